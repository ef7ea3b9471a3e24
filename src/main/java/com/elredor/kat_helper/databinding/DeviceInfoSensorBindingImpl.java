/*
 * Connects the device_info_sensor views to a DeviceInfoFragment and a Device.Sensor through dirty
 * bits: setFragment sets 0x1, setDevice sets 0x2 and invalidateAll sets 0x4, and each then
 * requests a rebind. executeBindings later takes and clears those bits under the object lock. When
 * the fragment part is dirty it reattaches the three click listeners, and when the device part is
 * dirty it recomputes every text and visibility. Views are looked up once in the constructor from
 * the array that mapBindings builds, and small static listener classes forward clicks to the
 * fragment.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.storage.Device;
import com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment;

public class DeviceInfoSensorBindingImpl extends DeviceInfoSensorBinding {

  /**
   * No included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of the views that carry no bound expression to slots 13, 14 and 15 of the
   * bindings array, so mapBindings can place them alongside the bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 13);
    sViewsWithIds.put(R.id.device_info_card, 14);
    sViewsWithIds.put(R.id.button_bar, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slots 6 to 9 have no public field in the base class, so the binding keeps them here to drive
   * the pairing texts and visibilities.
   */
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // variables
  @Nullable
  private OnClickListenerImpl mFragmentOnBackButtonClickAndroidViewViewOnClickListener;
  /**
   * Each listener is created the first time a non-null fragment is bound and then reused, with
   * setValue retargeting it on later rebinds.
   */
  @Nullable
  private OnClickListenerImpl1 mFragmentOnPowerOffButtonClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mFragmentOnSensorPairButtonClickAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the root and fills a 16-slot array, one slot for each view index 0 to 15.
   */
  public DeviceInfoSensorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order matters: each index is cast to the type the base constructor expects, for example
   * slot 10 becomes backButton and slot 1 deviceName, so a mismatch with the layout throws
   * ClassCastException.
   */
  private DeviceInfoSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[10]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.TextView) bindings[4]
      , (com.google.android.material.card.MaterialCardView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.Button) bindings[12]
      , (android.widget.Button) bindings[11]
      );
    // Every view with a bound expression, and the root, has its tag cleared here; setRootTag below
    // then marks the root as belonging to this binding.
    this.backButton.setTag(null);
    this.deviceFirmware.setTag(null);
    this.deviceMac.setTag(null);
    this.deviceName.setTag(null);
    this.devicePairStatus.setTag(null);
    this.deviceStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.pairButton.setTag(null);
    this.powerOffButton.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first executeBindings
    // treats both variables as dirty and fills every view, even with null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and the masks 0x5 and 0x6 in executeBindings both include
        // it, so this one bit reruns both the fragment part and the device part.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x4 from construction, means executeBindings has not yet consumed
        // a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2: fragment, 1: device
    if (2 == variableId) {
      setFragment((com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment) variable);
    }
    else if (1 == variableId) {
      setDevice((com.elredor.kat_helper.storage.Device.Sensor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, marks bit 0x1, notifies observers of property 2 and schedules a rebind; the
   * views change only when executeBindings runs later.
   */
  public void setFragment(@Nullable DeviceInfoFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Same sequence as setFragment with bit 0x2 and property 1; a null device still triggers a
   * rebind that shows null-derived values.
   */
  public void setDevice(@Nullable Device.Sensor Device) {
    this.mDevice = Device;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing mDirtyFlags inside the lock means a setter called during binding sets
    // fresh bits for another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ActivityDeviceInfoDeviceMac = null;
    com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment Fragment = mFragment;
    android.view.View.OnClickListener fragmentOnBackButtonClickAndroidViewViewOnClickListener = null;
    java.lang.String ActivityDeviceInfoDeviceFirmware = null;
    com.elredor.kat_helper.storage.Device.Sensor Device = mDevice;
    android.view.View.OnClickListener fragmentOnPowerOffButtonClickAndroidViewViewOnClickListener = null;
    boolean DevicePendingPairing = false;
    android.view.View.OnClickListener fragmentOnSensorPairButtonClickAndroidViewViewOnClickListener = null;
    java.lang.String DevicePendingPairingStr = null;
    boolean ActivityDeviceInfoPairButtonVisibleDevicePendingPairing = false;
    java.lang.String ActivityDeviceInfoDeviceNameDeviceId = null;
    java.lang.String ActivityDeviceInfoDevicePaired1DevicePairedStr = null;
    java.lang.String DeviceSensorMacStr = null;
    java.lang.String DeviceDeviceStatus = null;
    java.lang.Integer FirmwareDeviceFirmware = null;
    boolean DevicePendingPairingRequested = false;
    boolean flag = false;
    boolean ActivityDeviceInfoPairButtonVisiblePairingRequested = false;
    int ActivityDeviceInfoPairButtonVisiblePairingRequestedViewVISIBLEViewGONE = 0;
    int ActivityDeviceInfoPendingPairingViewVISIBLEViewGONE = 0;

    // Mask 0x5 means the fragment changed or a full refresh is due; with a null fragment all three
    // listener locals stay null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (Fragment != null) {
        // read fragment::onSensorPairButtonClick
        fragmentOnSensorPairButtonClickAndroidViewViewOnClickListener = (((mFragmentOnSensorPairButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSensorPairButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSensorPairButtonClickAndroidViewViewOnClickListener).setValue(Fragment));
        // read fragment::onPowerOffButtonClick
        fragmentOnPowerOffButtonClickAndroidViewViewOnClickListener = (((mFragmentOnPowerOffButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnPowerOffButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnPowerOffButtonClickAndroidViewViewOnClickListener).setValue(Fragment));
        // read fragment::onBackButtonClick
        fragmentOnBackButtonClickAndroidViewViewOnClickListener = (((mFragmentOnBackButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackButtonClickAndroidViewViewOnClickListener).setValue(Fragment));
      }
    }
    // Mask 0x6 means the device changed or a full refresh is due; if only the fragment changed,
    // none of the device views are touched.
    if ((dirtyFlags & 0x6L) != 0) {


      // With a null device every string stays null and both pairing booleans stay false, so all
      // pairing-related views below resolve to GONE.
      if (Device != null) {
        // read Device.sensorMacStr
        DeviceSensorMacStr = Device.getSensorMacStr();
        // read Device.deviceId()
        ActivityDeviceInfoDeviceNameDeviceId = Device.deviceId();
        // read Device.pairedStr
        ActivityDeviceInfoDevicePaired1DevicePairedStr = Device.getPairedStr();
        // read Device.firmware
        FirmwareDeviceFirmware = Device.getFirmware();
        // read Device.deviceStatus()
        DeviceDeviceStatus = Device.deviceStatus();
        // read Device.pendingPairing
        DevicePendingPairing = Device.getPendingPairing();
        // read Device.pendingPairingStr
        DevicePendingPairingStr = Device.getPendingPairingStr();
        // read Device.pairingRequested
        DevicePendingPairingRequested = Device.getPairingRequested();
      }
      // The bits set here and below live only in the local copy and record which branch was taken;
      // of these, 0x40 gates the computation of flag further down.
      if ((dirtyFlags & 0x6L) != 0) {
        if (DevicePendingPairing) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }
      // The texts after this block are built by concatenation: a null device gives "Device MAC:
      // null" and "Firmware: null", and firmware 12 gives "Firmware: 12".
      if ((dirtyFlags & 0x6L) != 0) {
        if (DevicePendingPairingRequested) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // read ("Device MAC: ") + (Device.sensorMacStr)
      ActivityDeviceInfoDeviceMac = ("Device MAC: ") + (DeviceSensorMacStr);


      // read Device.pendingPairing ? true : false
      ActivityDeviceInfoPairButtonVisibleDevicePendingPairing = DevicePendingPairing ? true : false;
      // read (DevicePendingPairing) ? (View.VISIBLE) : (View.GONE)
      ActivityDeviceInfoPendingPairingViewVISIBLEViewGONE = ((DevicePendingPairing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read (DevicePendingPairingRequested) ? (View.VISIBLE) : (View.GONE)
      ActivityDeviceInfoPairButtonVisiblePairingRequestedViewVISIBLEViewGONE = ((DevicePendingPairingRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read ("Firmware: ") + (Device.firmware)
      ActivityDeviceInfoDeviceFirmware = ("Firmware: ") + (FirmwareDeviceFirmware);



    }
    // flag 0x40 is only set while a pairing is pending
    if ((dirtyFlags & 0x40L) != 0) {

        // read !Device.pairingRequested

        flag = !DevicePendingPairingRequested;
    }
    // With pendingPairing true and pairingRequested false, flag is true and the result is true.
    // With both true the result is false. With pendingPairing false the result is false whatever
    // flag holds.
    if ((dirtyFlags & 0x6L) != 0) {

        // read Device.pendingPairing ? flag : false
        ActivityDeviceInfoPairButtonVisiblePairingRequested = DevicePendingPairing ? flag : false;
        if (ActivityDeviceInfoPairButtonVisiblePairingRequested) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
    }
    // Listeners are set even when null, which removes earlier click handling once the fragment is
    // cleared.
    if ((dirtyFlags & 0x5L) != 0) {

        this.backButton.setOnClickListener(fragmentOnBackButtonClickAndroidViewViewOnClickListener);
        this.pairButton.setOnClickListener(fragmentOnSensorPairButtonClickAndroidViewViewOnClickListener);
        this.powerOffButton.setOnClickListener(fragmentOnPowerOffButtonClickAndroidViewViewOnClickListener);
    }
    // With pendingPairing true and pairingRequested false, mboundView6, 7 and 8 are VISIBLE and
    // mboundView9 is GONE. With both true, 8 becomes GONE and 9 VISIBLE. With pendingPairing
    // false, 6, 7 and 8 are GONE and 9 follows pairingRequested alone.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceFirmware, ActivityDeviceInfoDeviceFirmware);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceMac, ActivityDeviceInfoDeviceMac);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, ActivityDeviceInfoDeviceNameDeviceId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devicePairStatus, ActivityDeviceInfoDevicePaired1DevicePairedStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatus, DeviceDeviceStatus);
        this.mboundView6.setVisibility(ActivityDeviceInfoPairButtonVisibleDevicePendingPairing ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, DevicePendingPairingStr);
        this.mboundView7.setVisibility(ActivityDeviceInfoPendingPairingViewVISIBLEViewGONE);
        this.mboundView8.setVisibility(ActivityDeviceInfoPairButtonVisiblePairingRequested ? View.VISIBLE : View.GONE);
        this.mboundView9.setVisibility(ActivityDeviceInfoPairButtonVisiblePairingRequestedViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The fragment that clicks are sent to; onClick dereferences it without a null check.
     */
    private DeviceInfoFragment value;
    /**
     * Returns null for a null fragment, so the caller installs no listener; otherwise it returns
     * this for reuse.
     */
    public OnClickListenerImpl setValue(DeviceInfoFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through to the fragment's handler.
      this.value.onBackButtonClick(arg0);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but routed to onPowerOffButtonClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private DeviceInfoFragment value;
    public OnClickListenerImpl1 setValue(DeviceInfoFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onPowerOffButtonClick(arg0);
    }
  }
  /**
   * Same pattern, routed to onSensorPairButtonClick; this is the listener attached to pairButton.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private DeviceInfoFragment value;
    public OnClickListenerImpl2 setValue(DeviceInfoFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onSensorPairButtonClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
