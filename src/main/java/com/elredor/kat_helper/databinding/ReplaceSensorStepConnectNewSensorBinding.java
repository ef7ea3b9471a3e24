/*
 * Declares the views and the view-model variable of the connect-new-sensor layout, along with
 * static factories that inflate replace_sensor_step_connect_new_sensor or attach to a view already
 * inflated from it. ReplaceSensorStepConnectNewSensorBindingImpl fills these fields through the
 * protected constructor and implements setViewModel.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel;

public abstract class ReplaceSensorStepConnectNewSensorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectSensorImage;

  @NonNull
  public final TextView connectSensorInstruction;

  @NonNull
  public final TextView connectSensorTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Returned by getViewModel and read by the subclass when it binds; the subclass's setViewModel
   * sets it and records the change so a rebind follows.
   */
  @Bindable
  protected ReplaceSensorViewModel mViewModel;

  /**
   * The views arrive already found. _localFieldCount is the number of observed slots the subclass
   * uses, 1 here for the selected-role LiveData.
   */
  protected ReplaceSensorStepConnectNewSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView connectSensorImage, TextView connectSensorInstruction,
      TextView connectSensorTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectSensorImage = connectSensorImage;
    this.connectSensorInstruction = connectSensorInstruction;
    this.connectSensorTitle = connectSensorTitle;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

  @Nullable
  public ReplaceSensorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. As with LayoutInflater, when attachToRoot is false the
   * root only supplies layout params.
   */
  @NonNull
  public static ReplaceSensorStepConnectNewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepConnectNewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplaceSensorStepConnectNewSensorBinding>inflateInternal(inflater, R.layout.replace_sensor_step_connect_new_sensor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is attached nowhere and gets no parent
   * layout params.
   */
  @NonNull
  public static ReplaceSensorStepConnectNewSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepConnectNewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplaceSensorStepConnectNewSensorBinding>inflateInternal(inflater, R.layout.replace_sensor_step_connect_new_sensor, null, false, component);
  }

  /**
   * Binds a view already inflated from replace_sensor_step_connect_new_sensor, using the default
   * component.
   */
  @NonNull
  public static ReplaceSensorStepConnectNewSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepConnectNewSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReplaceSensorStepConnectNewSensorBinding)bind(component, view, R.layout.replace_sensor_step_connect_new_sensor);
  }
}
