/*
 * Maps the inflated left-shoe layout into typed fields and keeps the included device row showing
 * the Device held in the view model's activelyConnectedUsbDevice LiveData. A new view model, a
 * LiveData change or a change in the row each sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings snapshots and clears the bits under the lock, re-reads the LiveData only for
 * bits inside 0xd, and finishes by rebinding the row.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class NewtreadmillStepAwaitingLeftShoeConfirmationBindingImpl extends NewtreadmillStepAwaitingLeftShoeConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has six slots: the root at 0 includes device_list_item at 1, and the title,
        // message, cancel and confirm views take 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {1},
            new int[] {R.layout.device_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awaiting_left_title, 2);
        sViewsWithIds.put(R.id.awaiting_left_confirmation_message, 3);
        sViewsWithIds.put(R.id.awaiting_left_cancel_button, 4);
        sViewsWithIds.put(R.id.awaiting_left_confirm_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewtreadmillStepAwaitingLeftShoeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves every slot in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewtreadmillStepAwaitingLeftShoeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the LiveData and 1 is the included row; bindings 4, 5, 3 and 2 map to
        // cancel, confirm, message and title as registered in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[1]
            );
        // Makes changes in the included row arrive at onFieldChange as local field 1.
        setContainedBinding(this.includedDeviceItemLeft);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout's marker tag; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing; since 0x8 & 0xd is nonzero, the next pass reloads
                // the device.
                mDirtyFlags = 0x8L;
        }
        includedDeviceItemLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending when this binding or the included row has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedDeviceItemLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is viewModel, the id also sent to notifyPropertyChanged; other ids give
        // false.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xd, so the next pass looks up and registers the new view model's
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedDeviceItemLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivelyConnectedUsbDevice((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device>) object, fieldId);
            case 1 :
                return onChangeIncludedDeviceItemLeft((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivelyConnectedUsbDevice(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> ViewModelActivelyConnectedUsbDevice, int fieldId) {
        // Only fieldId 0 is treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedDeviceItemLeft(com.elredor.kat_helper.databinding.DeviceListItemBinding IncludedDeviceItemLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside 0xd; for example, dirty 0x2 skips setDevice and only flushes
                    // the row.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps a mid-pass change for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> viewModelActivelyConnectedUsbDevice = null;
        com.elredor.kat_helper.storage.Device viewModelActivelyConnectedUsbDeviceGetValue = null;

        // 0xd = 0x1 | 0x4 | 0x8, covering a LiveData update, a view model swap, or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.activelyConnectedUsbDevice
                    viewModelActivelyConnectedUsbDevice = viewModel.getActivelyConnectedUsbDevice();
                }
                // Also runs with null, which drops the observer from a previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelActivelyConnectedUsbDevice);


                if (viewModelActivelyConnectedUsbDevice != null) {
                    // read viewModel.activelyConnectedUsbDevice.getValue()
                    viewModelActivelyConnectedUsbDeviceGetValue = viewModelActivelyConnectedUsbDevice.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null whenever there is no view model, no LiveData, or no value yet.
            this.includedDeviceItemLeft.setDevice(viewModelActivelyConnectedUsbDeviceGetValue);
        }
        executeBindingsOn(includedDeviceItemLeft);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activelyConnectedUsbDevice
        flag 1 (0x2L): includedDeviceItemLeft
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
