/*
 * Declares the typed handle for the treadmill write completion layout: public final references to
 * its title, message, close button and two included rows, plus the bound view model. Every static
 * inflate and bind method resolves to this one layout resource and returns the concrete binding
 * that the data binding runtime builds for it. The forms without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel.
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
import com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel;

public abstract class ShoesetWritetotreadmillStepCompleteTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView messageText;

  /**
   * The included shoe-set row is exposed as its binding rather than as a plain view, so the holder
   * sets the row's data through it.
   */
  @NonNull
  public final ShoesetListItemBinding shoesetInfo;

  @NonNull
  public final TextView titleText;

  /**
   * The included device row, which receives the view model's treadmill.
   */
  @NonNull
  public final DeviceListItemBinding treadmillInfo;

  /**
   * Marked bindable so that changes can be announced under its variable id; it is written through
   * setViewModel.
   */
  @Bindable
  protected WriteToTreadmillViewModel mViewModel;

  /**
   * The concrete class finds each view and passes it in already cast; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ShoesetWritetotreadmillStepCompleteTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, TextView messageText,
      ShoesetListItemBinding shoesetInfo, TextView titleText, DeviceListItemBinding treadmillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.shoesetInfo = shoesetInfo;
    this.titleText = titleText;
    this.treadmillInfo = treadmillInfo;
  }

  public abstract void setViewModel(@Nullable WriteToTreadmillViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null until one is set.
   */
  @Nullable
  public WriteToTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot follows the usual LayoutInflater rule for adding the
   * new view to root.
   */
  @NonNull
  public static ShoesetWritetotreadmillStepCompleteTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepCompleteTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding, typed as this class.
    return ViewDataBinding.<ShoesetWritetotreadmillStepCompleteTreadmillBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_complete_treadmill, root, attachToRoot, component);
  }

  @NonNull
  public static ShoesetWritetotreadmillStepCompleteTreadmillBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepCompleteTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShoesetWritetotreadmillStepCompleteTreadmillBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_complete_treadmill, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout.
   */
  public static ShoesetWritetotreadmillStepCompleteTreadmillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoesetWritetotreadmillStepCompleteTreadmillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's result to this type.
    return (ShoesetWritetotreadmillStepCompleteTreadmillBinding)bind(component, view, R.layout.shoeset_writetotreadmill_step_complete_treadmill);
  }
}
