/*
 * Declares the binding for the write-to-treadmill screen. It holds four included step bindings and
 * a bindable WriteToTreadmillViewModel. Subclasses must implement setViewModel, and getViewModel
 * returns whatever was last stored in mViewModel. The static inflate and bind helpers all target
 * the fragment_write_to_treadmill layout.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel;

public abstract class FragmentWriteToTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final ShoesetWritetotreadmillStepCompleteTreadmillBinding includeStepComplete;

  @NonNull
  public final ShoesetWritetotreadmillStepConfirmWriteBinding includeStepConfirmWrite;

  @NonNull
  public final ShoesetWritetotreadmillStepConnectTreadmillBinding includeStepConnectTreadmill;

  @NonNull
  public final ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding includeStepPairingInProgress;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected WriteToTreadmillViewModel mViewModel;

  /**
   * Subclasses pass the four include bindings in this order. The fields are final and are assigned
   * once here.
   */
  protected FragmentWriteToTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShoesetWritetotreadmillStepCompleteTreadmillBinding includeStepComplete,
      ShoesetWritetotreadmillStepConfirmWriteBinding includeStepConfirmWrite,
      ShoesetWritetotreadmillStepConnectTreadmillBinding includeStepConnectTreadmill,
      ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding includeStepPairingInProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeStepComplete = includeStepComplete;
    this.includeStepConfirmWrite = includeStepConfirmWrite;
    this.includeStepConnectTreadmill = includeStepConnectTreadmill;
    this.includeStepPairingInProgress = includeStepPairingInProgress;
  }

  /**
   * Implementations are responsible for storing the view model in mViewModel and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable WriteToTreadmillViewModel viewModel);

  @Nullable
  public WriteToTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWriteToTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteToTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentWriteToTreadmillBinding>inflateInternal(inflater, R.layout.fragment_write_to_treadmill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteToTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteToTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<FragmentWriteToTreadmillBinding>inflateInternal(inflater, R.layout.fragment_write_to_treadmill, null, false, component);
  }

  public static FragmentWriteToTreadmillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteToTreadmillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // fragment_write_to_treadmill, and casts it to this type.
    return (FragmentWriteToTreadmillBinding)bind(component, view, R.layout.fragment_write_to_treadmill);
  }
}
