/*
 * Holds typed references to the device_info_treadmill layout's views, including three nested
 * DeviceListItemBinding objects for the left, right and direction sensors. It also holds two
 * bindable variables, a DeviceInfoFragment and a Device.Treadmill. Static inflate and bind
 * factories pass the layout id to ViewDataBinding, which supplies the concrete subclass. That
 * subclass implements the abstract setters, while the getters return whatever was stored last.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.storage.Device;
import com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment;
import com.google.android.material.card.MaterialCardView;

/**
 * Compared with the sensor card's binding, the MAC, pair-status and power-off views are replaced
 * by a revert button and three nested sensor rows.
 */
public abstract class DeviceInfoTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView deviceFirmware;

  @NonNull
  public final MaterialCardView deviceInfoCard;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  /**
   * Each nested DeviceListItemBinding owns its own views and variables, so a sensor row is updated
   * through that object rather than through view fields of this class.
   */
  @NonNull
  public final DeviceListItemBinding directionSensor;

  @NonNull
  public final DeviceListItemBinding leftSensor;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button pairButton;

  @NonNull
  public final Button revertButton;

  @NonNull
  public final DeviceListItemBinding rightSensor;

  @Bindable
  protected DeviceInfoFragment mFragment;

  /**
   * Typed as Device.Treadmill, so a Device.Sensor cannot be bound to this layout.
   */
  @Bindable
  protected Device.Treadmill mDevice;

  /**
   * All twelve view and binding references are assigned once here and never change afterwards.
   */
  protected DeviceInfoTreadmillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, LinearLayout buttonBar, TextView deviceFirmware,
      MaterialCardView deviceInfoCard, TextView deviceName, TextView deviceStatus,
      DeviceListItemBinding directionSensor, DeviceListItemBinding leftSensor,
      LinearLayout linearLayout, Button pairButton, Button revertButton,
      DeviceListItemBinding rightSensor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.deviceFirmware = deviceFirmware;
    this.deviceInfoCard = deviceInfoCard;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.directionSensor = directionSensor;
    this.leftSensor = leftSensor;
    this.linearLayout = linearLayout;
    this.pairButton = pairButton;
    this.revertButton = revertButton;
    this.rightSensor = rightSensor;
  }

  public abstract void setFragment(@Nullable DeviceInfoFragment fragment);

  @Nullable
  public DeviceInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations must keep mDevice in step with the argument, because getDevice only reads that
   * field.
   */
  public abstract void setDevice(@Nullable Device.Treadmill device);

  @Nullable
  public Device.Treadmill getDevice() {
    return mDevice;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or whether root only
   * supplies layout parameters.
   */
  @NonNull
  public static DeviceInfoTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for R.layout.device_info_treadmill, typed as this class.
    return ViewDataBinding.<DeviceInfoTreadmillBinding>inflateInternal(inflater, R.layout.device_info_treadmill, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached.
   */
  @NonNull
  public static DeviceInfoTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceInfoTreadmillBinding>inflateInternal(inflater, R.layout.device_info_treadmill, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static DeviceInfoTreadmillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoTreadmillBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the treadmill layout id explicitly before narrowing the result to this type.
    return (DeviceInfoTreadmillBinding)bind(component, view, R.layout.device_info_treadmill);
  }
}
