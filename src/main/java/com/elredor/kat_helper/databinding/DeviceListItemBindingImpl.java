package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

/**
 * Binds one device row: name, status, type icon, online icon and the change-requested marker.
 * Dirty bits are 0x1 for device and 0x2 for everything.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five views are bound, so each is found through its binding tag and none by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The device is observed by the callers,
        // which set it again on each change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.changeRequestedIcon.setTag(null);
        this.connectionStatusIcon.setTag(null);
        this.deviceIcon.setTag(null);
        this.deviceInfo.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is device. Any other id returns false with nothing changed.
        if (1 == variableId) {
            setDevice((com.elredor.kat_helper.storage.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.elredor.kat_helper.storage.Device Device) {
        // The field is written before the dirty bit so the scheduled rebind reads the new value.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs during this pass sets
            // fresh bits and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.storage.Device device = mDevice;
        java.lang.String deviceDeviceId = null;
        java.lang.String deviceDeviceStatus = null;
        int deviceDeviceIcon = 0;
        com.elredor.kat_helper.storage.Connection deviceGetConnection = null;
        boolean deviceGetConnectionJavaLangObjectNull = false;
        int deviceGetConnectionJavaLangObjectNullRDrawableBaselineCheckCircle24RDrawableBaselineCrossCircle24 = 0;
        boolean deviceIsChangeRequested = false;
        int deviceIsChangeRequestedViewVISIBLEViewGONE = 0;

        // 0x3 is the device bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null device leaves the texts null, the icon resource 0 (no image), the
                // connection null (offline icon) and the change flag false (icon gone).
                if (device != null) {
                    // read device.deviceId()
                    deviceDeviceId = device.deviceId();
                    // read device.deviceStatus()
                    deviceDeviceStatus = device.deviceStatus();
                    // read device.deviceIcon()
                    deviceDeviceIcon = device.deviceIcon();
                    // read device.connection
                    deviceGetConnection = device.getConnection();
                    // read device.isChangeRequested
                    deviceIsChangeRequested = device.isChangeRequested();
                }


                // read device.connection != null
                deviceGetConnectionJavaLangObjectNull = (deviceGetConnection) != (null);
                // read device.connection != null ? R.drawable.baseline_check_circle_24 : R.drawable.baseline_cross_circle_24
                deviceGetConnectionJavaLangObjectNullRDrawableBaselineCheckCircle24RDrawableBaselineCrossCircle24 = ((deviceGetConnectionJavaLangObjectNull) ? (R.drawable.baseline_check_circle_24) : (R.drawable.baseline_cross_circle_24));
                // read device.isChangeRequested ? View.VISIBLE : View.GONE
                deviceIsChangeRequestedViewVISIBLEViewGONE = ((deviceIsChangeRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.changeRequestedIcon.setVisibility(deviceIsChangeRequestedViewVISIBLEViewGONE);
            this.connectionStatusIcon.setImageResource(deviceGetConnectionJavaLangObjectNullRDrawableBaselineCheckCircle24RDrawableBaselineCrossCircle24);
            this.deviceIcon.setImageResource(deviceDeviceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfo, deviceDeviceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceDeviceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
