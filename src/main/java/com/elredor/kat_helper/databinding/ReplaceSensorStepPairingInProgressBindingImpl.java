/*
 * Shows the view model's treadmill in the nested device row of the pairing layout. Setting the
 * view model sets a dirty bit and requests a rebind. executeBindings then reads the model's
 * treadmill LiveData and registers it as observed field 1, so later value changes set bit 0x2 and
 * trigger another pass. It passes the current value to treadmillInfo.setDevice and then runs that
 * nested binding. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included binding.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class ReplaceSensorStepPairingInProgressBindingImpl extends ReplaceSensorStepPairingInProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include under root index 0 fills slot 1 with a device_list_item binding. The two
        // id-mapped views take slots 2 and 3 and the root takes slot 0, so mapBindings gets a size
        // of 4.
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {1},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pairing_title, 2);
        sViewsWithIds.put(R.id.pairing_progress_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReplaceSensorStepPairingInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReplaceSensorStepPairingInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the nested binding and field 1 is the
        // treadmill LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.treadmillInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-refresh flag. It lies inside the 0xe mask, so a full
                // refresh re-reads the treadmill.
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
        // The include's own pending work counts as pending here, since executeBindings runs it.
        if (treadmillInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is inside the 0xe mask, so replacing the view model makes the next pass
            // read the new model's treadmill LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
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
        // Only a fieldId of 0 marks the include dirty; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
        com.elredor.kat_helper.storage.Device.Treadmill viewModelTreadmillGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> viewModelTreadmill = null;

        // 0xe covers bits 1, 2 and 3 (treadmill value, view model, full refresh). Bit 0 on its own
        // skips this block: dirtyFlags 0x1 gives 0x1 & 0xe = 0, so only executeBindingsOn runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.treadmill
                    viewModelTreadmill = viewModel.getTreadmill();
                }
                // This runs even when viewModelTreadmill is null, so a null model, or one without
                // a treadmill, drops the previous LiveData observation.
                updateLiveDataRegistration(1, viewModelTreadmill);


                if (viewModelTreadmill != null) {
                    // read viewModel.treadmill.getValue()
                    viewModelTreadmillGetValue = viewModelTreadmill.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or LiveData also reaches this call with null, so the row is given
            // no device.
            this.treadmillInfo.setDevice(viewModelTreadmillGetValue);
        }
        // Runs the include's pending bindings in this same pass, after its device has been set.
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
