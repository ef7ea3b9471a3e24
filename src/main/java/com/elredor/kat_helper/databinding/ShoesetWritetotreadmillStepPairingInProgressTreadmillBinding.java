/*
 * Abstract data binding for a layout with a progress bar, a title text and an included device
 * item. It keeps the three views and the view model; a concrete subclass does the actual binding.
 * Every static inflate and bind call ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, which assigns
 * mViewModel; getViewModel only reads that field.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel;

/**
 * This is the binding for the pairing-in-progress step. treadmillInfo is the binding of an
 * included device_list_item showing the treadmill being written, not a plain view.
 */
public abstract class ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DeviceListItemBinding treadmillInfo;

  /**
   * The field is protected so that the subclass's setViewModel can assign it, and it stays null
   * until that call.
   */
  @Bindable
  protected WriteToTreadmillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. That subclass
   * passes 2: the included binding and the treadmill LiveData.
   */
  protected ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar progressBar, TextView titleText,
      DeviceListItemBinding treadmillInfo) {
    // The base class gets the root and the slot count first; the view fields are final, so they
    // are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.treadmillInfo = treadmillInfo;
  }

  /**
   * In the subclass shown, this also marks the bindings dirty and requests a rebind, so the
   * treadmill LiveData is read again.
   */
  public abstract void setViewModel(@Nullable WriteToTreadmillViewModel viewModel);

  @Nullable
  public WriteToTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers without a component use this form; the component-taking overloads are deprecated.
   */
  @NonNull
  public static ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout is inflated into root, and is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_pairing_in_progress_treadmill, root, attachToRoot, component);
  }

  @NonNull
  public static ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_pairing_in_progress_treadmill, null, false, component);
  }

  public static ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding bind(
      @NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding)bind(component, view, R.layout.shoeset_writetotreadmill_step_pairing_in_progress_treadmill);
  }
}
