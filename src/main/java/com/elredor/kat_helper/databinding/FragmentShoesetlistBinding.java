/*
 * Declares the binding for the shoe-set list screen, which exposes the add button and the list
 * view. Every inflate and bind helper targets the fragment_shoesetlist layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elredor.kat_helper.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Subclasses supply both views from their bindings array. The fields are final and are set once in
 * the constructor.
 */
public abstract class FragmentShoesetlistBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddShoeSet;

  @NonNull
  public final RecyclerView shoeSetList;

  protected FragmentShoesetlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddShoeSet, RecyclerView shoeSetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddShoeSet = fabAddShoeSet;
    this.shoeSetList = shoeSetList;
  }

  @NonNull
  public static FragmentShoesetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoesetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentShoesetlistBinding>inflateInternal(inflater, R.layout.fragment_shoesetlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoesetlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoesetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentShoesetlistBinding>inflateInternal(inflater, R.layout.fragment_shoesetlist, null, false, component);
  }

  public static FragmentShoesetlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoesetlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_shoesetlist, and
    // casts it to this type.
    return (FragmentShoesetlistBinding)bind(component, view, R.layout.fragment_shoesetlist);
  }
}
