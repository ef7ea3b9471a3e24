/*
 * Shows one of seven included step layouts inside a root ConstraintLayout, choosing the visible
 * one from the current-step LiveData of a ReplaceSensorViewModel. Setters and change callbacks
 * only set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings
 * later takes and clears those bits, reads the current step, sets each include's visibility and
 * passes the view model down. Invalidation, pending checks, the lifecycle owner and binding
 * execution are forwarded to all seven included bindings, so they stay in step with this one.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReplaceSensorBindingImpl extends FragmentReplaceSensorBinding {

    /**
     * Slot layout for mapBindings: slot 0 is the root, and the seven included layouts named below
     * land in slots 1 to 7, which the private constructor casts to the matching binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view besides the includes is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, the root plus seven includes; this count must match the 8 passed to
        // mapBindings and the indices the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 says the includes live inside the root view. The three parallel arrays pair each
        // include tag with its slot and its layout resource, so their order must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"replace_sensor_step_select_role", "replace_sensor_step_connect_new_sensor", "replace_sensor_step_awaiting_confirmation", "replace_sensor_step_connect_treadmill", "replace_sensor_step_confirm_replacement", "replace_sensor_step_pairing_in_progress", "replace_sensor_step_complete"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.elredor.kat_helper.R.layout.replace_sensor_step_select_role, com.elredor.kat_helper.R.layout.replace_sensor_step_connect_new_sensor, com.elredor.kat_helper.R.layout.replace_sensor_step_awaiting_confirmation, com.elredor.kat_helper.R.layout.replace_sensor_step_connect_treadmill,
                com.elredor.kat_helper.R.layout.replace_sensor_step_confirm_replacement, com.elredor.kat_helper.R.layout.replace_sensor_step_pairing_in_progress, com.elredor.kat_helper.R.layout.replace_sensor_step_complete});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns an eight-element array filled according to
     * sIncludes, which the private constructor then unpacks.
     */
    public FragmentReplaceSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReplaceSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the local field count, the number of observable slots; ids 0 to 7 are the
        // ones onFieldChange dispatches on, with id 2 used for the current-step LiveData.
        super(bindingComponent, root, 8
            , (com.elredor.kat_helper.databinding.ReplaceSensorStepAwaitingConfirmationBinding) bindings[3]
            , (com.elredor.kat_helper.databinding.ReplaceSensorStepCompleteBinding) bindings[7]
            , (com.elredor.kat_helper.databinding.ReplaceSensorStepConfirmReplacementBinding) bindings[5]
            , (com.elredor.kat_helper.databinding.ReplaceSensorStepConnectNewSensorBinding) bindings[2]
            , (com.elredor.kat_helper.databinding.ReplaceSensorStepConnectTreadmillBinding) bindings[4]
            , (com.elredor.kat_helper.databinding.ReplaceSensorStepPairingInProgressBinding) bindings[6]
            , (com.elredor.kat_helper.databinding.ReplaceSensorStepSelectRoleBinding) bindings[1]
            );
        // Each include is marked as contained in this binding, so a rebind it requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.includeStepAwaitingConfirmation);
        setContainedBinding(this.includeStepComplete);
        setContainedBinding(this.includeStepConfirmReplacement);
        setContainedBinding(this.includeStepConnectNewSensor);
        setContainedBinding(this.includeStepConnectTreadmill);
        setContainedBinding(this.includeStepPairingInProgress);
        setContainedBinding(this.includeStepSelectRole);
        // Slot 0 is the root ConstraintLayout; its layout tag is cleared once mapping is done, and
        // setRootTag then links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass updates everything.
        invalidateAll();
    }

    /**
     * Sets only flag 9 (0x200), which executeBindings treats as every input having changed, since
     * both its masks 0x304 and 0x300 contain that bit. Every include is then invalidated too, and
     * one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeStepSelectRole.invalidateAll();
        includeStepConnectNewSensor.invalidateAll();
        includeStepAwaitingConfirmation.invalidateAll();
        includeStepConnectTreadmill.invalidateAll();
        includeStepConfirmReplacement.invalidateAll();
        includeStepPairingInProgress.invalidateAll();
        includeStepComplete.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or any include still has work; the includes are
     * checked in order, and the first pending one ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStepSelectRole.hasPendingBindings()) {
            return true;
        }
        if (includeStepConnectNewSensor.hasPendingBindings()) {
            return true;
        }
        if (includeStepAwaitingConfirmation.hasPendingBindings()) {
            return true;
        }
        if (includeStepConnectTreadmill.hasPendingBindings()) {
            return true;
        }
        if (includeStepConfirmReplacement.hasPendingBindings()) {
            return true;
        }
        if (includeStepPairingInProgress.hasPendingBindings()) {
            return true;
        }
        if (includeStepComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 5, the view model, is accepted. For any other id nothing is stored and
     * false is returned, so the caller knows the variable does not belong to this layout. An
     * object of the wrong type for id 5 fails the cast with a ClassCastException.
     */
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

    /**
     * Stores the reference and marks flag 8 (0x100) instead of touching views; the next
     * executeBindings reads the new model's current step and passes the model to the includes.
     * Passing null hides all seven steps, because no step can then match.
     */
    @Override
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // 5 is the same id that setVariable accepts, so observers of this binding learn that the
        // view model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The owner is given to every include as well as to this binding, so the whole tree observes
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeStepSelectRole.setLifecycleOwner(lifecycleOwner);
        includeStepConnectNewSensor.setLifecycleOwner(lifecycleOwner);
        includeStepAwaitingConfirmation.setLifecycleOwner(lifecycleOwner);
        includeStepConnectTreadmill.setLifecycleOwner(lifecycleOwner);
        includeStepConfirmReplacement.setLifecycleOwner(lifecycleOwner);
        includeStepPairingInProgress.setLifecycleOwner(lifecycleOwner);
        includeStepComplete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id of a changed observable to the handler that marks its dirty bit; ids
     * outside 0 to 7 are ignored and return false. Id 2 is the current-step LiveData registered in
     * executeBindings, and the rest are the included bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStepConnectTreadmill((com.elredor.kat_helper.databinding.ReplaceSensorStepConnectTreadmillBinding) object, fieldId);
            case 1 :
                return onChangeIncludeStepSelectRole((com.elredor.kat_helper.databinding.ReplaceSensorStepSelectRoleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep>) object, fieldId);
            case 3 :
                return onChangeIncludeStepConnectNewSensor((com.elredor.kat_helper.databinding.ReplaceSensorStepConnectNewSensorBinding) object, fieldId);
            case 4 :
                return onChangeIncludeStepAwaitingConfirmation((com.elredor.kat_helper.databinding.ReplaceSensorStepAwaitingConfirmationBinding) object, fieldId);
            case 5 :
                return onChangeIncludeStepComplete((com.elredor.kat_helper.databinding.ReplaceSensorStepCompleteBinding) object, fieldId);
            case 6 :
                return onChangeIncludeStepPairingInProgress((com.elredor.kat_helper.databinding.ReplaceSensorStepPairingInProgressBinding) object, fieldId);
            case 7 :
                return onChangeIncludeStepConfirmReplacement((com.elredor.kat_helper.databinding.ReplaceSensorStepConfirmReplacementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one reacts only to field id 0, the whole-object change, by setting
     * its own bit (here 0x1) and returning true; any other field id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeIncludeStepConnectTreadmill(com.elredor.kat_helper.databinding.ReplaceSensorStepConnectTreadmillBinding IncludeStepConnectTreadmill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepSelectRole(com.elredor.kat_helper.databinding.ReplaceSensorStepSelectRoleBinding IncludeStepSelectRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x4 is enough to make the next executeBindings recompute every visibility, because
     * 0x4 is part of the 0x304 mask. It does not re-send the view model to the includes, which
     * needs 0x100 or 0x200.
     */
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep> ViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConnectNewSensor(com.elredor.kat_helper.databinding.ReplaceSensorStepConnectNewSensorBinding IncludeStepConnectNewSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepAwaitingConfirmation(com.elredor.kat_helper.databinding.ReplaceSensorStepAwaitingConfirmationBinding IncludeStepAwaitingConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepComplete(com.elredor.kat_helper.databinding.ReplaceSensorStepCompleteBinding IncludeStepComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepPairingInProgress(com.elredor.kat_helper.databinding.ReplaceSensorStepPairingInProgressBinding IncludeStepPairingInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConfirmReplacement(com.elredor.kat_helper.databinding.ReplaceSensorStepConfirmReplacementBinding IncludeStepConfirmReplacement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It recomputes the visibility values when the view model, its current
     * step or everything is dirty, and pushes the view model to the includes when the model itself
     * or everything is dirty. Then it runs each include's own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0 and are only assigned and read inside blocks guarded by
        // the same masks.
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep viewModelCurrentStepGetValue = null;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep> viewModelCurrentStep = null;
        int viewModelCurrentStepGetValueSELECTROLEInt8Int040 = 0;
        int viewModelCurrentStepGetValueCONFIRMREPLACEMENTInt8Int0330 = 0;
        boolean viewModelCurrentStepGetValueSELECTROLE456 = false;
        boolean viewModelCurrentStepGetValueCONFIRMREPLACEMENT445 = false;
        boolean viewModelCurrentStepGetValueCONNECTNEWSENSOR433 = false;
        boolean viewModelCurrentStepGetValueCONNECTTREADMILL437 = false;
        int viewModelCurrentStepGetValueCOMPLETEInt8Int020 = 0;
        int viewModelCurrentStepGetValueCONNECTNEWSENSORInt8Int022 = 0;
        int viewModelCurrentStepGetValueCONNECTTREADMILLInt8Int024 = 0;
        boolean viewModelCurrentStepGetValueCOMPLETE443 = false;
        // The field is read once, so every stage of this pass uses the same view model.
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
        int viewModelCurrentStepGetValueAWAITINGSENSORCONFIRMATIONInt8Int026 = 0;
        boolean viewModelCurrentStepGetValuePAIRINGINPROGRESS448 = false;
        boolean viewModelCurrentStepGetValueAWAITINGSENSORCONFIRMATION435 = false;
        int viewModelCurrentStepGetValuePAIRINGINPROGRESSInt8Int0300 = 0;

        // 0x304 combines flag 2 (current step changed), flag 8 (view model replaced) and flag 9
        // (full invalidation); any of them means the step to display may differ.
        if ((dirtyFlags & 0x304L) != 0) {



                // A null view model leaves the LiveData null, so any earlier observation on field
                // 2 is dropped below and every comparison comes out false.
                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                // Points local field 2 at the current LiveData, so later value changes arrive
                // through onFieldChange as id 2 and set flag 0x4; replacing the view model moves
                // the observation to the new model's LiveData.
                updateLiveDataRegistration(2, viewModelCurrentStep);


                // A null LiveData or a null value leaves the step null, and null equals none of
                // the seven constants, so every include is hidden.
                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
                }


                // read viewModel.currentStep.getValue() == CONNECT_TREADMILL
                viewModelCurrentStepGetValueCONNECTTREADMILL437 = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep.CONNECT_TREADMILL);
                // read viewModel.currentStep.getValue() == COMPLETE
                viewModelCurrentStepGetValueCOMPLETE443 = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep.COMPLETE);
                // read viewModel.currentStep.getValue() == CONNECT_NEW_SENSOR
                viewModelCurrentStepGetValueCONNECTNEWSENSOR433 = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep.CONNECT_NEW_SENSOR);
                // read viewModel.currentStep.getValue() == AWAITING_SENSOR_CONFIRMATION
                viewModelCurrentStepGetValueAWAITINGSENSORCONFIRMATION435 = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep.AWAITING_SENSOR_CONFIRMATION);
                // read viewModel.currentStep.getValue() == PAIRING_IN_PROGRESS
                viewModelCurrentStepGetValuePAIRINGINPROGRESS448 = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep.PAIRING_IN_PROGRESS);
                // read viewModel.currentStep.getValue() == CONFIRM_REPLACEMENT
                viewModelCurrentStepGetValueCONFIRMREPLACEMENT445 = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep.CONFIRM_REPLACEMENT);
                // read viewModel.currentStep.getValue() == SELECT_ROLE
                viewModelCurrentStepGetValueSELECTROLE456 = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.ReplaceStep.SELECT_ROLE);
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCurrentStepGetValueCONNECTTREADMILL437) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCurrentStepGetValueCOMPLETE443) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCurrentStepGetValueCONNECTNEWSENSOR433) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCurrentStepGetValueAWAITINGSENSORCONFIRMATION435) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCurrentStepGetValuePAIRINGINPROGRESS448) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCurrentStepGetValueCONFIRMREPLACEMENT445) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCurrentStepGetValueSELECTROLE456) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.currentStep.getValue() == CONNECT_TREADMILL ? 0 : 8
                viewModelCurrentStepGetValueCONNECTTREADMILLInt8Int024 = ((viewModelCurrentStepGetValueCONNECTTREADMILL437) ? (0) : (8));


                // read viewModel.currentStep.getValue() == CONFIRM_REPLACEMENT ? 0 : 8
                viewModelCurrentStepGetValueCONFIRMREPLACEMENTInt8Int0330 = ((viewModelCurrentStepGetValueCONFIRMREPLACEMENT445) ? (0) : (8));


                // read viewModel.currentStep.getValue() == COMPLETE ? 0 : 8
                viewModelCurrentStepGetValueCOMPLETEInt8Int020 = ((viewModelCurrentStepGetValueCOMPLETE443) ? (0) : (8));


                // read viewModel.currentStep.getValue() == AWAITING_SENSOR_CONFIRMATION ? 0 : 8
                viewModelCurrentStepGetValueAWAITINGSENSORCONFIRMATIONInt8Int026 = ((viewModelCurrentStepGetValueAWAITINGSENSORCONFIRMATION435) ? (0) : (8));


                // read viewModel.currentStep.getValue() == PAIRING_IN_PROGRESS ? 0 : 8
                viewModelCurrentStepGetValuePAIRINGINPROGRESSInt8Int0300 = ((viewModelCurrentStepGetValuePAIRINGINPROGRESS448) ? (0) : (8));


                // read viewModel.currentStep.getValue() == SELECT_ROLE ? 0 : 8
                viewModelCurrentStepGetValueSELECTROLEInt8Int040 = ((viewModelCurrentStepGetValueSELECTROLE456) ? (0) : (8));


                // read viewModel.currentStep.getValue() == CONNECT_NEW_SENSOR ? 0 : 8
                viewModelCurrentStepGetValueCONNECTNEWSENSORInt8Int022 = ((viewModelCurrentStepGetValueCONNECTNEWSENSOR433) ? (0) : (8));
        }

        // 0x300 is flag 8 or flag 9: the same view model is handed to all seven includes only when
        // it was replaced or everything was invalidated, not on a mere step change.
        if ((dirtyFlags & 0x300L) != 0) {

                this.includeStepAwaitingConfirmation.setViewModel(viewModel);
                this.includeStepComplete.setViewModel(viewModel);
                this.includeStepConfirmReplacement.setViewModel(viewModel);
                this.includeStepConnectNewSensor.setViewModel(viewModel);
                this.includeStepConnectTreadmill.setViewModel(viewModel);
                this.includeStepPairingInProgress.setViewModel(viewModel);
                this.includeStepSelectRole.setViewModel(viewModel);
        }
        // Applies the values computed above, where 0 is View.VISIBLE and 8 is View.GONE. For
        // example, with the current step PAIRING_IN_PROGRESS the pairing include gets 0 and the
        // other six get 8; with no step, all seven get 8. Enum constants are distinct, so at most
        // one include is shown.
        if ((dirtyFlags & 0x304L) != 0) {

                this.includeStepAwaitingConfirmation.getRoot().setVisibility(viewModelCurrentStepGetValueAWAITINGSENSORCONFIRMATIONInt8Int026);
                this.includeStepComplete.getRoot().setVisibility(viewModelCurrentStepGetValueCOMPLETEInt8Int020);
                this.includeStepConfirmReplacement.getRoot().setVisibility(viewModelCurrentStepGetValueCONFIRMREPLACEMENTInt8Int0330);
                this.includeStepConnectNewSensor.getRoot().setVisibility(viewModelCurrentStepGetValueCONNECTNEWSENSORInt8Int022);
                this.includeStepConnectTreadmill.getRoot().setVisibility(viewModelCurrentStepGetValueCONNECTTREADMILLInt8Int024);
                this.includeStepPairingInProgress.getRoot().setVisibility(viewModelCurrentStepGetValuePAIRINGINPROGRESSInt8Int0300);
                this.includeStepSelectRole.getRoot().setVisibility(viewModelCurrentStepGetValueSELECTROLEInt8Int040);
        }
        // Runs after the view model and visibilities are set, so each include binds against the
        // new model in this same pass.
        executeBindingsOn(includeStepSelectRole);
        executeBindingsOn(includeStepConnectNewSensor);
        executeBindingsOn(includeStepAwaitingConfirmation);
        executeBindingsOn(includeStepConnectTreadmill);
        executeBindingsOn(includeStepConfirmReplacement);
        executeBindingsOn(includeStepPairingInProgress);
        executeBindingsOn(includeStepComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStepConnectTreadmill
        flag 1 (0x2L): includeStepSelectRole
        flag 2 (0x4L): viewModel.currentStep
        flag 3 (0x8L): includeStepConnectNewSensor
        flag 4 (0x10L): includeStepAwaitingConfirmation
        flag 5 (0x20L): includeStepComplete
        flag 6 (0x40L): includeStepPairingInProgress
        flag 7 (0x80L): includeStepConfirmReplacement
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.currentStep.getValue() == CONNECT_TREADMILL ? 0 : 8
        flag 11 (0x800L): viewModel.currentStep.getValue() == CONNECT_TREADMILL ? 0 : 8
        flag 12 (0x1000L): viewModel.currentStep.getValue() == COMPLETE ? 0 : 8
        flag 13 (0x2000L): viewModel.currentStep.getValue() == COMPLETE ? 0 : 8
        flag 14 (0x4000L): viewModel.currentStep.getValue() == PAIRING_IN_PROGRESS ? 0 : 8
        flag 15 (0x8000L): viewModel.currentStep.getValue() == PAIRING_IN_PROGRESS ? 0 : 8
        flag 16 (0x10000L): viewModel.currentStep.getValue() == CONNECT_NEW_SENSOR ? 0 : 8
        flag 17 (0x20000L): viewModel.currentStep.getValue() == CONNECT_NEW_SENSOR ? 0 : 8
        flag 18 (0x40000L): viewModel.currentStep.getValue() == CONFIRM_REPLACEMENT ? 0 : 8
        flag 19 (0x80000L): viewModel.currentStep.getValue() == CONFIRM_REPLACEMENT ? 0 : 8
        flag 20 (0x100000L): viewModel.currentStep.getValue() == AWAITING_SENSOR_CONFIRMATION ? 0 : 8
        flag 21 (0x200000L): viewModel.currentStep.getValue() == AWAITING_SENSOR_CONFIRMATION ? 0 : 8
        flag 22 (0x400000L): viewModel.currentStep.getValue() == SELECT_ROLE ? 0 : 8
        flag 23 (0x800000L): viewModel.currentStep.getValue() == SELECT_ROLE ? 0 : 8
    flag mapping end*/
}
