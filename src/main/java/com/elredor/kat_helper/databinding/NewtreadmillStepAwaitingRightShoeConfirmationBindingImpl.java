/*
 * Binds the right-shoe confirmation step layout to a NewTreadmillViewModel by feeding the view
 * model's actively connected USB device LiveData into one included device list item. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads and re-registers the LiveData when a
 * relevant bit is set, pushes the device into the included binding, then runs that child's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the included item,
 * so parent and child stay in step.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elredor.kat_helper.R;

public class NewtreadmillStepAwaitingRightShoeConfirmationBindingImpl extends NewtreadmillStepAwaitingRightShoeConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array: 0 is the root, 1 the included device item and 2 to 5
        // the views with ids below. The include hangs under the root (slot 0) and its binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {1},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item});
        // Maps each view id to its slot in the array that mapBindings fills. The private
        // constructor casts those exact slots, so an id and its slot number must stay matched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awaiting_right_title, 2);
        sViewsWithIds.put(R.id.awaiting_right_confirmation_message, 3);
        sViewsWithIds.put(R.id.awaiting_right_cancel_button, 4);
        sViewsWithIds.put(R.id.awaiting_right_confirm_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewtreadmillStepAwaitingRightShoeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewtreadmillStepAwaitingRightShoeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the device LiveData and 1 the included
        // binding, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (DeviceListItemBinding) bindings[1]
            );
        // Marks the included device item as contained in this binding so that it is handled as
        // part of this layout.
        setContainedBinding(this.includedDeviceItemRight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass reads the view model and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It is part of the 0xd mask in executeBindings, so
                // setting only this bit still makes the device be re-read and pushed to the child.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so it also rebinds in full on the next pass.
        includedDeviceItemRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding is checked first, then pending work in the included
            // item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedDeviceItemRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this binding uses for its view model, the same number setViewModel
        // passes to notifyPropertyChanged. Any other id returns false to tell the caller the
        // variable was not taken.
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
            // 0x4 is in the 0xd mask, so a new or null view model makes executeBindings fetch its
            // LiveData again and move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedDeviceItemRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or the contained child
        // (1). Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivelyConnectedUsbDevice((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device>) object, fieldId);
            case 1 :
                return onChangeIncludedDeviceItemRight((DeviceListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivelyConnectedUsbDevice(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> ViewModelActivelyConnectedUsbDevice, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets a bit. Any other field id is
        // ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedDeviceItemRight(DeviceListItemBinding IncludedDeviceItemRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is not in the 0xd mask, so a change reported by the child re-reads
                    // nothing here. The child is still rebound by executeBindingsOn at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives during
        // binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel viewModel = mViewModel;
        com.elredor.kat_helper.storage.Device viewModelActivelyConnectedUsbDeviceGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> viewModelActivelyConnectedUsbDevice = null;

        // 0xd is 0x1 | 0x4 | 0x8: the device value changed, the view model was replaced, or
        // everything was invalidated. For example, setViewModel sets 0x4, and 0x4 & 0xd = 4, so
        // this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.activelyConnectedUsbDevice
                    viewModelActivelyConnectedUsbDevice = viewModel.getActivelyConnectedUsbDevice();
                }
                // This runs even when the LiveData is null, so a null or replaced view model drops
                // the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelActivelyConnectedUsbDevice);


                // With no view model or no LiveData, the device stays null and null is what the
                // child receives.
                if (viewModelActivelyConnectedUsbDevice != null) {
                    // read viewModel.activelyConnectedUsbDevice.getValue()
                    viewModelActivelyConnectedUsbDeviceGetValue = viewModelActivelyConnectedUsbDevice.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.includedDeviceItemRight.setDevice(viewModelActivelyConnectedUsbDeviceGetValue);
        }
        // The child's bindings run last, so they see the device set just above.
        executeBindingsOn(includedDeviceItemRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activelyConnectedUsbDevice
        flag 1 (0x2L): includedDeviceItemRight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
