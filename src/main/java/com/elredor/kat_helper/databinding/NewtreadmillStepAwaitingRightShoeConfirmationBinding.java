/*
 * Holds typed references to the views of the step where the user confirms the right shoe, along
 * with a NewTreadmillViewModel slot that a concrete subclass applies. The static inflate and bind
 * helpers hand the newtreadmill_step_awaiting_right_shoe_confirmation layout to the data binding
 * runtime. The plain overloads pass DataBindingUtil's default component into the deprecated ones
 * that accept a component. setViewModel is abstract so the subclass can flag the change and
 * request a rebind.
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

public abstract class NewtreadmillStepAwaitingRightShoeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button awaitingRightCancelButton;

  @NonNull
  public final Button awaitingRightConfirmButton;

  @NonNull
  public final TextView awaitingRightConfirmationMessage;

  @NonNull
  public final TextView awaitingRightTitle;

  /**
   * The included device row is a binding of its own, which lets a Device be set on it directly.
   */
  @NonNull
  public final DeviceListItemBinding includedDeviceItemRight;

  @Bindable
  protected NewTreadmillViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the subclass gives 2.
   */
  protected NewtreadmillStepAwaitingRightShoeConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button awaitingRightCancelButton,
      Button awaitingRightConfirmButton, TextView awaitingRightConfirmationMessage,
      TextView awaitingRightTitle, DeviceListItemBinding includedDeviceItemRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awaitingRightCancelButton = awaitingRightCancelButton;
    this.awaitingRightConfirmButton = awaitingRightConfirmButton;
    this.awaitingRightConfirmationMessage = awaitingRightConfirmationMessage;
    this.awaitingRightTitle = awaitingRightTitle;
    this.includedDeviceItemRight = includedDeviceItemRight;
  }

  public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);

  @Nullable
  public NewTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewtreadmillStepAwaitingRightShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingRightShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NewtreadmillStepAwaitingRightShoeConfirmationBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_right_shoe_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static NewtreadmillStepAwaitingRightShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingRightShoeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<NewtreadmillStepAwaitingRightShoeConfirmationBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_right_shoe_confirmation, null, false, component);
  }

  @NonNull
  public static NewtreadmillStepAwaitingRightShoeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingRightShoeConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is the root of this layout.
    return (NewtreadmillStepAwaitingRightShoeConfirmationBinding)bind(component, view, R.layout.newtreadmill_step_awaiting_right_shoe_confirmation);
  }
}
