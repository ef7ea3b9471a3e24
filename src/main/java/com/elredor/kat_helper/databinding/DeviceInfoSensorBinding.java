/*
 * Holds typed references to the views of the device_info_sensor layout, plus two bindable
 * variables: a DeviceInfoFragment and a Device.Sensor. Static factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setFragment and
 * setDevice and decides how a new value marks views for rebinding. The getters return the last
 * value stored.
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
 * Every view field is final and filled once by the constructor, so the view references never
 * change after inflation.
 */
public abstract class DeviceInfoSensorBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView deviceFirmware;

  @NonNull
  public final MaterialCardView deviceInfoCard;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePairStatus;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button pairButton;

  @NonNull
  public final Button powerOffButton;

  /**
   * Read by the concrete subclass when it binds click listeners; null means no fragment has been
   * set.
   */
  @Bindable
  protected DeviceInfoFragment mFragment;

  /**
   * Source of the texts and visibilities shown on the card; null until setDevice is called with a
   * device.
   */
  @Bindable
  protected Device.Sensor mDevice;

  /**
   * The local field count is passed straight to ViewDataBinding; the view arguments must already
   * be resolved from the inflated layout, in the order declared here.
   */
  protected DeviceInfoSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, LinearLayout buttonBar, TextView deviceFirmware,
      MaterialCardView deviceInfoCard, TextView deviceMac, TextView deviceName,
      TextView devicePairStatus, TextView deviceStatus, LinearLayout linearLayout,
      Button pairButton, Button powerOffButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.deviceFirmware = deviceFirmware;
    this.deviceInfoCard = deviceInfoCard;
    this.deviceMac = deviceMac;
    this.deviceName = deviceName;
    this.devicePairStatus = devicePairStatus;
    this.deviceStatus = deviceStatus;
    this.linearLayout = linearLayout;
    this.pairButton = pairButton;
    this.powerOffButton = powerOffButton;
  }

  /**
   * Implementations must store the value in mFragment, because getFragment only reads that field.
   */
  public abstract void setFragment(@Nullable DeviceInfoFragment fragment);

  @Nullable
  public DeviceInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setDevice(@Nullable Device.Sensor device);

  @Nullable
  public Device.Sensor getDevice() {
    return mDevice;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static DeviceInfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.device_info_sensor, typed as
    // this class.
    return ViewDataBinding.<DeviceInfoSensorBinding>inflateInternal(inflater, R.layout.device_info_sensor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static DeviceInfoSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceInfoSensorBinding>inflateInternal(inflater, R.layout.device_info_sensor, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating new views.
   */
  public static DeviceInfoSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly, then narrows the returned binding to this type.
    return (DeviceInfoSensorBinding)bind(component, view, R.layout.device_info_sensor);
  }
}
