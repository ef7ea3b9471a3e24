/*
 * Declares the binding type for the replace_sensor_step_confirm_replacement layout. It holds five
 * text views, two buttons, three included device-item bindings and a bindable view model. The
 * static factories inflate that layout or bind an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel;

public abstract class ReplaceSensorStepConfirmReplacementBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView duplicateSensorError;

  /**
   * This and the other two DeviceListItemBinding fields are child bindings for included layouts;
   * each child owns its own views and pending state.
   */
  @NonNull
  public final DeviceListItemBinding newSensorInfo;

  @NonNull
  public final DeviceListItemBinding oldSensorInfo;

  @NonNull
  public final TextView replacingLabel;

  @NonNull
  public final DeviceListItemBinding treadmillInfo;

  @NonNull
  public final TextView treadmillLabel;

  @NonNull
  public final TextView withLabel;

  /**
   * Protected so that the subclass's setViewModel can assign it; getViewModel returns the last
   * value stored, possibly null.
   */
  @Bindable
  protected ReplaceSensorViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order; swapping two arguments of
   * the same type, such as the labels or the device items, would compile but bind the wrong views.
   */
  protected ReplaceSensorStepConfirmReplacementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button confirmButton, TextView confirmTitle,
      TextView duplicateSensorError, DeviceListItemBinding newSensorInfo,
      DeviceListItemBinding oldSensorInfo, TextView replacingLabel,
      DeviceListItemBinding treadmillInfo, TextView treadmillLabel, TextView withLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmTitle = confirmTitle;
    this.duplicateSensorError = duplicateSensorError;
    this.newSensorInfo = newSensorInfo;
    this.oldSensorInfo = oldSensorInfo;
    this.replacingLabel = replacingLabel;
    this.treadmillInfo = treadmillInfo;
    this.treadmillLabel = treadmillLabel;
    this.withLabel = withLabel;
  }

  public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

  @Nullable
  public ReplaceSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplaceSensorStepConfirmReplacementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepConfirmReplacementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ReplaceSensorStepConfirmReplacementBinding>inflateInternal(inflater, R.layout.replace_sensor_step_confirm_replacement, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceSensorStepConfirmReplacementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepConfirmReplacementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and must be added to a container by the caller.
    return ViewDataBinding.<ReplaceSensorStepConfirmReplacementBinding>inflateInternal(inflater, R.layout.replace_sensor_step_confirm_replacement, null, false, component);
  }

  public static ReplaceSensorStepConfirmReplacementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceSensorStepConfirmReplacementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from replace_sensor_step_confirm_replacement.
    return (ReplaceSensorStepConfirmReplacementBinding)bind(component, view, R.layout.replace_sensor_step_confirm_replacement);
  }
}
