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

/**
 * Base type for the step that shows the newly connected sensor, in an included device_list_item,
 * and asks the user to confirm it before it is prepared for the chosen role.
 */
public abstract class ReplaceSensorStepAwaitingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView awaitingSensorMessage;

  @NonNull
  public final TextView awaitingSensorTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmSensorButton;

  /**
   * An included binding, not a view. It shows the sensor held in the view model's newSensor.
   */
  @NonNull
  public final DeviceListItemBinding newSensorInfo;

  @NonNull
  public final TextView sensorTypeErrorMessage;

  @Bindable
  protected ReplaceSensorViewModel mViewModel;

  /**
   * Arguments follow alphabetical field order. Three of them are TextViews, so a subclass passing
   * them in another order would swap views without any error.
   */
  protected ReplaceSensorStepAwaitingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awaitingSensorMessage, TextView awaitingSensorTitle,
      Button cancelButton, Button confirmSensorButton, DeviceListItemBinding newSensorInfo,
      TextView sensorTypeErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awaitingSensorMessage = awaitingSensorMessage;
    this.awaitingSensorTitle = awaitingSensorTitle;
    this.cancelButton = cancelButton;
    this.confirmSensorButton = confirmSensorButton;
    this.newSensorInfo = newSensorInfo;
    this.sensorTypeErrorMessage = sensorTypeErrorMessage;
  }

  public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

  @Nullable
  public ReplaceSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplaceSensorStepAwaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepAwaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view itself.
    return ViewDataBinding.<ReplaceSensorStepAwaitingConfirmationBinding>inflateInternal(inflater, R.layout.replace_sensor_step_awaiting_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceSensorStepAwaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepAwaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root keeps no parent-derived layout params.
    return ViewDataBinding.<ReplaceSensorStepAwaitingConfirmationBinding>inflateInternal(inflater, R.layout.replace_sensor_step_awaiting_confirmation, null, false, component);
  }

  public static ReplaceSensorStepAwaitingConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceSensorStepAwaitingConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a replace_sensor_step_awaiting_confirmation layout.
    return (ReplaceSensorStepAwaitingConfirmationBinding)bind(component, view, R.layout.replace_sensor_step_awaiting_confirmation);
  }
}
