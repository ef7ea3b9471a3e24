/*
 * Declares the data-binding contract for the Nexus device info layout: the generic layout's six
 * views plus connect and disconnect buttons, with a bindable Device.Nexus and DeviceInfoFragment.
 * The abstract setters leave change tracking and rebinding to a concrete subclass, while the
 * getters only return the stored fields. Every static inflate and bind overload ends in the
 * ViewDataBinding helpers with the device_info_nexus layout id, using the default binding
 * component when none is given.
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

public abstract class DeviceInfoNexusBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final MaterialCardView deviceInfoCard;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button nexusConnect;

  @NonNull
  public final Button nexusDisconnect;

  /**
   * Narrowed to Device.Nexus, so the layout can read the periodic-update text that a plain Device
   * does not offer here; it changes only through setDevice so that a rebind is scheduled.
   */
  @Bindable
  protected Device.Nexus mDevice;

  /**
   * Fragment that receives the back, connect and disconnect clicks; set through setFragment for
   * the same reason.
   */
  @Bindable
  protected DeviceInfoFragment mFragment;

  /**
   * The view arguments arrive in the order the concrete subclass reads them from its bindings
   * array, and _localFieldCount is the number of observable fields tracked, zero in the subclass.
   */
  protected DeviceInfoNexusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, LinearLayout buttonBar, MaterialCardView deviceInfoCard,
      TextView deviceName, TextView deviceStatus, LinearLayout linearLayout, Button nexusConnect,
      Button nexusDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.deviceInfoCard = deviceInfoCard;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.linearLayout = linearLayout;
    this.nexusConnect = nexusConnect;
    this.nexusDisconnect = nexusDisconnect;
  }

  /**
   * Only a Device.Nexus is accepted, so a generic Device cannot be bound to this layout through
   * the typed setter.
   */
  public abstract void setDevice(@Nullable Device.Nexus device);

  @Nullable
  public Device.Nexus getDevice() {
    return mDevice;
  }

  public abstract void setFragment(@Nullable DeviceInfoFragment fragment);

  @Nullable
  public DeviceInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DeviceInfoNexusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceInfoNexusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoNexusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates device_info_nexus and returns the binding made for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<DeviceInfoNexusBinding>inflateInternal(inflater, R.layout.device_info_nexus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceInfoNexusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<DeviceInfoNexusBinding>inflateInternal(inflater, R.layout.device_info_nexus, null, false, component);
  }

  @NonNull
  public static DeviceInfoNexusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoNexusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding type, so the result is cast to the Nexus binding.
    return (DeviceInfoNexusBinding)bind(component, view, R.layout.device_info_nexus);
  }
}
