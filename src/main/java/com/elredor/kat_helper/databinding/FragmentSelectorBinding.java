/*
 * Declares the typed view fields and the title variable for the fragment_selector layout, and
 * offers static ways to inflate or bind it. The work of pushing the title into the header is left
 * to a subclass that implements setSelectorTitle. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_selector, using the default binding component when
 * none is given.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elredor.kat_helper.R;

public abstract class FragmentSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView selectorHeader;

  /**
   * Holds the last title passed to setSelectorTitle; getSelectorTitle returns it as is, null
   * included.
   */
  @Bindable
  protected String mSelectorTitle;

  protected FragmentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceList, TextView selectorHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.selectorHeader = selectorHeader;
  }

  public abstract void setSelectorTitle(@Nullable String selectorTitle);

  @Nullable
  public String getSelectorTitle() {
    return mSelectorTitle;
  }

  /**
   * Leaves attaching to the parent up to the caller and supplies the default component.
   */
  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_selector, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_selector, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast inside assumes the view was inflated from
   * fragment_selector.
   */
  public static FragmentSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectorBinding)bind(component, view, R.layout.fragment_selector);
  }
}
