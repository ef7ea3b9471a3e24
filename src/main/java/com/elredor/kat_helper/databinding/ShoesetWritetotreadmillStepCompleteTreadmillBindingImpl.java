/*
 * Binds the treadmill write completion screen: a root constraint layout holding a device row and a
 * shoe-set row, plus title, message and close views found by id. Setting the view model, or an
 * update from its shoeSet or treadmill LiveData, sets a bit in mDirtyFlags and schedules
 * executeBindings. That pass takes a snapshot of the bits and clears them, re-registers
 * observation on the LiveData its masks select, reads their current values and pushes them into
 * the two child rows. It then lets each child run its own pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed on to both children.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoesetWritetotreadmillStepCompleteTreadmillBindingImpl extends ShoesetWritetotreadmillStepCompleteTreadmillBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the device row and 2 the shoe-set row (both included under
        // slot 0), and 3 to 5 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item", "shoeset_list_item"},
            new int[] {1, 2},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item,
                com.elredor.kat_helper.R.layout.shoeset_list_item});
        // These three views carry no expressions, so they are located by id; the slot numbers fix
        // where the constructor reads each one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elredor.kat_helper.R.id.title_text, 3);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.message_text, 4);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.close_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShoesetWritetotreadmillStepCompleteTreadmillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShoesetWritetotreadmillStepCompleteTreadmillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 is the viewModel.shoeSet LiveData, 1 shoesetInfo, 2 treadmillInfo
        // and 3 the viewModel.treadmill LiveData, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.elredor.kat_helper.databinding.ShoesetListItemBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children, so their changes come back through
        // onFieldChange.
        setContainedBinding(this.shoesetInfo);
        setContainedBinding(this.treadmillInfo);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both the 0x31 and the 0x38 masks, so a full invalidate rereads
                // both LiveData values.
                mDirtyFlags = 0x20L;
        }
        treadmillInfo.invalidateAll();
        shoesetInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (treadmillInfo.hasPendingBindings()) {
            return true;
        }
        if (shoesetInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of both masks, so a new model rebinds both rows and moves both LiveData
            // registrations to that model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // In androidx data binding, LiveData is observed only while a lifecycle owner is set, so
        // shoeSet and treadmill updates reach this binding and its children only after this call.
        super.setLifecycleOwner(lifecycleOwner);
        treadmillInfo.setLifecycleOwner(lifecycleOwner);
        shoesetInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the treadmill LiveData emits, local field 3 arrives with fieldId 0, bit 0x8 is
        // set, and the next pass rebinds only the treadmill row.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShoeSet((androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem>) object, fieldId);
            case 1 :
                return onChangeShoesetInfo((com.elredor.kat_helper.databinding.ShoesetListItemBinding) object, fieldId);
            case 2 :
                return onChangeTreadmillInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTreadmill((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShoeSet(androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem> ViewModelShoeSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoesetInfo(com.elredor.kat_helper.databinding.ShoesetListItemBinding ShoesetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2 or 0x4, so a change inside a child row
                    // only marks this binding as pending; the child applies its own update through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTreadmillInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding TreadmillInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreadmill(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> ViewModelTreadmill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem viewModelShoeSetGetValue = null;
        com.elredor.kat_helper.storage.Device.Treadmill viewModelTreadmillGetValue = null;
        com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel viewModel = mViewModel;
        com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem viewModelShoeSetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem> viewModelShoeSet = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> viewModelTreadmill = null;
        com.elredor.kat_helper.storage.Device.Treadmill viewModelTreadmillValue = null;

        // 0x39 is the union of the two masks below; when only the child bits 0x2 or 0x4 are set,
        // nothing is read.
        if ((dirtyFlags & 0x39L) != 0) {


            // Example: with dirtyFlags 0x8, 0x8 & 0x31 is zero, so this branch is skipped and the
            // shoe-set row keeps its current item.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shoeSet
                        viewModelShoeSet = viewModel.getShoeSet();
                    }
                    // Moves observation for local field 0 to the current LiveData, or drops it
                    // when the model or its LiveData is null, before the value is read.
                    updateLiveDataRegistration(0, viewModelShoeSet);


                // A null model or null LiveData leaves the value null, and null is then passed to
                // the child row.
                if (viewModelShoeSet != null) {
                    // read viewModel.shoeSet.getValue()
                    viewModelShoeSetGetValue = viewModelShoeSet.getValue();
                }


                    viewModelShoeSetValue = viewModelShoeSetGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.treadmill
                        viewModelTreadmill = viewModel.getTreadmill();
                    }
                    // The same registration step for the treadmill LiveData, under local field 3.
                    updateLiveDataRegistration(3, viewModelTreadmill);


                if (viewModelTreadmill != null) {
                    // read viewModel.treadmill.getValue()
                    viewModelTreadmillGetValue = viewModelTreadmill.getValue();
                }


                    viewModelTreadmillValue = viewModelTreadmillGetValue;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Setting the child's variable marks the child dirty; the executeBindingsOn calls
            // below apply it in this same pass.
            this.shoesetInfo.setShoeSet(viewModelShoeSetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.treadmillInfo.setDevice(viewModelTreadmillValue);
        }
        // Runs after the setters, so the children flush the values they were just given.
        executeBindingsOn(treadmillInfo);
        executeBindingsOn(shoesetInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shoeSet
        flag 1 (0x2L): shoesetInfo
        flag 2 (0x4L): treadmillInfo
        flag 3 (0x8L): viewModel.treadmill
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
