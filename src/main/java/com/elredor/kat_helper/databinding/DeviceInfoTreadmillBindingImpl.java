/*
 * Connects a treadmill detail layout to a Device.Treadmill and a DeviceInfoFragment. It fills the
 * name, status and firmware texts, shows or hides six status TextViews, enables or disables two
 * buttons, routes six clicks to the fragment, and feeds three nested device_list_item rows from
 * the treadmill's left, right and direction sensor LiveData. setFragment, setDevice, LiveData
 * changes and invalidateAll only OR bits into the shared mDirtyFlags mask and request a rebind.
 * executeBindings later takes that mask and clears it under the object lock, then recomputes only
 * the groups whose bits are set. The nested rows share this binding's lifecycle owner and are
 * refreshed at the end of every pass.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elredor.kat_helper.storage.Device;
import com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment;

/**
 * Holds the layout's unnamed views and cached click adapters; the named views and the mFragment
 * and mDevice fields it reads come from the DeviceInfoTreadmillBinding superclass.
 */
public class DeviceInfoTreadmillBindingImpl extends DeviceInfoTreadmillBinding {

    /**
     * Describes the 20-slot view map: slot 1, the inner LinearLayout, contains three
     * device_list_item includes whose bindings land in slots 14, 15 and 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
            new String[] {"device_list_item", "device_list_item", "device_list_item"},
            new int[] {14, 15, 16},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item, com.elredor.kat_helper.R.layout.device_list_item, com.elredor.kat_helper.R.layout.device_list_item});
        // Views that have an id but no binding expression are found by id and placed in slots 17,
        // 18 and 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elredor.kat_helper.R.id.linearLayout, 17);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.device_info_card, 18);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.button_bar, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views with binding expressions but no id, kept by slot number; mboundView5 to mboundView10
     * receive the visibility results computed in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mFragmentOnDirSensorClickAndroidViewViewOnClickListener;
    /**
     * Each click adapter is created on the first pass that has a non-null fragment and is then
     * reused, with setValue repointing it at whichever fragment is current.
     */
    private OnClickListenerImpl1 mFragmentOnBackButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnTreadmillPairButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnLeftSensorClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnRightSensorClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnTreadmillRevertButtonClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 20-element array indexed by slot, using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public DeviceInfoTreadmillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DeviceInfoTreadmillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, matching the ids 0 to 5 that onFieldChange handles:
        // three sensor LiveData sources and three nested row bindings.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[14]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[16]
            );
        // Each setTag(null) clears the binding tag that mapBindings matched to locate the view.
        this.backButton.setTag(null);
        this.deviceFirmware.setTag(null);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        // Marks the nested row as contained in this binding, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.directionSensor);
        setContainedBinding(this.leftSensor);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pairButton.setTag(null);
        this.revertButton.setTag(null);
        setContainedBinding(this.rightSensor);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit and schedules the first
        // pass; until then hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1, 0x4 and 0x20 are the left, direction and right sensor LiveData;
     * 0x2, 0x10 and 0x8 are the left, direction and right rows; 0x40 is the fragment, 0x80 the
     * device and 0x100 everything. Assigning rather than ORing is enough because every mask tested
     * in executeBindings includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The nested rows keep their own masks, so they have to be invalidated separately.
        directionSensor.invalidateAll();
        leftSensor.invalidateAll();
        rightSensor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask has any bit set or any of the three rows does; a
        // change in one row alone is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (directionSensor.hasPendingBindings()) {
            return true;
        }
        if (leftSensor.hasPendingBindings()) {
            return true;
        }
        if (rightSensor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 2 is the fragment and 1 the device. Any other id
     * returns false so the caller knows this layout has no such variable, and a value of the wrong
     * class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment) variable);
        }
        else if (1 == variableId) {
            setDevice((com.elredor.kat_helper.storage.Device.Treadmill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment Fragment) {
        // The field is written outside the lock; executeBindings reads it into a local once per
        // pass.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 makes the next pass rebuild and reapply the six click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same steps as setFragment with bit 0x80: a new device makes the next pass re-read every
     * device property and move observation to all three sensor LiveData.
     */
    @Override
    public void setDevice(@Nullable com.elredor.kat_helper.storage.Device.Treadmill Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three rows so their LiveData observers follow the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        directionSensor.setLifecycleOwner(lifecycleOwner);
        leftSensor.setLifecycleOwner(lifecycleOwner);
        rightSensor.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source changes. Ids 0, 2 and 5 are the LiveData slots registered in
     * executeBindings; 1, 3 and 4 are the nested rows. Returning true makes the base class request
     * a rebind, and unknown ids return false.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceLiveDeviceLeftSensor((LiveData<Device>) object, fieldId);
            case 1 :
                return onChangeLeftSensor((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 2 :
                return onChangeDeviceLiveDeviceDirSensor((LiveData<Device>) object, fieldId);
            case 3 :
                return onChangeRightSensor((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 4 :
                return onChangeDirectionSensor((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 5 :
                return onChangeDeviceLiveDeviceRightSensor((LiveData<Device>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a new LiveData value, counts; bit 0x1 then falls only in the masks 0x1a5
     * and 0x181, so the next pass re-reads and pushes just the left sensor's Device.
     */
    private boolean onChangeDeviceLiveDeviceLeftSensor(LiveData<Device> DeviceLiveDeviceLeftSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change reported by the nested left row sets 0x2; that row's own views are refreshed
     * through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLeftSensor(com.elredor.kat_helper.databinding.DeviceListItemBinding LeftSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 selects the masks 0x1a5 and 0x184, so only the direction sensor row is re-fed.
     */
    private boolean onChangeDeviceLiveDeviceDirSensor(LiveData<Device> DeviceLiveDeviceDirSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change reported by the nested right row sets 0x8.
     */
    private boolean onChangeRightSensor(com.elredor.kat_helper.databinding.DeviceListItemBinding RightSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change reported by the nested direction row sets 0x10.
     */
    private boolean onChangeDirectionSensor(com.elredor.kat_helper.databinding.DeviceListItemBinding DirectionSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 selects the masks 0x1a5 and 0x1a0, so only the right sensor row is re-fed.
     */
    private boolean onChangeDeviceLiveDeviceRightSensor(LiveData<Device> DeviceLiveDeviceRightSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each if-block below tests the snapshot against a mask of the bits it depends on: 0x140 is
     * the fragment, 0x180 the device, 0x181, 0x184 and 0x1a0 the device plus one sensor LiveData,
     * and 0x1a5 any device-related bit. Example: only the right sensor LiveData emitted, so the
     * snapshot is 0x20; only the 0x1a5, 0x1a0 and final 0x1a0 blocks run, so rightSensor.setDevice
     * is the only setter called.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps the whole pass on one fragment and one device even if a
        // setter runs meanwhile.
        DeviceInfoFragment fragment = mFragment;
        Device.Treadmill device = mDevice;
        java.lang.String deviceDeviceStatus = null;
        java.lang.String deviceDeviceId = null;
        java.lang.Integer deviceGetFirmware = null;
        java.lang.String deviceGetFirmwareToString = null;
        java.lang.String firmwareDeviceGetFirmwareToString = null;
        boolean deviceIsChanged = false;
        boolean deviceIsCorrect = false;
        boolean deviceSensorsPending = false;
        boolean deviceGetPairingRequested = false;
        boolean deviceIsChangedDeviceSensorsPending = false;
        boolean deviceGetPairingRequestedNot = false;
        boolean deviceIsChangedDeviceGetPairingRequestedNot = false;
        int deviceIsChangedViewVISIBLEViewGONE = 0;
        int deviceIsChangedNotViewVISIBLEViewGONE = 0;
        int deviceSensorsPendingViewVISIBLEViewGONE = 0;
        int deviceGetPairingRequestedViewVISIBLEViewGONE = 0;
        int deviceIsChangedDeviceSensorsPendingViewVISIBLEViewGONE = 0;
        int deviceIsChangedDeviceGetPairingRequestedNotViewVISIBLEViewGONE = 0;
        LiveData<Device> deviceLiveDeviceLeftSensor = null;
        Device deviceLiveDeviceLeftSensorGetValue = null;
        LiveData<Device> deviceLiveDeviceDirSensor = null;
        Device deviceLiveDeviceDirSensorGetValue = null;
        LiveData<Device> deviceLiveDeviceRightSensor = null;
        Device deviceLiveDeviceRightSensorGetValue = null;
        OnClickListenerImpl directionSensorAndroidViewViewOnClickListenerFragmentOnDirSensorClickAndroidViewView = null;
        OnClickListenerImpl1 backButtonAndroidViewViewOnClickListenerFragmentOnBackButtonClickAndroidViewView = null;
        OnClickListenerImpl2 pairButtonAndroidViewViewOnClickListenerFragmentOnTreadmillPairButtonClickAndroidViewView = null;
        OnClickListenerImpl3 leftSensorAndroidViewViewOnClickListenerFragmentOnLeftSensorClickAndroidViewView = null;
        OnClickListenerImpl4 rightSensorAndroidViewViewOnClickListenerFragmentOnRightSensorClickAndroidViewView = null;
        OnClickListenerImpl5 revertButtonAndroidViewViewOnClickListenerFragmentOnTreadmillRevertButtonClickAndroidViewView = null;

        // With a null fragment every listener local stays null, and the block that applies them
        // then clears all six click handlers.
        if ((dirtyFlags & 0x140L) != 0) {

                // setValue returns the adapter itself here because fragment is non-null.
                if (fragment != null) {
                    // read fragment.onDirSensorClick(View)
                    directionSensorAndroidViewViewOnClickListenerFragmentOnDirSensorClickAndroidViewView = (((mFragmentOnDirSensorClickAndroidViewViewOnClickListener == null) ? (mFragmentOnDirSensorClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDirSensorClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment.onBackButtonClick(View)
                    backButtonAndroidViewViewOnClickListenerFragmentOnBackButtonClickAndroidViewView = (((mFragmentOnBackButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackButtonClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment.onTreadmillPairButtonClick(View)
                    pairButtonAndroidViewViewOnClickListenerFragmentOnTreadmillPairButtonClickAndroidViewView = (((mFragmentOnTreadmillPairButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnTreadmillPairButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnTreadmillPairButtonClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment.onLeftSensorClick(View)
                    leftSensorAndroidViewViewOnClickListenerFragmentOnLeftSensorClickAndroidViewView = (((mFragmentOnLeftSensorClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLeftSensorClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnLeftSensorClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment.onRightSensorClick(View)
                    rightSensorAndroidViewViewOnClickListenerFragmentOnRightSensorClickAndroidViewView = (((mFragmentOnRightSensorClickAndroidViewViewOnClickListener == null) ? (mFragmentOnRightSensorClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnRightSensorClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment.onTreadmillRevertButtonClick(View)
                    revertButtonAndroidViewViewOnClickListenerFragmentOnTreadmillRevertButtonClickAndroidViewView = (((mFragmentOnTreadmillRevertButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnTreadmillRevertButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnTreadmillRevertButtonClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Outer gate for everything device-derived; 0x1a5 is the union of the full-refresh, device
        // and three sensor LiveData bits.
        if ((dirtyFlags & 0x1a5L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (device != null) {
                        // read device.liveDeviceLeftSensor()
                        deviceLiveDeviceLeftSensor = device.liveDeviceLeftSensor();
                    }
                // Moves observation in slot 0 to the new LiveData, or drops it when the device is
                // null, so later emissions reach onChangeDeviceLiveDeviceLeftSensor.
                updateLiveDataRegistration(0, deviceLiveDeviceLeftSensor);


                // getValue stays null until the LiveData holds a value, and that null is what
                // leftSensor.setDevice then receives.
                if (deviceLiveDeviceLeftSensor != null) {
                    // read device.liveDeviceLeftSensor().getValue()
                    deviceLiveDeviceLeftSensorGetValue = deviceLiveDeviceLeftSensor.getValue();
                }
            }

            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null device every flag stays false and every string null, so only
                    // mboundView5, the not-changed view, is shown, and both buttons are disabled.
                    if (device != null) {
                        // read device.deviceStatus()
                        deviceDeviceStatus = device.deviceStatus();
                        // read device.isChanged()
                        deviceIsChanged = device.isChanged();
                        // read device.isCorrect()
                        deviceIsCorrect = device.isCorrect();
                        // read device.sensorsPending()
                        deviceSensorsPending = device.sensorsPending();
                        // read device.deviceId()
                        deviceDeviceId = device.deviceId();
                        // read device.getFirmware()
                        deviceGetFirmware = device.getFirmware();
                        // read device.getPairingRequested()
                        deviceGetPairingRequested = device.getPairingRequested();
                    }
                // These bits go only into the local snapshot and record which branch each
                // condition took. Of them only 0x10000, the isChanged-true branch, is tested
                // again, to decide whether the negated pairing flag is computed.
                if((dirtyFlags & 0x180L) != 0) {
                    if(deviceIsChanged) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(deviceSensorsPending) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(deviceGetPairingRequested) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read device.isChanged() ? View.VISIBLE : View.GONE
                    deviceIsChangedViewVISIBLEViewGONE = ((deviceIsChanged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read device.sensorsPending() ? View.VISIBLE : View.GONE
                    deviceSensorsPendingViewVISIBLEViewGONE = ((deviceSensorsPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read device.getPairingRequested() ? View.VISIBLE : View.GONE
                    deviceGetPairingRequestedViewVISIBLEViewGONE = ((deviceGetPairingRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // After this bit the firmware label is built: firmware 42 gives "Firmware: 42",
                // while a null firmware or a null device gives "Firmware: null" through Java
                // string concatenation.
                if((dirtyFlags & 0x180L) != 0) {
                    if(!deviceIsChanged) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read device.getFirmware() != null ? device.getFirmware().toString() : null
                    deviceGetFirmwareToString = ((deviceGetFirmware != null) ? (deviceGetFirmware.toString()) : (null));
                    // read !device.isChanged() ? View.VISIBLE : View.GONE
                    deviceIsChangedNotViewVISIBLEViewGONE = ((!deviceIsChanged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read "Firmware: " + firmware
                    firmwareDeviceGetFirmwareToString = "Firmware: " + deviceGetFirmwareToString;
            }

            // Same subscribe-then-read steps for the direction sensor, using LiveData slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (device != null) {
                        // read device.liveDeviceDirSensor()
                        deviceLiveDeviceDirSensor = device.liveDeviceDirSensor();
                    }
                updateLiveDataRegistration(2, deviceLiveDeviceDirSensor);


                if (deviceLiveDeviceDirSensor != null) {
                    // read device.liveDeviceDirSensor().getValue()
                    deviceLiveDeviceDirSensorGetValue = deviceLiveDeviceDirSensor.getValue();
                }
            }

            // Same steps for the right sensor, using LiveData slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (device != null) {
                        // read device.liveDeviceRightSensor()
                        deviceLiveDeviceRightSensor = device.liveDeviceRightSensor();
                    }
                updateLiveDataRegistration(5, deviceLiveDeviceRightSensor);


                if (deviceLiveDeviceRightSensor != null) {
                    // read device.liveDeviceRightSensor().getValue()
                    deviceLiveDeviceRightSensorGetValue = deviceLiveDeviceRightSensor.getValue();
                }
            }
        }
        // Visibility for mboundView7, shown when the device is changed or sensors are pending. For
        // example, isChanged false with sensorsPending true gives VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {

                // read device.isChanged() ? true : device.sensorsPending()
                deviceIsChangedDeviceSensorsPending = ((deviceIsChanged) ? (true) : (deviceSensorsPending));
            if((dirtyFlags & 0x180L) != 0) {
                if(deviceIsChangedDeviceSensorsPending) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read device.isChanged() || device.sensorsPending() ? View.VISIBLE : View.GONE
                deviceIsChangedDeviceSensorsPendingViewVISIBLEViewGONE = ((deviceIsChangedDeviceSensorsPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10000 is set only on the isChanged branch of this pass. Otherwise the negation stays
        // false, and the conjunction below ignores it because isChanged is false.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read !device.getPairingRequested()
                deviceGetPairingRequestedNot = !deviceGetPairingRequested;
        }
        // mboundView8 is shown only when the device is changed and no pairing is requested:
        // changed with pairing requested gives GONE, and unchanged gives GONE whatever the pairing
        // flag is.
        if ((dirtyFlags & 0x180L) != 0) {

                // read device.isChanged() ? !device.getPairingRequested() : false
                deviceIsChangedDeviceGetPairingRequestedNot = ((deviceIsChanged) ? (deviceGetPairingRequestedNot) : (false));
            if((dirtyFlags & 0x180L) != 0) {
                if(deviceIsChangedDeviceGetPairingRequestedNot) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read device.isChanged() && !device.getPairingRequested() ? View.VISIBLE : View.GONE
                deviceIsChangedDeviceGetPairingRequestedNotViewVISIBLEViewGONE = ((deviceIsChangedDeviceGetPairingRequestedNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the listeners computed above, nulls included; the three sensor rows take clicks
        // on their root views.
        if ((dirtyFlags & 0x140L) != 0) {

            this.backButton.setOnClickListener(backButtonAndroidViewViewOnClickListenerFragmentOnBackButtonClickAndroidViewView);
            this.directionSensor.getRoot().setOnClickListener(directionSensorAndroidViewViewOnClickListenerFragmentOnDirSensorClickAndroidViewView);
            this.leftSensor.getRoot().setOnClickListener(leftSensorAndroidViewViewOnClickListenerFragmentOnLeftSensorClickAndroidViewView);
            this.pairButton.setOnClickListener(pairButtonAndroidViewViewOnClickListenerFragmentOnTreadmillPairButtonClickAndroidViewView);
            this.revertButton.setOnClickListener(revertButtonAndroidViewViewOnClickListenerFragmentOnTreadmillRevertButtonClickAndroidViewView);
            this.rightSensor.getRoot().setOnClickListener(rightSensorAndroidViewViewOnClickListenerFragmentOnRightSensorClickAndroidViewView);
        }
        // Applies all device-derived UI: pair is enabled when isCorrect and revert when isChanged.
        // For example, changed with sensors not pending and pairing not requested shows
        // mboundView6, 7 and 8 and hides 5, 9 and 10.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.deviceFirmware, firmwareDeviceGetFirmwareToString);
            TextViewBindingAdapter.setText(this.deviceName, deviceDeviceId);
            TextViewBindingAdapter.setText(this.deviceStatus, deviceDeviceStatus);
            this.mboundView10.setVisibility(deviceGetPairingRequestedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(deviceIsChangedNotViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(deviceIsChangedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(deviceIsChangedDeviceSensorsPendingViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(deviceIsChangedDeviceGetPairingRequestedNotViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(deviceSensorsPendingViewVISIBLEViewGONE);
            this.pairButton.setEnabled(deviceIsCorrect);
            this.revertButton.setEnabled(deviceIsChanged);
        }
        // Each row gets its sensor's current Device, or null when the device, its LiveData or the
        // value is missing.
        if ((dirtyFlags & 0x184L) != 0) {

            this.directionSensor.setDevice(deviceLiveDeviceDirSensorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.leftSensor.setDevice(deviceLiveDeviceLeftSensorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.rightSensor.setDevice(deviceLiveDeviceRightSensorGetValue);
        }
        // Runs the rows' pending passes now, so the values set just above reach their views in
        // this same pass.
        executeBindingsOn(directionSensor);
        executeBindingsOn(leftSensor);
        executeBindingsOn(rightSensor);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is non-null whenever this adapter is
         * attached to a view.
         */
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        /**
         * Returns null for a null fragment so the view gets no listener; otherwise returns this
         * adapter so it can be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the fragment's direction sensor handler.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onDirSensorClick(arg0); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks to the fragment's back button handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        public OnClickListenerImpl1 setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackButtonClick(arg0); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks to the fragment's treadmill pair handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        public OnClickListenerImpl2 setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTreadmillPairButtonClick(arg0); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks to the fragment's left sensor handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        public OnClickListenerImpl3 setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLeftSensorClick(arg0); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks to the fragment's right sensor handler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        public OnClickListenerImpl4 setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRightSensorClick(arg0); 
        }
    }
    /**
     * Same adapter shape, forwarding clicks to the fragment's treadmill revert handler.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        public OnClickListenerImpl5 setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTreadmillRevertButtonClick(arg0); 
        }
    }
}
