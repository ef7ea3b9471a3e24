/*
 * Binds the confirm-replacement screen to a ReplaceSensorViewModel. Three included
 * device_list_item bindings show the treadmill, the old sensor and the new sensor. A
 * duplicate-sensor message is shown or hidden, the confirm button is enabled only while the new
 * sensor is not a duplicate, and the two buttons call confirmReplacement or restart. A new view
 * model, an observed LiveData change or an included binding's change each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits and
 * refreshes only the views whose mask overlaps them, finishing by running the included bindings.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReplaceSensorStepConfirmReplacementBindingImpl extends ReplaceSensorStepConfirmReplacementBinding implements com.elredor.kat_helper.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root ConstraintLayout, holds three device_list_item includes that mapBindings
     * places at binding slots 4, 5 and 6. The constructor hands slot 4 to treadmillInfo, 5 to
     * oldSensorInfo and 6 to newSensorInfo.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item", "device_list_item", "device_list_item"},
            new int[] {4, 5, 6},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item,
                com.elredor.kat_helper.R.layout.device_list_item,
                com.elredor.kat_helper.R.layout.device_list_item});
        // Views found by id alone, with no bound expression, take slots 7 to 10; together with
        // slots 0 to 6 they fill the 11-entry array that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elredor.kat_helper.R.id.confirm_title, 7);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.treadmill_label, 8);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.replacing_label, 9);
        sViewsWithIds.put(com.elredor.kat_helper.R.id.with_label, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ReplaceSensorStepConfirmReplacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once through mapBindings to fill the 11 slots, then hands
        // the array to the private constructor, which casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReplaceSensorStepConfirmReplacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, the ids 0 to 7 that onFieldChange switches on;
        // another observed LiveData or included binding needs a larger count here.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[6]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on the views that carry binding expressions once they have been mapped;
        // the labels found only by id are left alone.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.duplicateSensorError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings lets their changes arrive in onFieldChange as local
        // fields 1, 3 and 7.
        setContainedBinding(this.newSensorInfo);
        setContainedBinding(this.oldSensorInfo);
        setContainedBinding(this.treadmillInfo);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 1);
        // The field initialiser left mDirtyFlags at all ones; invalidateAll replaces that with
        // 0x200, so the first executeBindings runs every block, including the one that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit: it is part of every mask in executeBindings and
                // is the only bit that reattaches the listeners. The included bindings are
                // invalidated as well so they redraw in the same pass.
                mDirtyFlags = 0x200L;
        }
        treadmillInfo.invalidateAll();
        oldSensorInfo.invalidateAll();
        newSensorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if any of the three included
        // bindings still has work; the lock guards only mDirtyFlags, so the children are asked
        // outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (treadmillInfo.hasPendingBindings()) {
            return true;
        }
        if (oldSensorInfo.hasPendingBindings()) {
            return true;
        }
        if (newSensorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setViewModel; any other id returns false,
        // so the caller learns that the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask in executeBindings except the listener one. A new view model
            // therefore re-reads all five LiveData values and re-registers their observers but
            // leaves the click listeners as they are; the listeners read mViewModel at click time
            // anyway.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding, so their LiveData-driven views follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        treadmillInfo.setLifecycleOwner(lifecycleOwner);
        oldSensorInfo.setLifecycleOwner(lifecycleOwner);
        newSensorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or assigned by
        // setContainedBinding. Each case casts to the type registered in that slot and sets one
        // dirty bit, from 0x1 for slot 0 up to 0x80 for slot 7. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewSensorADuplicate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOldSensorInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNewSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 3 :
                return onChangeTreadmillInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTreadmill((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill>) object, fieldId);
            case 5 :
                return onChangeViewModelOldSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNewSensorADuplicate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNewSensorInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewSensorADuplicate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNewSensorADuplicate, int fieldId) {
        // Only a change reported with field id 0 marks the slot dirty; any other property id
        // returns false and causes no rebind. The seven handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeOldSensorInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding OldSensorInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelNewSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelNewSensor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeTreadmillInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding TreadmillInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelTreadmill(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> ViewModelTreadmill, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelOldSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> ViewModelOldSensor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6 observes the same isNewSensorADuplicate() LiveData as slot 0. Slot 6 drives the
     * confirm button's enabled state, while slot 0 drives the visibility of the error message.
     */
    private boolean onChangeViewModelIsNewSensorADuplicate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNewSensorADuplicate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeNewSensorInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding NewSensorInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a change that arrives while the
            // views are being updated sets bits again and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewSensorADuplicate = null;
        com.elredor.kat_helper.storage.Device.Sensor newSensorInfoDevice = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device> viewModelOldSensor = null;
        int viewModelNewSensorADuplicateViewVISIBLEViewGONE = 0;
        boolean viewModelIsNewSensorADuplicateGetValueNot = false;
        com.elredor.kat_helper.storage.Device oldSensorInfoDevice = null;
        com.elredor.kat_helper.storage.Device.Treadmill treadmillInfoDevice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNewSensorADuplicate = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelNewSensor = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Treadmill> viewModelTreadmill = null;

        // 0x301 is 0x200 full refresh, plus 0x100 new view model, plus 0x1 duplicate LiveData
        // changed. With a null view model or a null value, safeUnbox yields false, so the message
        // is GONE.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelNewSensorADuplicate = viewModel.isNewSensorADuplicate();
                }
            updateLiveDataRegistration(0, viewModelNewSensorADuplicate);
            boolean viewModelNewSensorADuplicateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    (viewModelNewSensorADuplicate != null) ? viewModelNewSensorADuplicate.getValue() : null);
            if (viewModelNewSensorADuplicateGetValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // the duplicate warning is shown only while the new sensor is a duplicate
            viewModelNewSensorADuplicateViewVISIBLEViewGONE = viewModelNewSensorADuplicateGetValue ? View.VISIBLE : View.GONE;
        }
        // Each following block repeats the pattern for one LiveData, with the mask 0x300 plus its
        // own bit: 0x4 new sensor, 0x20 old sensor, 0x10 treadmill, 0x40 duplicate for the button.
        // For example, a treadmill update calls onFieldChange(4) and sets 0x10, so only the 0x310
        // blocks run and only treadmillInfo gets a new device.
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelNewSensor = viewModel.getNewSensor();
                }
            updateLiveDataRegistration(2, viewModelNewSensor);
                newSensorInfoDevice = (viewModelNewSensor != null) ? viewModelNewSensor.getValue() : null;
        }
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelOldSensor = viewModel.getOldSensor();
                }
            updateLiveDataRegistration(5, viewModelOldSensor);
                oldSensorInfoDevice = (viewModelOldSensor != null) ? viewModelOldSensor.getValue() : null;
        }
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelTreadmill = viewModel.getTreadmill();
                }
            updateLiveDataRegistration(4, viewModelTreadmill);
                treadmillInfoDevice = (viewModelTreadmill != null) ? viewModelTreadmill.getValue() : null;
        }
        // A null view model, LiveData or value unboxes to false, so the button stays enabled until
        // a true value arrives.
        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelIsNewSensorADuplicate = viewModel.isNewSensorADuplicate();
                }
            updateLiveDataRegistration(6, viewModelIsNewSensorADuplicate);
            // confirming is allowed only when the new sensor is not a duplicate
            viewModelIsNewSensorADuplicateGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(
                    (viewModelIsNewSensorADuplicate != null) ? viewModelIsNewSensorADuplicate.getValue() : null);
        }

        // Views are written only after all values are read, each under the same mask as the block
        // that computed its value, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x301L) != 0) {
            this.duplicateSensorError.setVisibility(viewModelNewSensorADuplicateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full refresh (0x200); setViewModel alone never sets
            // them again.
            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.newSensorInfo.setDevice(newSensorInfoDevice);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.confirmButton.setEnabled(viewModelIsNewSensorADuplicateGetValueNot);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.oldSensorInfo.setDevice(oldSensorInfoDevice);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.treadmillInfo.setDevice(treadmillInfoDevice);
        }
        // The included bindings are run directly after their devices are set, so they show the new
        // devices in this same pass rather than waiting for their own rebind.
        executeBindingsOn(treadmillInfo);
        executeBindingsOn(oldSensorInfo);
        executeBindingsOn(newSensorInfo);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the confirm button and 1 the cancel button. mViewModel is copied to a
        // local before the null check, so a concurrent setViewModel(null) cannot clear it between
        // the check and the call. With no view model the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmReplacement();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.restart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
