/*
 * Maps the inflated direction-sensor layout into typed fields, watches the view model's
 * activelyConnectedUsbDevice LiveData, and pushes its current Device into the included device row.
 * setViewModel, the LiveData observer and the included binding each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the lock and redoes
 * only the work they cover. The included row is rebound at the end of every pass, so its own
 * pending changes flush with this one.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class NewtreadmillStepAwaitingDirectionSensorConfirmationBindingImpl extends NewtreadmillStepAwaitingDirectionSensorConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root ConstraintLayout, which includes
        // device_list_item at slot 1, and the four views with ids fill slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {1},
            new int[] {R.layout.device_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awaiting_direction_title, 2);
        sViewsWithIds.put(R.id.awaiting_direction_confirmation_message, 3);
        sViewsWithIds.put(R.id.awaiting_direction_cancel_button, 4);
        sViewsWithIds.put(R.id.awaiting_direction_confirm_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewtreadmillStepAwaitingDirectionSensorConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-entry array indexed as set up in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewtreadmillStepAwaitingDirectionSensorConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: 0 for the LiveData and 1 for the included
        // binding. Slots 4, 5, 3 and 2 are cancel, confirm, message and title, matching
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[1]
            );
        // Registers the included binding so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.includedDeviceItemDirection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag before setRootTag links root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone still passes the 0xd test in executeBindings,
                // so the next pass rereads the device.
                mDirtyFlags = 0x8L;
        }
        includedDeviceItemDirection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedDeviceItemDirection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, the same id notifyPropertyChanged uses below; any
        // other id is refused with false.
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
            // Because 0x4 & 0xd is nonzero, a new view model forces the LiveData to be looked up
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedDeviceItemDirection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivelyConnectedUsbDevice((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device>) object, fieldId);
            case 1 :
                return onChangeIncludedDeviceItemDirection((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivelyConnectedUsbDevice(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> ViewModelActivelyConnectedUsbDevice, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedDeviceItemDirection(com.elredor.kat_helper.databinding.DeviceListItemBinding IncludedDeviceItemDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside the 0xd mask, so a change in the row only leads to
                    // executeBindingsOn, not a fresh setDevice.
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
            // Reading and clearing in one locked step keeps a change that lands during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> viewModelActivelyConnectedUsbDevice = null;
        com.elredor.kat_helper.storage.Device viewModelActivelyConnectedUsbDeviceGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a new LiveData value, a new view model, or a full
        // invalidate; dirty 0x2 gives 0x2 & 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.activelyConnectedUsbDevice
                    viewModelActivelyConnectedUsbDevice = viewModel.getActivelyConnectedUsbDevice();
                }
                // Runs even with null, so the LiveData of a replaced view model stops being
                // observed.
                updateLiveDataRegistration(0, viewModelActivelyConnectedUsbDevice);


                if (viewModelActivelyConnectedUsbDevice != null) {
                    // read viewModel.activelyConnectedUsbDevice.getValue()
                    viewModelActivelyConnectedUsbDeviceGetValue = viewModelActivelyConnectedUsbDevice.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            this.includedDeviceItemDirection.setDevice(viewModelActivelyConnectedUsbDeviceGetValue);
        }
        executeBindingsOn(includedDeviceItemDirection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activelyConnectedUsbDevice
        flag 1 (0x2L): includedDeviceItemDirection
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
