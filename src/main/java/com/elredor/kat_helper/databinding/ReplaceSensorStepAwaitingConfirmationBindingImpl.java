/*
 * Connects the awaiting-confirmation step layout to a ReplaceSensorViewModel: it maps the inflated
 * views into fields, observes two LiveData values from the view model, and pushes their values
 * into the views on each rebind. Changes arrive through setViewModel or onFieldChange, which set
 * bits in mDirtyFlags. executeBindings then takes and clears those bits under the object lock and
 * touches only the views whose bits are set. The confirm button's enabled state and the error
 * message's visibility follow newSensorTypeCorrect, and the included device item shows newSensor.
 * Button clicks reach _internalCallbackOnClick, which calls restart or prepareNewSensor on the
 * view model.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class ReplaceSensorStepAwaitingConfirmationBindingImpl extends ReplaceSensorStepAwaitingConfirmationBinding implements com.elredor.kat_helper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings; slot 0, the root, holds the
        // device_list_item include, which lands at index 4 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {4},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item});
        // Views that are only looked up by id, and have no bound expression, get fixed indexes 5
        // and 6 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awaiting_sensor_title, 5);
        sViewsWithIds.put(R.id.awaiting_sensor_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ReplaceSensorStepAwaitingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 7 entries, indexed as
        // declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReplaceSensorStepAwaitingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, and it must match the cases in
        // onFieldChange: 0 newSensorTypeCorrect, 1 newSensor, 2 newSensorInfo.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.cancelButton.setTag(null);
        this.confirmSensorButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included item's binding to this one, so its changes can reach onFieldChange as
        // local field 2.
        setContainedBinding(this.newSensorInfo);
        this.sensorTypeErrorMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first rebind finds every view and listener field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests (0x19, 0x1a, 0x10), so a
                // full invalidation re-reads both LiveData values and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // The included item keeps its own dirty flags, so it has to be invalidated separately.
        newSensorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included item still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newSensorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable, the same id passed to notifyPropertyChanged; any other
        // id returns false to show that the layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included item, so its LiveData observations follow the same
        // lifecycle.
        newSensorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 or 1), or 2 for the
        // included binding; a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewSensorTypeCorrect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewSensor((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor>) object, fieldId);
            case 2 :
                return onChangeNewSensorInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewSensorTypeCorrect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNewSensorTypeCorrect, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the binding dirty; other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewSensor(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> ViewModelNewSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewSensorInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding NewSensorInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings includes 0x4; the included item is refreshed
                        // by executeBindingsOn at the end of each pass.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset atomically, so a change that arrives during the update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or its LiveData is null: the button is disabled,
        // the error message is visible (0 equals View.VISIBLE) and the device item gets null.
        boolean viewModelNewSensorTypeCorrectBoolean = false;
        int viewModelNewSensorTypeCorrectViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelNewSensorTypeCorrect = null;
        com.elredor.kat_helper.storage.Device.Sensor viewModelNewSensorValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.Device.Sensor> viewModelNewSensor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewSensorTypeCorrectAndroidxLifecycleLiveDataJavaLangBoolean = null;
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newSensorTypeCorrect
                    viewModelNewSensorTypeCorrectAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getNewSensorTypeCorrect();
                }
                // Registering a different LiveData, or null, replaces the previous observer in
                // slot 0, so swapping view models moves the observation.
                updateLiveDataRegistration(0, viewModelNewSensorTypeCorrectAndroidxLifecycleLiveDataJavaLangBoolean);


                if (viewModelNewSensorTypeCorrectAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                    // read viewModel.newSensorTypeCorrect.getValue()
                    viewModelNewSensorTypeCorrect = viewModelNewSensorTypeCorrectAndroidxLifecycleLiveDataJavaLangBoolean.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newSensorTypeCorrect.getValue())
                viewModelNewSensorTypeCorrectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewSensorTypeCorrect);
                // safeUnbox maps null to false. For example, a value of true enables the button
                // and hides the message with GONE, while false or null disables the button and
                // shows the message.
                if(viewModelNewSensorTypeCorrectBoolean) {
                        // Bits 0x40 and 0x20 record the branch in the local copy only; mDirtyFlags
                        // is not changed here.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewModelNewSensorTypeCorrectBoolean ? View.GONE : View.VISIBLE
                viewModelNewSensorTypeCorrectViewGONEViewVISIBLE = ((viewModelNewSensorTypeCorrectBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x1a combines newSensor, viewModel and full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.newSensor
                    viewModelNewSensor = viewModel.getNewSensor();
                }
                updateLiveDataRegistration(1, viewModelNewSensor);


                if (viewModelNewSensor != null) {
                    // read ViewModelNewSensor.getValue()
                    viewModelNewSensorValue = viewModelNewSensor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views depend on the same boolean and update under the same mask, so they always
            // agree.
            this.confirmSensorButton.setEnabled(viewModelNewSensorTypeCorrectBoolean);
            this.sensorTypeErrorMessage.setVisibility(viewModelNewSensorTypeCorrectViewGONEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmSensorButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.newSensorInfo.setDevice(viewModelNewSensorValue);
        }
        // Runs the included item's pending bindings in this same pass, after setDevice.
        executeBindingsOn(newSensorInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click with no view model set does nothing.
                    viewModel.restart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The confirm click only reaches this point if the button is enabled, which
                    // requires newSensorTypeCorrect to be true.
                    viewModel.prepareNewSensor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newSensorTypeCorrect
        flag 1 (0x2L): viewModel.newSensor
        flag 2 (0x4L): newSensorInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.newSensorTypeCorrect ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.newSensorTypeCorrect ? View.GONE : View.VISIBLE
    flag mapping end*/
}
