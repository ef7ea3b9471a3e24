/*
 * Declares the views and the view-model variable of the connect-treadmill layout, along with
 * static factories that inflate replace_sensor_step_connect_treadmill or attach to a view already
 * inflated from it. setViewModel is abstract and left to a subclass, which fills the fields
 * through the protected constructor.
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

public abstract class ReplaceSensorStepConnectTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectTreadmillIcon;

  @NonNull
  public final TextView connectTreadmillInstruction;

  @NonNull
  public final TextView connectTreadmillTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Returned by getViewModel; a subclass's setViewModel is the way to change it.
   */
  @Bindable
  protected ReplaceSensorViewModel mViewModel;

  /**
   * The four views are passed in already found, and _localFieldCount tells the base class how many
   * observed slots the subclass uses.
   */
  protected ReplaceSensorStepConnectTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView connectTreadmillIcon, TextView connectTreadmillInstruction,
      TextView connectTreadmillTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectTreadmillIcon = connectTreadmillIcon;
    this.connectTreadmillInstruction = connectTreadmillInstruction;
    this.connectTreadmillTitle = connectTreadmillTitle;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

  @Nullable
  public ReplaceSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplaceSensorStepConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static ReplaceSensorStepConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplaceSensorStepConnectTreadmillBinding>inflateInternal(inflater, R.layout.replace_sensor_step_connect_treadmill, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceSensorStepConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of a parent are not applied to
   * the root.
   */
  @NonNull
  @Deprecated
  public static ReplaceSensorStepConnectTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplaceSensorStepConnectTreadmillBinding>inflateInternal(inflater, R.layout.replace_sensor_step_connect_treadmill, null, false, component);
  }

  @NonNull
  public static ReplaceSensorStepConnectTreadmillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view against the treadmill layout id and casts the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ReplaceSensorStepConnectTreadmillBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReplaceSensorStepConnectTreadmillBinding)bind(component, view, R.layout.replace_sensor_step_connect_treadmill);
  }
}
