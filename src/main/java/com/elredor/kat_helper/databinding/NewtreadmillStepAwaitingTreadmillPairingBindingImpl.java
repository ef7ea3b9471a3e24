/*
 * Binds the treadmill pairing step layout to a NewTreadmillViewModel. It shows the active device's
 * icon in an ImageView and feeds four LiveData values into four included device list items. The
 * treadmill item receives the USB device, and the three items inside a LinearLayout receive the
 * direction, left-shoe and right-shoe sensors. Change callbacks and setViewModel only set bits in
 * mDirtyFlags. executeBindings takes and clears the bits under the lock and, for each LiveData
 * whose bit (or the view model or invalidate-all bit) is set, re-registers the observer, reads its
 * value and pushes it to the matching view. Each included item is then rebound after its value is
 * set.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elredor.kat_helper.R;

public class NewtreadmillStepAwaitingTreadmillPairingBindingImpl extends NewtreadmillStepAwaitingTreadmillPairingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 icon, 2 the LinearLayout, 3 the treadmill include, 4 to 6 the
        // three includes inside slot 2, and 7 to 11 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {3},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item});
        // Three device item includes nest under the LinearLayout in slot 2 and fill slots 4, 5 and
        // 6 in that order. The constructor binds them to mboundView21, 22 and 23.
        sIncludes.setIncludes(2, 
            new String[] {"device_list_item", "device_list_item", "device_list_item"},
            new int[] {4, 5, 6},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item,
                com.elredor.kat_helper.R.layout.device_list_item,
                com.elredor.kat_helper.R.layout.device_list_item});
        // View id to slot map for mapBindings. Each number here must equal the index the private
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awaiting_treadmill_title, 7);
        sViewsWithIds.put(R.id.awaiting_treadmill_confirm_message, 8);
        sViewsWithIds.put(R.id.button_layout, 9);
        sViewsWithIds.put(R.id.awaiting_treadmill_cancel_button, 10);
        sViewsWithIds.put(R.id.awaiting_treadmill_pair_button, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout holding the three sensor items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * First sensor item, which shows the direction sensor.
     */
    @NonNull
    private final DeviceListItemBinding mboundView21;
    /**
     * Second sensor item, which shows the left shoe sensor.
     */
    @NonNull
    private final DeviceListItemBinding mboundView22;
    /**
     * Third sensor item, which shows the right shoe sensor.
     */
    @NonNull
    private final DeviceListItemBinding mboundView23;

    public NewtreadmillStepAwaitingTreadmillPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewtreadmillStepAwaitingTreadmillPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, matching the six cases of onFieldChange: five LiveData values
        // plus the treadmill child at 3.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (DeviceListItemBinding) bindings[3]
            );
        // The icon is set from an expression, so its marker tag is cleared like those of the root
        // and the LinearLayout.
        this.awaitingTreadmillIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceListItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (DeviceListItemBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (DeviceListItemBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        setContainedBinding(this.treadmillInfo);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // each LiveData is re-read after this call.
                mDirtyFlags = 0x80L;
        }
        treadmillInfo.invalidateAll();
        // All four children are invalidated so each also does a full rebind.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in any of the four children count as pending for this binding. The
        // children are checked in a fixed order after this binding's own bits.
        if (treadmillInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the view model variable id, also passed to notifyPropertyChanged. Any other id is
        // rejected with false.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new or null view model
            // re-fetches all five LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        treadmillInfo.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1, 2, 4 and 5 are LiveData slots given to updateLiveDataRegistration. Case 3 is
        // the treadmill child. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivelyConnectedUsbDevice((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device>) object, fieldId);
            case 1 :
                return onChangeViewModelDirectionSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftShoeSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 3 :
                return onChangeTreadmillInfo((DeviceListItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelActiveDeviceIconResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRightShoeSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivelyConnectedUsbDevice(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> ViewModelActivelyConnectedUsbDevice, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks a bit. Other field ids report no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirectionSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelDirectionSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftShoeSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelLeftShoeSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTreadmillInfo(DeviceListItemBinding TreadmillInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is the only bit left out of every mask below. A change reported by the
                    // treadmill child re-reads no LiveData, and the child is still rebound by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveDeviceIconResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelActiveDeviceIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightShoeSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelRightShoeSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so changes that arrive mid-pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.storage.Device viewModelActivelyConnectedUsbDeviceGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> viewModelActivelyConnectedUsbDevice = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelLeftShoeSensor = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelDirectionSensor = null;
        com.elredor.kat_helper.storage.Device.Sensor viewModelDirectionSensorGetValue = null;
        com.elredor.kat_helper.storage.Device.Sensor viewModelRightShoeSensorGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelRightShoeSensor = null;
        com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel viewModel = mViewModel;
        com.elredor.kat_helper.storage.Device.Sensor viewModelLeftShoeSensorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActiveDeviceIconResId = null;
        java.lang.Integer viewModelActiveDeviceIconResIdGetValue = null;

        // 0xf7 is every bit except the treadmill child's 0x8, so the LiveData reads are skipped
        // when only that child changed.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Each mask joins one LiveData bit with 0x40 and 0x80, so here 0xc1 = 0x80 | 0x40 |
            // 0x1. When only the direction sensor changes (0x2), 0x2 & 0xc1 = 0 skips this read,
            // while 0x2 & 0xc2 = 2 re-reads that sensor alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activelyConnectedUsbDevice
                        viewModelActivelyConnectedUsbDevice = viewModel.getActivelyConnectedUsbDevice();
                    }
                    // Registration runs even with a null LiveData, so the observer on a previous
                    // view model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelActivelyConnectedUsbDevice);


                    if (viewModelActivelyConnectedUsbDevice != null) {
                        // read viewModel.activelyConnectedUsbDevice.getValue()
                        viewModelActivelyConnectedUsbDeviceGetValue = viewModelActivelyConnectedUsbDevice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directionSensor
                        viewModelDirectionSensor = viewModel.getDirectionSensor();
                    }
                    updateLiveDataRegistration(1, viewModelDirectionSensor);


                    if (viewModelDirectionSensor != null) {
                        // read viewModel.directionSensor.getValue()
                        viewModelDirectionSensorGetValue = viewModelDirectionSensor.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftShoeSensor
                        viewModelLeftShoeSensor = viewModel.getLeftShoeSensor();
                    }
                    updateLiveDataRegistration(2, viewModelLeftShoeSensor);


                    if (viewModelLeftShoeSensor != null) {
                        // read viewModel.leftShoeSensor.getValue()
                        viewModelLeftShoeSensorGetValue = viewModelLeftShoeSensor.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeDeviceIconResId
                        viewModelActiveDeviceIconResId = viewModel.getActiveDeviceIconResId();
                    }
                    // Local field 4, because slot 3 belongs to the treadmill child.
                    updateLiveDataRegistration(4, viewModelActiveDeviceIconResId);


                    if (viewModelActiveDeviceIconResId != null) {
                        // read viewModel.activeDeviceIconResId.getValue()
                        viewModelActiveDeviceIconResIdGetValue = viewModelActiveDeviceIconResId.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightShoeSensor
                        viewModelRightShoeSensor = viewModel.getRightShoeSensor();
                    }
                    updateLiveDataRegistration(5, viewModelRightShoeSensor);


                    if (viewModelRightShoeSensor != null) {
                        // read viewModel.rightShoeSensor.getValue()
                        viewModelRightShoeSensorGetValue = viewModelRightShoeSensor.getValue();
                    }
            }
        }
        // The same masks decide which views are written, so a view is set only when the value
        // feeding it was read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            // safeUnbox turns a null Integer into 0, so an unset icon id passes 0 to
            // setImageResource.
            this.awaitingTreadmillIcon.setImageResource(ViewDataBinding.safeUnbox(viewModelActiveDeviceIconResIdGetValue));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Direction sensor goes to the first item, left shoe to the second and right shoe to
            // the third, following slots 4, 5 and 6.
            this.mboundView21.setDevice(viewModelDirectionSensorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView22.setDevice(viewModelLeftShoeSensorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView23.setDevice(viewModelRightShoeSensorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.treadmillInfo.setDevice(viewModelActivelyConnectedUsbDeviceGetValue);
        }
        // Children are rebound after all setters above, so each one sees the value just pushed to
        // it.
        executeBindingsOn(treadmillInfo);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activelyConnectedUsbDevice
        flag 1 (0x2L): viewModel.directionSensor
        flag 2 (0x4L): viewModel.leftShoeSensor
        flag 3 (0x8L): treadmillInfo
        flag 4 (0x10L): viewModel.activeDeviceIconResId
        flag 5 (0x20L): viewModel.rightShoeSensor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
