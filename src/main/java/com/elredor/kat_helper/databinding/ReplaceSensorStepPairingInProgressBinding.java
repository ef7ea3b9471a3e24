/*
 * Abstract binding for the pairing-in-progress layout. It holds the progress bar, the title text,
 * the nested device-row binding for the treadmill, and a view-model field that subclasses fill
 * through setViewModel. Callers get an instance from the static inflate or bind methods. Each
 * shorter overload supplies DataBindingUtil's default component and delegates to the longer one,
 * which passes this layout's resource to ViewDataBinding to build the binding.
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
import com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel;

public abstract class ReplaceSensorStepPairingInProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pairingProgressBar;

  @NonNull
  public final TextView pairingTitle;

  /**
   * This is a whole nested binding, not a view. The implementation registers it as a contained
   * binding, so its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final DeviceListItemBinding treadmillInfo;

  @Bindable
  protected ReplaceSensorViewModel mViewModel;

  protected ReplaceSensorStepPairingInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pairingProgressBar, TextView pairingTitle,
      DeviceListItemBinding treadmillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairingProgressBar = pairingProgressBar;
    this.pairingTitle = pairingTitle;
    this.treadmillInfo = treadmillInfo;
  }

  public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

  @Nullable
  public ReplaceSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplaceSensorStepPairingInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepPairingInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReplaceSensorStepPairingInProgressBinding>inflateInternal(inflater, R.layout.replace_sensor_step_pairing_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceSensorStepPairingInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepPairingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ReplaceSensorStepPairingInProgressBinding>inflateInternal(inflater, R.layout.replace_sensor_step_pairing_in_progress, null, false, component);
  }

  public static ReplaceSensorStepPairingInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceSensorStepPairingInProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one. The
    // cast assumes the binding resolved for the layout is this type.
    return (ReplaceSensorStepPairingInProgressBinding)bind(component, view, R.layout.replace_sensor_step_pairing_in_progress);
  }
}
