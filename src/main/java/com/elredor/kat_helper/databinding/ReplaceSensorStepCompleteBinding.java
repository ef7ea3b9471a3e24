/*
 * Declares the binding type for the replace_sensor_step_complete layout: four view fields, a
 * bindable view model, and static factories that inflate the layout or bind an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel;

public abstract class ReplaceSensorStepCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeMessage;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView successIcon;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel returns whatever was
   * last stored, which may be null.
   */
  @Bindable
  protected ReplaceSensorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the Impl subclass
   * passes 0.
   */
  protected ReplaceSensorStepCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeMessage, TextView completeTitle, Button doneButton, ImageView successIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeMessage = completeMessage;
    this.completeTitle = completeTitle;
    this.doneButton = doneButton;
    this.successIcon = successIcon;
  }

  public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

  @Nullable
  public ReplaceSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplaceSensorStepCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ReplaceSensorStepCompleteBinding>inflateInternal(inflater, R.layout.replace_sensor_step_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceSensorStepCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ReplaceSensorStepCompleteBinding>inflateInternal(inflater, R.layout.replace_sensor_step_complete, null, false, component);
  }

  public static ReplaceSensorStepCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceSensorStepCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from replace_sensor_step_complete.
    return (ReplaceSensorStepCompleteBinding)bind(component, view, R.layout.replace_sensor_step_complete);
  }
}
