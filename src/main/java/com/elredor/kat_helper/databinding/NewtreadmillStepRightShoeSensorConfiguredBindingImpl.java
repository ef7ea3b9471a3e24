/*
 * Binds the right-shoe-sensor "configured" layout and keeps its included device item showing the
 * current right shoe sensor. Four dirty bits drive the work: rightShoeSensor changes,
 * included-item changes, view model replacement and a full invalidate. onFieldChange and
 * setViewModel set these bits and request a pass. executeBindings snapshots the bits, rereads
 * viewModel.getRightShoeSensor(), re-registers that LiveData in field 0 and passes its value to
 * the included binding. It then runs the included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on both this binding and the included one, so
 * the two stay in step.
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
 * Binds the right-shoe "configured" step and shows the view model's rightShoeSensor in the included
 * device_list_item.
 */
public class NewtreadmillStepRightShoeSensorConfiguredBindingImpl extends NewtreadmillStepRightShoeSensorConfiguredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included device item, 2 to 4 the title, icon and finish
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root (index 0), and its binding fills slot 1 of the
        // array, inflated from device_list_item.
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {1},
            new int[] {R.layout.device_list_item});
        // Only the views outside the include need id entries, in slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_configured_title, 2);
        sViewsWithIds.put(R.id.right_configured_icon, 3);
        sViewsWithIds.put(R.id.right_configured_finish_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewtreadmillStepRightShoeSensorConfiguredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewtreadmillStepRightShoeSensorConfiguredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields. Here id 0 is the rightShoeSensor LiveData and id 1 the included
        // binding, the reverse of the direction step.
        super(bindingComponent, root, 2
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the included binding route its rebind requests through this binding, whose pass
        // then runs it with executeBindingsOn.
        setContainedBinding(this.includedDeviceItemRightConfigured);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 3 and requests the first pass; the included item is invalidated along with it.
        invalidateAll();
    }

    /**
     * Invalidates the included binding too, so a full refresh redoes both trees.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedDeviceItemRightConfigured.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are set or the included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedDeviceItemRightConfigured.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 5 is the viewModel variable, as in the other step bindings; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 forces the next pass to reread rightShoeSensor. notifyPropertyChanged(5) tells
     * anything observing this binding that the view model changed.
     */
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets LiveData observers in the included layout respect the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedDeviceItemRightConfigured.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the LiveData registered in executeBindings; field 1 is the included binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightShoeSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 1 :
                return onChangeIncludedDeviceItemRightConfigured((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change; any other field id returns false and sets no flag.
     */
    private boolean onChangeViewModelRightShoeSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelRightShoeSensor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the 0xd mask ignores, so only the included binding's own pass runs again.
     */
    private boolean onChangeIncludedDeviceItemRightConfigured(com.elredor.kat_helper.databinding.DeviceListItemBinding IncludedDeviceItemRightConfigured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the view model partway
        // through.
        com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel viewModel = mViewModel;
        com.elredor.kat_helper.storage.Device.Sensor viewModelRightShoeSensorGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelRightShoeSensor = null;

        // 0xd is flags 0, 2 and 3. After setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so
        // the sensor is reread. A change from the included item alone gives 0x2 & 0xd = 0, which
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightShoeSensor
                    viewModelRightShoeSensor = viewModel.getRightShoeSensor();
                }
                // Runs even when the LiveData is null, in which case any earlier registration in
                // field 0 is dropped.
                updateLiveDataRegistration(0, viewModelRightShoeSensor);


                // getValue is null until the LiveData has a value, and setDevice then receives
                // null.
                if (viewModelRightShoeSensor != null) {
                    // read viewModel.rightShoeSensor.getValue()
                    viewModelRightShoeSensorGetValue = viewModelRightShoeSensor.getValue();
                }
        }
        // Same mask as above, so the device is set only when it was reread; otherwise the included
        // item keeps its current device.
        if ((dirtyFlags & 0xdL) != 0) {

            this.includedDeviceItemRightConfigured.setDevice(viewModelRightShoeSensorGetValue);
        }
        // Runs on every pass, so pending changes in the included binding are applied even when
        // nothing here changed.
        executeBindingsOn(includedDeviceItemRightConfigured);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightShoeSensor
        flag 1 (0x2L): includedDeviceItemRightConfigured
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
