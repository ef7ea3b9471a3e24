/*
 * Shows the sensor being paired by passing either the left or the right sensor of a
 * ShoeSetWizardViewModel to the embedded device list item: the left one while the step is
 * AWAITING_LEFT_CONFIRMATION, the right one for any other step. Four observed slots feed
 * mDirtyFlags (the embedded binding, currentStep, rightSensor and leftSensor), and two more bits
 * mark a new view model and a full invalidation. executeBindings clears the flags under the lock,
 * picks the side from currentStep, reads and observes only that side's LiveData, sets the device
 * and then runs the embedded binding in the same pass. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the embedded binding.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.storage.Device;
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;

public class NewshoesetStepPairingInProgressBindingImpl extends NewshoesetStepPairingInProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the device_list_item layout is included in the root (slot 0) and its
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"device_list_item"},
            new int[] {1},
            new int[] {R.layout.device_list_item});
        sViewsWithIds = new SparseIntArray();
        // The title and progress bar take slots 2 and 3 and have no bound values.
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public NewshoesetStepPairingInProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewshoesetStepPairingInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: slot 0 the embedded binding, 1 currentStep, 2 rightSensor, 3
        // leftSensor, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (DeviceListItemBinding) bindings[1]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the embedded binding part of this one, so it is refreshed from this binding's
        // passes.
        setContainedBinding(this.pairingSensorInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 passes the 0x3e test in executeBindings and so forces the device to be
                // recomputed.
                mDirtyFlags = 0x20L;
        }
        // The embedded binding is invalidated too, so its views are redone by executeBindingsOn at
        // the end of the next pass.
        pairingSensorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the embedded binding counts as pending here as well.
        if (pairingSensorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ShoeSetWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShoeSetWizardViewModel ViewModel) {
        // Bit 0x10 marks a new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The embedded binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        pairingSensorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Bit 0x1 lies outside the 0x3e mask, so such a change does not recompute the
                // device; it only leads to the embedded binding being run again.
                return onChangePairingSensorInfo((DeviceListItemBinding) object, fieldId);
            case 1 :
                // Bit 0x2: the step changed, which may switch the side shown.
                return onChangeViewModelCurrentStep((LiveData<ShoeSetWizardViewModel.Step>) object, fieldId);
            case 2 :
                // Bit 0x4: the right sensor value changed.
                return onChangeViewModelRightSensor((LiveData<Device.Sensor>) object, fieldId);
            case 3 :
                // Bit 0x8: the left sensor value changed.
                return onChangeViewModelLeftSensor((LiveData<Device.Sensor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePairingSensorInfo(DeviceListItemBinding PairingSensorInfo, int fieldId) {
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
    private boolean onChangeViewModelCurrentStep(LiveData<ShoeSetWizardViewModel.Step> ViewModelCurrentStep, int fieldId) {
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
    private boolean onChangeViewModelRightSensor(LiveData<Device.Sensor> ViewModelRightSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLeftSensor(LiveData<Device.Sensor> ViewModelLeftSensor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps changes that arrive during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.rightSensor
        LiveData<Device.Sensor> viewModelRightSensor = null;
        // viewModel.leftSensor
        LiveData<Device.Sensor> viewModelLeftSensor = null;
        // viewModel
        ShoeSetWizardViewModel viewModel = mViewModel;
        // viewModel.rightSensor.getValue()
        Device.Sensor viewModelRightSensorGetValue = null;
        // viewModel.currentStep
        LiveData<ShoeSetWizardViewModel.Step> viewModelCurrentStep = null;
        // viewModel.leftSensor.getValue()
        Device.Sensor viewModelLeftSensorGetValue1 = null;
        // viewModel.currentStep.getValue() == Step.AWAITING_LEFT_CONFIRMATION
        boolean viewModelCurrentStepGetValueEqualsAwaitingLeftConfirmation = false;
        // viewModel.currentStep.getValue()
        ShoeSetWizardViewModel.Step viewModelCurrentStepGetValue = null;
        // left sensor while awaiting left confirmation, right sensor otherwise
        Device.Sensor viewModelCurrentStepGetValueEqualsAwaitingLeftConfirmationViewModelLeftSensorGetValueViewModelRightSensorGetValue = null;

        // Mask 0x3e covers currentStep, both sensors, a new view model and a full invalidation.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
            // Moves slot 1's observer onto the current step LiveData, or clears it when there is
            // no view model.
            updateLiveDataRegistration(1, viewModelCurrentStep);

            if (viewModelCurrentStep != null) {
                // read viewModel.currentStep.getValue()
                viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
            }

                // read viewModel.currentStep.getValue() == Step.AWAITING_LEFT_CONFIRMATION
                viewModelCurrentStepGetValueEqualsAwaitingLeftConfirmation = (viewModelCurrentStepGetValue) == (ShoeSetWizardViewModel.Step.AWAITING_LEFT_CONFIRMATION);
            if((dirtyFlags & 0x3eL) != 0) {
                // The side is kept as a local bit, 0x80 for left and 0x40 for right; it never
                // enters mDirtyFlags and only steers the two reads below.
                if(viewModelCurrentStepGetValueEqualsAwaitingLeftConfirmation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightSensor
                    viewModelRightSensor = viewModel.getRightSensor();
                }
            // Only the side in use is read and registered in this pass; slot 2 is updated when the
            // step is not AWAITING_LEFT_CONFIRMATION.
            updateLiveDataRegistration(2, viewModelRightSensor);

            if (viewModelRightSensor != null) {
                // read viewModel.rightSensor.getValue()
                viewModelRightSensorGetValue = viewModelRightSensor.getValue();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftSensor
                    viewModelLeftSensor = viewModel.getLeftSensor();
                }
            // Slot 3 is updated only while the step is AWAITING_LEFT_CONFIRMATION.
            updateLiveDataRegistration(3, viewModelLeftSensor);

            if (viewModelLeftSensor != null) {
                // read viewModel.leftSensor.getValue()
                viewModelLeftSensorGetValue1 = viewModelLeftSensor.getValue();
            }
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Example: in AWAITING_LEFT_CONFIRMATION with left sensor S, S is chosen; in any other
            // step the right sensor's value is chosen, null if there is no view model, LiveData or
            // value.
            viewModelCurrentStepGetValueEqualsAwaitingLeftConfirmationViewModelLeftSensorGetValueViewModelRightSensorGetValue = viewModelCurrentStepGetValueEqualsAwaitingLeftConfirmation ? viewModelLeftSensorGetValue1 : viewModelRightSensorGetValue;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            this.pairingSensorInfo.setDevice(viewModelCurrentStepGetValueEqualsAwaitingLeftConfirmationViewModelLeftSensorGetValueViewModelRightSensorGetValue);
        }
        // Runs the embedded binding's pending work now, after setDevice, so its views show the
        // chosen sensor in this same pass; this happens on every pass, including one where only
        // bit 0x1 was set.
        executeBindingsOn(pairingSensorInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pairingSensorInfo
        flag 1 (0x2L): viewModel.currentStep
        flag 2 (0x4L): viewModel.rightSensor
        flag 3 (0x8L): viewModel.leftSensor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.currentStep.getValue() != Step.AWAITING_LEFT_CONFIRMATION
        flag 7 (0x80L): viewModel.currentStep.getValue() == Step.AWAITING_LEFT_CONFIRMATION
    flag mapping end*/
}
