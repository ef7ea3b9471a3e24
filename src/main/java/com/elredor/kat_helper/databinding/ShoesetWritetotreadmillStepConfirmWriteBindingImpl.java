/*
 * Binds the write confirmation screen: a root constraint layout holding a device row and a
 * shoe-set row, plus a title, a message and two buttons found by id. Only the view model's
 * treadmill LiveData is bound here. A new model, a treadmill update or a full invalidate sets bits
 * in mDirtyFlags. executeBindings then re-registers that LiveData, reads its value and passes it
 * to the device row. The shoe-set row gets no value from this class and rebinds with whatever its
 * own variable holds. Both rows are invalidated, checked for pending work, given the lifecycle
 * owner and flushed together with this binding.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoesetWritetotreadmillStepConfirmWriteBindingImpl extends ShoesetWritetotreadmillStepConfirmWriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the device row and 2 the shoe-set row (both included under
        // slot 0), and 3 to 6 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item", "shoeset_list_item"},
            new int[] {1, 2},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item,
                com.elredor.kat_helper.R.layout.shoeset_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elredor.kat_helper.R.id.title, 3);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.message, 4);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.cancel_button, 5);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.confirm_and_pair_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShoesetWritetotreadmillStepConfirmWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoesetWritetotreadmillStepConfirmWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is shoesetInfo, 1 treadmillInfo and 2 the viewModel.treadmill
        // LiveData; there is no shoeSet LiveData field here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.elredor.kat_helper.databinding.ShoesetListItemBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.shoesetInfo);
        setContainedBinding(this.treadmillInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x1c mask, so a full invalidate rereads the treadmill.
                mDirtyFlags = 0x10L;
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
            // 0x8 falls inside the 0x1c mask, so a new model moves the treadmill registration and
            // rebinds the device row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Needed for the treadmill LiveData to be observed here, and for any LiveData inside the
        // child rows.
        super.setLifecycleOwner(lifecycleOwner);
        treadmillInfo.setLifecycleOwner(lifecycleOwner);
        shoesetInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the treadmill LiveData emits, local field 2 arrives with fieldId 0 and sets
        // 0x4, and 0x4 & 0x1c is nonzero, so the device row is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeShoesetInfo((com.elredor.kat_helper.databinding.ShoesetListItemBinding) object, fieldId);
            case 1 :
                return onChangeTreadmillInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTreadmill((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoesetInfo(com.elredor.kat_helper.databinding.ShoesetListItemBinding ShoesetInfo, int fieldId) {
        // Bits 0x1 and 0x2 lie outside 0x1c, so a child change only marks this binding as pending;
        // each child applies its own update through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTreadmillInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding TreadmillInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreadmill(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> ViewModelTreadmill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> viewModelTreadmill = null;
        com.elredor.kat_helper.storage.Device.Treadmill viewModelTreadmillGetValue = null;

        // 0x1c is 0x4 | 0x8 | 0x10, covering a treadmill update, a new model or a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.treadmill
                        viewModelTreadmill = viewModel.getTreadmill();
                    }
                    // Moves observation to the current LiveData, or drops it when the model or its
                    // LiveData is null.
                    updateLiveDataRegistration(2, viewModelTreadmill);


                // A null model or null LiveData leaves the value null, and null is what the device
                // row receives.
                if (viewModelTreadmill != null) {
                    // read viewModel.treadmill.getValue()
                    viewModelTreadmillGetValue = viewModelTreadmill.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.treadmillInfo.setDevice(viewModelTreadmillGetValue);
        }
        // Runs after setDevice, so the device row applies it in this pass; the shoe-set row
        // flushes whatever is pending on it.
        executeBindingsOn(treadmillInfo);
        executeBindingsOn(shoesetInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoesetInfo
        flag 1 (0x2L): treadmillInfo
        flag 2 (0x4L): viewModel.treadmill
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
