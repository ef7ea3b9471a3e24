/*
 * Holds typed references to the views of the step where the user confirms a direction sensor, plus
 * a NewTreadmillViewModel slot whose changes a concrete subclass applies. Callers get an instance
 * through the static inflate or bind helpers. These hand the
 * newtreadmill_step_awaiting_direction_sensor_confirmation layout to the data binding runtime, and
 * the non-deprecated forms pass DataBindingUtil's default component into the deprecated ones.
 * setViewModel stays abstract so the subclass can mark the view model dirty and schedule a rebind.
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
import com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel;

public abstract class NewtreadmillStepAwaitingDirectionSensorConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button awaitingDirectionCancelButton;

  @NonNull
  public final Button awaitingDirectionConfirmButton;

  @NonNull
  public final TextView awaitingDirectionConfirmationMessage;

  @NonNull
  public final TextView awaitingDirectionTitle;

  /**
   * A nested binding rather than a plain view; it shows the device taken from the view model in
   * the included device row.
   */
  @NonNull
  public final DeviceListItemBinding includedDeviceItemDirection;

  @Bindable
  protected NewTreadmillViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2.
   */
  protected NewtreadmillStepAwaitingDirectionSensorConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button awaitingDirectionCancelButton,
      Button awaitingDirectionConfirmButton, TextView awaitingDirectionConfirmationMessage,
      TextView awaitingDirectionTitle, DeviceListItemBinding includedDeviceItemDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awaitingDirectionCancelButton = awaitingDirectionCancelButton;
    this.awaitingDirectionConfirmButton = awaitingDirectionConfirmButton;
    this.awaitingDirectionConfirmationMessage = awaitingDirectionConfirmationMessage;
    this.awaitingDirectionTitle = awaitingDirectionTitle;
    this.includedDeviceItemDirection = includedDeviceItemDirection;
  }

  public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);

  @Nullable
  public NewTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewtreadmillStepAwaitingDirectionSensorConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingDirectionSensorConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NewtreadmillStepAwaitingDirectionSensorConfirmationBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_direction_sensor_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static NewtreadmillStepAwaitingDirectionSensorConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingDirectionSensorConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is never attached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<NewtreadmillStepAwaitingDirectionSensorConfirmationBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_direction_sensor_confirmation, null, false, component);
  }

  @NonNull
  public static NewtreadmillStepAwaitingDirectionSensorConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingDirectionSensorConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this layout.
    return (NewtreadmillStepAwaitingDirectionSensorConfirmationBinding)bind(component, view, R.layout.newtreadmill_step_awaiting_direction_sensor_confirmation);
  }
}
