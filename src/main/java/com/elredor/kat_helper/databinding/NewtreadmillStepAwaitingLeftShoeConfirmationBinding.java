/*
 * Holds typed references to the views of the step where the user confirms the left shoe, plus a
 * NewTreadmillViewModel slot whose updates a concrete subclass applies. The static inflate and
 * bind helpers pass the newtreadmill_step_awaiting_left_shoe_confirmation layout to the data
 * binding runtime. The non-deprecated forms supply DataBindingUtil's default component to the
 * deprecated ones, and setViewModel is left abstract for the subclass to mark dirty and rebind.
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

public abstract class NewtreadmillStepAwaitingLeftShoeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button awaitingLeftCancelButton;

  @NonNull
  public final Button awaitingLeftConfirmButton;

  @NonNull
  public final TextView awaitingLeftConfirmationMessage;

  @NonNull
  public final TextView awaitingLeftTitle;

  /**
   * The included device row is kept as its own binding so the subclass can hand it a Device.
   */
  @NonNull
  public final DeviceListItemBinding includedDeviceItemLeft;

  @Bindable
  protected NewTreadmillViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2.
   */
  protected NewtreadmillStepAwaitingLeftShoeConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button awaitingLeftCancelButton,
      Button awaitingLeftConfirmButton, TextView awaitingLeftConfirmationMessage,
      TextView awaitingLeftTitle, DeviceListItemBinding includedDeviceItemLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awaitingLeftCancelButton = awaitingLeftCancelButton;
    this.awaitingLeftConfirmButton = awaitingLeftConfirmButton;
    this.awaitingLeftConfirmationMessage = awaitingLeftConfirmationMessage;
    this.awaitingLeftTitle = awaitingLeftTitle;
    this.includedDeviceItemLeft = includedDeviceItemLeft;
  }

  public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);

  @Nullable
  public NewTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewtreadmillStepAwaitingLeftShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingLeftShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NewtreadmillStepAwaitingLeftShoeConfirmationBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_left_shoe_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static NewtreadmillStepAwaitingLeftShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingLeftShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place getRoot() into a container.
    return ViewDataBinding.<NewtreadmillStepAwaitingLeftShoeConfirmationBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_left_shoe_confirmation, null, false, component);
  }

  @NonNull
  public static NewtreadmillStepAwaitingLeftShoeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingLeftShoeConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is this layout's root.
    return (NewtreadmillStepAwaitingLeftShoeConfirmationBinding)bind(component, view, R.layout.newtreadmill_step_awaiting_left_shoe_confirmation);
  }
}
