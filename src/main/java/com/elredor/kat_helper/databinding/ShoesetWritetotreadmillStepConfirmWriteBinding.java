/*
 * Declares the typed handle for the write confirmation layout: public final references to its
 * title, message, cancel and confirm-and-pair buttons and two included rows, plus the bound view
 * model. Every static inflate and bind method resolves to this one layout resource. The forms
 * without a component pass DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel.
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

public abstract class ShoesetWritetotreadmillStepConfirmWriteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmAndPairButton;

  @NonNull
  public final TextView message;

  /**
   * The included shoe-set row is exposed as its binding, so the holder can set the row's data
   * directly.
   */
  @NonNull
  public final ShoesetListItemBinding shoesetInfo;

  @NonNull
  public final TextView title;

  /**
   * The included device row, which receives the view model's treadmill.
   */
  @NonNull
  public final DeviceListItemBinding treadmillInfo;

  /**
   * Bindable model, written through setViewModel.
   */
  @Bindable
  protected WriteToTreadmillViewModel mViewModel;

  /**
   * The concrete class finds each view and passes it in; _localFieldCount sets how many observed
   * fields the base class tracks.
   */
  protected ShoesetWritetotreadmillStepConfirmWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button confirmAndPairButton, TextView message,
      ShoesetListItemBinding shoesetInfo, TextView title, DeviceListItemBinding treadmillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmAndPairButton = confirmAndPairButton;
    this.message = message;
    this.shoesetInfo = shoesetInfo;
    this.title = title;
    this.treadmillInfo = treadmillInfo;
  }

  public abstract void setViewModel(@Nullable WriteToTreadmillViewModel viewModel);

  /**
   * Null until setViewModel is first called.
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
  public static ShoesetWritetotreadmillStepConfirmWriteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepConfirmWriteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return ViewDataBinding.<ShoesetWritetotreadmillStepConfirmWriteBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_confirm_write, root, attachToRoot, component);
  }

  @NonNull
  public static ShoesetWritetotreadmillStepConfirmWriteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepConfirmWriteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShoesetWritetotreadmillStepConfirmWriteBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_confirm_write, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout.
   */
  public static ShoesetWritetotreadmillStepConfirmWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoesetWritetotreadmillStepConfirmWriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's result to this type.
    return (ShoesetWritetotreadmillStepConfirmWriteBinding)bind(component, view, R.layout.shoeset_writetotreadmill_step_confirm_write);
  }
}
