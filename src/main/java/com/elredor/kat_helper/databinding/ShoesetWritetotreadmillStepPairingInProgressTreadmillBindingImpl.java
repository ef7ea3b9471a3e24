package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows, in the included device item, the treadmill that the shoe set is being written to.
 */
public class ShoesetWritetotreadmillStepPairingInProgressTreadmillBindingImpl extends ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the device_list_item include 1 directly under the root, then
        // title_text 2 and progress_bar 3 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {1},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elredor.kat_helper.R.id.title_text, 2);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.progress_bar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShoesetWritetotreadmillStepPairingInProgressTreadmillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoesetWritetotreadmillStepPairingInProgressTreadmillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: treadmillInfo 0 and treadmill LiveData 1. These match the
        // onFieldChange cases and the LiveData registration index.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.treadmillInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is inside the mask 0xe, so the treadmill LiveData is read again.
                mDirtyFlags = 0x8L;
        }
        treadmillInfo.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x4 is inside 0xe, so a new view model re-registers the treadmill LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included layout observes its LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        treadmillInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTreadmillInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTreadmill((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTreadmillInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding TreadmillInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside 0xe: a change inside the included item is applied by its own
                    // executeBindingsOn, not by setting the device again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreadmill(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> ViewModelTreadmill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> viewModelTreadmill = null;
        com.elredor.kat_helper.storage.Device.Treadmill viewModelTreadmillGetValue = null;

        // 0xe is treadmill LiveData (0x2) | viewModel (0x4) | invalidate-all (0x8). A change in
        // the included layout alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.treadmill
                        viewModelTreadmill = viewModel.getTreadmill();
                    }
                    // This runs even when the LiveData is null, so slot 1 always follows the view
                    // model's current LiveData.
                    updateLiveDataRegistration(1, viewModelTreadmill);


                // A LiveData with no value yet gives null, and that null is passed to
                // treadmillInfo.
                if (viewModelTreadmill != null) {
                    // read viewModel.treadmill.getValue()
                    viewModelTreadmillGetValue = viewModelTreadmill.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.treadmillInfo.setDevice(viewModelTreadmillGetValue);
        }
        // This comes after setDevice, so the item shows the new treadmill in the same pass.
        executeBindingsOn(treadmillInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treadmillInfo
        flag 1 (0x2L): viewModel.treadmill
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
