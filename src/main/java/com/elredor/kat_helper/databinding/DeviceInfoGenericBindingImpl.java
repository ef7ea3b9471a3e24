/*
 * Concrete binding for the generic device info layout that keeps the views in step with the Device
 * and DeviceInfoFragment variables through a bit mask of dirty flags. setDevice and setFragment
 * store the value, set their bit and request a rebind, and setVariable routes variable ids 1 and 2
 * to those setters. executeBindings takes and clears the mask under the lock, then recomputes only
 * what the set bits cover: the device id and status text, the back button listener, or both.
 * invalidateAll sets a separate bit that both masks match, which forces a full refresh.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class DeviceInfoGenericBindingImpl extends DeviceInfoGenericBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that carry ids but no bound expression their slots in the bindings array
        // (4 to 6), so that mapBindings can hand them back too; slots 0 to 3 hold the views with
        // bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.device_info_card, 5);
        sViewsWithIds.put(R.id.button_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mFragmentOnBackButtonClickAndroidViewViewOnClickListener;

    public DeviceInfoGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of seven views, and the casts in the
        // private constructor depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceInfoGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags after mapping leaves each view's tag property free for other use.
        this.backButton.setTag(null);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag. It lies outside the fragment (0x1) and
                // device (0x2) bits but inside both masks 0x5 and 0x6, so a single pass refreshes
                // the listener and the text.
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

    /**
     * Returns false for any id other than 1 or 2, so the caller can tell that the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment) variable);
        }
        else if (1 == variableId) {
            setDevice((com.elredor.kat_helper.storage.Device) variable);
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
        // Property id 2 is the same id that setVariable uses for the fragment, so observers learn
        // which variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.elredor.kat_helper.storage.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is zero, so there is
        // nothing here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock means that a setter running in the meantime
        // sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment fragment = mFragment;
        java.lang.String fragmentDeviceStatusDeviceDeviceStatus = null;
        OnClickListenerImpl fragmentOnBackButtonClickAndroidViewViewOnClickListener = null;
        com.elredor.kat_helper.storage.Device device = mDevice;
        java.lang.String deviceDeviceId = null;

        // Example: after only setDevice, the mask is 0x2, so 0x2 & 0x5 is 0 and the listener is
        // left alone while the text block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // A single listener instance is reused across rebinds and only its target fragment
                // is swapped; with a null fragment the local stays null, and the back button's
                // listener is then removed.
                if (fragment != null) {
                    // read fragment::onBackButtonClick
                    fragmentOnBackButtonClickAndroidViewViewOnClickListener = (((mFragmentOnBackButtonClickAndroidViewViewOnClickListener == null) ? (mFragmentOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackButtonClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null device leaves both strings null, so both text views are cleared.
                if (device != null) {
                    // read device.deviceStatus()
                    fragmentDeviceStatusDeviceDeviceStatus = device.deviceStatus();
                    // read device.deviceId()
                    deviceDeviceId = device.deviceId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackButtonClickAndroidViewViewOnClickListener);
        }
        // Text is written only after every value has been read, so both views are updated from one
        // snapshot of the device.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatus, fragmentDeviceStatusDeviceDeviceStatus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click, replaced on each rebind.
         */
        private com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener rather than one
         * whose click would dereference null.
         */
        public OnClickListenerImpl setValue(com.elredor.kat_helper.ui.deviceinfo.DeviceInfoFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the fragment's back button handler.
            this.value.onBackButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): device
    flag mapping end*/
}
