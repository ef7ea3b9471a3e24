/*
 * Keeps the icon and the three included sensor rows in step with four LiveData of the view model,
 * using one bitmask of dirty flags guarded by synchronized(this). setViewModel and invalidateAll
 * set the broad flags, and each LiveData change arrives through onFieldChange, which sets that
 * field's own flag. executeBindings snapshots and clears the mask, rereads and re-registers only
 * the LiveData whose masks match, and pushes the values into the icon and the rows. The included
 * rows are invalidated, given the lifecycle owner and executed by this binding, so their state is
 * checked alongside its own.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elredor.kat_helper.BR;
import com.elredor.kat_helper.R;

/**
 * Binds the last step of the new-treadmill wizard. It shows the paired treadmill's icon and the
 * three sensors (direction, left shoe, right shoe) now written to it, all from
 * NewTreadmillViewModel LiveData.
 */
public class NewtreadmillStepTreadmillPairingCompleteBindingImpl extends NewtreadmillStepTreadmillPairingCompleteBinding  {

    /**
     * Tells mapBindings which slots are filled from included layouts rather than plain views, so
     * it can return their bindings in those slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 icon, 2 row container, 3 to 5 sensor rows, 6 to 8 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The LinearLayout in slot 2 holds three device_list_item includes, stored in slots 3, 4
        // and 5 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"device_list_item", "device_list_item", "device_list_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.device_list_item,
                R.layout.device_list_item,
                R.layout.device_list_item});
        // Views found only by id; no expression here touches slots 6 to 8, so executeBindings
        // never writes to the title, message or button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.treadmill_pairing_complete_title, 6);
        sViewsWithIds.put(R.id.treadmill_pairing_complete_message, 7);
        sViewsWithIds.put(R.id.treadmill_pairing_complete_next_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the three rows; kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Row bound to directionSensor; the row order here must match the setDevice calls in
     * executeBindings.
     */
    @NonNull
    private final DeviceListItemBinding mboundView21;
    /**
     * Row bound to leftShoeSensor.
     */
    @NonNull
    private final DeviceListItemBinding mboundView22;
    /**
     * Row bound to rightShoeSensor.
     */
    @NonNull
    private final DeviceListItemBinding mboundView23;

    /**
     * mapBindings walks the view tree under root and returns a nine-entry array indexed by slot,
     * which the private constructor unpacks.
     */
    public NewtreadmillStepTreadmillPairingCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewtreadmillStepTreadmillPairingCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 direction sensor, 1 left shoe, 2 right shoe, 3 icon
        // resource id. The ids in onFieldChange and updateLiveDataRegistration must match these.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceListItemBinding) bindings[3];
        // Registers the included row as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (DeviceListItemBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (DeviceListItemBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.treadmillPairingCompleteIcon.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first bind, so every LiveData is read and
        // registered once even before any change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as setViewModel, onFieldChange and executeBindings, so the mask is never read
        // and written at once.
        synchronized(this) {
                // Flag 5 means a full rebind and is in every update mask, so all four LiveData are
                // reread.
                mDirtyFlags = 0x20L;
        }
        // The rows are invalidated too, so all three redraw.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts, so a caller that flushes this binding also waits on the
        // rows.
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
        // 5 is the id this binding treats as viewModel; any other id returns false so the caller
        // knows it was not applied here.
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
        // Stored before the flag is set, so the bind that the flag triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in every update mask, so a new view model rereads all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the viewModel property, with the same id 5 that setVariable
        // accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row holds its own LiveData observers, so each needs the owner as well as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDirectionSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftShoeSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 2 :
                return onChangeViewModelRightShoeSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveDeviceIconResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDirectionSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelDirectionSensor, int fieldId) {
        // Only a BR._all change, a new LiveData value, marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the direction sensor, with flag 0x2.
     */
    private boolean onChangeViewModelLeftShoeSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelLeftShoeSensor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightShoeSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelRightShoeSensor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 selects only the icon block in executeBindings.
     */
    private boolean onChangeViewModelActiveDeviceIconResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelActiveDeviceIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that lands mid-bind sets a
        // fresh flag and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel during this pass cannot mix two models.
        com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel viewModel = mViewModel;
        // Every local starts null; with no view model each LiveData stays null, its value stays
        // null, and the views below get null or 0.
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelDirectionSensor = null;
        com.elredor.kat_helper.storage.Device.Sensor viewModelDirectionSensorGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelLeftShoeSensor = null;
        com.elredor.kat_helper.storage.Device.Sensor viewModelLeftShoeSensorGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelRightShoeSensor = null;
        com.elredor.kat_helper.storage.Device.Sensor viewModelRightShoeSensorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActiveDeviceIconResId = null;
        java.lang.Integer viewModelActiveDeviceIconResIdGetValue = null;

        // 0x3f covers all six flags, so this outer test passes whenever any flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each LiveData has its own mask: its own flag plus 0x10 (view model) plus 0x20 (full
            // rebind). Example: 0x31 = 0x20 | 0x10 | 0x1.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directionSensor
                        viewModelDirectionSensor = viewModel.getDirectionSensor();
                    }
                    // Binds slot 0 to the current LiveData, so a later change to it comes back
                    // through onFieldChange as case 0.
                    updateLiveDataRegistration(0, viewModelDirectionSensor);


                    if (viewModelDirectionSensor != null) {
                        // read viewModel.directionSensor.getValue()
                        viewModelDirectionSensorGetValue = viewModelDirectionSensor.getValue();
                    }
            }
            // 0x32 = 0x20 | 0x10 | 0x2: a full rebind, a new model or a left shoe change.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftShoeSensor
                        viewModelLeftShoeSensor = viewModel.getLeftShoeSensor();
                    }
                    updateLiveDataRegistration(1, viewModelLeftShoeSensor);


                    if (viewModelLeftShoeSensor != null) {
                        // read viewModel.leftShoeSensor.getValue()
                        viewModelLeftShoeSensorGetValue = viewModelLeftShoeSensor.getValue();
                    }
            }
            // 0x34 = 0x20 | 0x10 | 0x4, for the right shoe.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightShoeSensor
                        viewModelRightShoeSensor = viewModel.getRightShoeSensor();
                    }
                    updateLiveDataRegistration(2, viewModelRightShoeSensor);


                    if (viewModelRightShoeSensor != null) {
                        // read viewModel.rightShoeSensor.getValue()
                        viewModelRightShoeSensorGetValue = viewModelRightShoeSensor.getValue();
                    }
            }
            // 0x38 = 0x20 | 0x10 | 0x8, for the icon id.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeDeviceIconResId
                        viewModelActiveDeviceIconResId = viewModel.getActiveDeviceIconResId();
                    }
                    updateLiveDataRegistration(3, viewModelActiveDeviceIconResId);


                    if (viewModelActiveDeviceIconResId != null) {
                        // read viewModel.activeDeviceIconResId.getValue()
                        viewModelActiveDeviceIconResIdGetValue = viewModelActiveDeviceIconResId.getValue();
                    }
            }
        }
        // Uses the same mask as the read block, so the view is only written when its value was
        // just read; otherwise the local is still null.
        if ((dirtyFlags & 0x38L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing icon value passes resource id 0.
            this.treadmillPairingCompleteIcon.setImageResource(ViewDataBinding.safeUnbox(viewModelActiveDeviceIconResIdGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The row receives null when the model, the LiveData or its value is missing.
            this.mboundView21.setDevice(viewModelDirectionSensorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView22.setDevice(viewModelLeftShoeSensorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView23.setDevice(viewModelRightShoeSensorGetValue);
        }
        // The rows bind after their setDevice calls, in this fixed order.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.directionSensor
        flag 1 (0x2L): viewModel.leftShoeSensor
        flag 2 (0x4L): viewModel.rightShoeSensor
        flag 3 (0x8L): viewModel.activeDeviceIconResId
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
