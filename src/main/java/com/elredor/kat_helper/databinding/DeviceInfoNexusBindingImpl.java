/*
 * Concrete binding for the Nexus device info layout that keeps three text views and three buttons
 * in step with a Device.Nexus and a DeviceInfoFragment through a bit mask of dirty flags. Setting
 * either variable stores it, sets its bit and requests a rebind, and setVariable maps ids 1 and 2
 * to those setters. executeBindings takes and clears the mask under the lock, then rebuilds the
 * back, connect and disconnect listeners when the fragment bit or the invalidate bit is set. It
 * rewrites the id, status and periodic-update text when the device bit or the invalidate bit is
 * set.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class DeviceInfoNexusBindingImpl extends DeviceInfoNexusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the views that carry ids but no bound expression their slots (7 to 9) in the
        // bindings array; slots 0 to 6 belong to views with bound expressions.
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.device_info_card, 8);
        sViewsWithIds.put(R.id.button_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status text view at slot 3, which has no public field, so the binding holds it privately to
     * write the periodic-update string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each of the three cached listeners is created on first use and then only retargeted, so
     * rebinding does not allocate new objects.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnBackButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mFragmentOnNexusDisconnectButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnNexusConnectButtonClickAndroidViewViewOnClickListener;

    public DeviceInfoNexusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of ten views, and the casts below rely on this slot order;
        // for example, slot 5 is the disconnect button and slot 6 is the connect button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceInfoNexusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Clearing the tags once the views are mapped frees each view's tag property for other
        // use.
        this.backButton.setTag(null);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nexusConnect.setTag(null);
        this.nexusDisconnect.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings fill all three text views and all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, covered by both masks 0x5 and 0x6, so a single
                // pass redoes listeners and text together.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setFragment((com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment) variable);
        }
        else if (1 == variableId) {
            setDevice((com.elredor.kat_helper.storage.Device.Nexus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable uses for the fragment, so observers know
        // which variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.elredor.kat_helper.storage.Device.Nexus Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local observable fields, so no field change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask atomically means that a setter racing with this pass leaves
        // its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment fragment = mFragment;
        java.lang.String fragmentDeviceStatusDeviceDeviceStatus = null;
        OnClickListenerImpl2 fragmentOnNexusConnectButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnNexusDisconnectButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnBackButtonClickAndroidViewViewOnClickListener = null;
        com.elredor.kat_helper.storage.Device.Nexus device = mDevice;
        java.lang.String fragmentDeviceStatusDevicePeriodicUpdate = null;
        java.lang.String deviceDeviceId = null;

        // Example: after only setFragment, the mask is 0x1, so 0x1 & 0x5 is nonzero and the
        // listeners are rebuilt, while 0x1 & 0x6 is 0 and the text is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null fragment all three listener locals stay null, and the button
                // listeners set below are cleared.
                if (fragment != null) {
                    // read fragment::onNexusDisconnectButtonClick
                    fragmentOnNexusDisconnectButtonClickAndroidViewViewOnClickListener = (((mFragmentOnNexusDisconnectButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnNexusDisconnectButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNexusDisconnectButtonClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onBackButtonClick
                    fragmentOnBackButtonClickAndroidViewViewOnClickListener = (((mFragmentOnBackButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackButtonClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onNexusConnectButtonClick
                    fragmentOnNexusConnectButtonClickAndroidViewViewOnClickListener = (((mFragmentOnNexusConnectButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnNexusConnectButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnNexusConnectButtonClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null device leaves all three strings null, so the id, status and
                // periodic-update views are cleared.
                if (device != null) {
                    // read device.periodicUpdateStr()
                    fragmentDeviceStatusDevicePeriodicUpdate = device.periodicUpdateStr();
                    // read device.deviceStatus()
                    fragmentDeviceStatusDeviceDeviceStatus = device.deviceStatus();
                    // read device.deviceId()
                    deviceDeviceId = device.deviceId();
                }
        }
        // All three buttons are updated under the same mask, so they always point at the same
        // fragment.
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackButtonClickAndroidViewViewOnClickListener);
            this.nexusConnect.setOnClickListener(fragmentOnNexusConnectButtonClickAndroidViewViewOnClickListener);
            this.nexusDisconnect.setOnClickListener(fragmentOnNexusDisconnectButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatus, fragmentDeviceStatusDeviceDeviceStatus);
            // Periodic-update text goes to the private slot-3 view rather than to a public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fragmentDeviceStatusDevicePeriodicUpdate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that the disconnect click is forwarded to, replaced on each rebind.
         */
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        /**
         * Returns null for a null fragment, so no listener is installed that would dereference
         * null on click.
         */
        public OnClickListenerImpl setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's disconnect handler.
            this.value.onNexusDisconnectButtonClick(arg0); 
        }
    }
    /**
     * Listener for the back button; the same pattern as above, with null returned for a null
     * fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        public OnClickListenerImpl1 setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's back button handler.
            this.value.onBackButtonClick(arg0); 
        }
    }
    /**
     * Listener for the connect button, retargeted on each rebind in the same way.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        public OnClickListenerImpl2 setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's connect handler.
            this.value.onNexusConnectButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): device
    flag mapping end*/
}
