/*
 * Abstract binding for the role-selection layout. It exposes three buttons (direction, left shoe,
 * right shoe), a title, and the view model that subclasses store through setViewModel. Callers get
 * an instance from the static inflate or bind methods. Each shorter overload supplies
 * DataBindingUtil's default component and delegates to the longer one with the select-role layout
 * resource.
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

public abstract class ReplaceSensorStepSelectRoleBinding extends ViewDataBinding {
  /**
   * All four view fields are final and assigned once in the constructor from the views of the
   * inflated layout.
   */
  @NonNull
  public final Button directionSensorButton;

  @NonNull
  public final Button leftShoeSensorButton;

  @NonNull
  public final Button rightShoeSensorButton;

  @NonNull
  public final TextView selectRoleTitle;

  /**
   * Marked bindable so that notifyPropertyChanged with this property's id tells observers the view
   * model changed.
   */
  @Bindable
  protected ReplaceSensorViewModel mViewModel;

  protected ReplaceSensorStepSelectRoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button directionSensorButton, Button leftShoeSensorButton,
      Button rightShoeSensorButton, TextView selectRoleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionSensorButton = directionSensorButton;
    this.leftShoeSensorButton = leftShoeSensorButton;
    this.rightShoeSensorButton = rightShoeSensorButton;
    this.selectRoleTitle = selectRoleTitle;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind here. Click handlers read this field
   * when a button is pressed.
   */
  public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

  @Nullable
  public ReplaceSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplaceSensorStepSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplaceSensorStepSelectRoleBinding>inflateInternal(inflater, R.layout.replace_sensor_step_select_role, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceSensorStepSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceSensorStepSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<ReplaceSensorStepSelectRoleBinding>inflateInternal(inflater, R.layout.replace_sensor_step_select_role, null, false, component);
  }

  public static ReplaceSensorStepSelectRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceSensorStepSelectRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one. The cast assumes the
    // resolved binding is this type.
    return (ReplaceSensorStepSelectRoleBinding)bind(component, view, R.layout.replace_sensor_step_select_role);
  }
}
