/*
 * Binds the shoe-set wizard screen. It wires six included step layouts to one
 * ShoeSetWizardViewModel and shows at most one of them, chosen by the value of the view model's
 * currentStep LiveData. All pending work is tracked in the mDirtyFlags bit mask. setViewModel,
 * invalidateAll and the onChange handlers set bits under the instance lock, and executeBindings
 * takes and clears the mask. It then recomputes the visibilities, forwards the view model to every
 * include and runs their bindings. A new step value arrives through onFieldChange slot 1, which
 * sets bit 0x2 and leads to another executeBindings pass.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShoeSetWizardBindingImpl extends FragmentShoeSetWizardBinding  {

    /**
     * Describes the six included layouts. Slot 0 of the bindings array is the root, and the
     * includes fill slots 1 to 6 in the order the constructor casts them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root layout plus six included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The connect and confirm layouts each appear twice, once for the left sensor and once for
        // the right. The int array places them at slots 1 and 3 for connect, 2 and 4 for confirm,
        // 5 for name set and 6 for pairing.
        sIncludes.setIncludes(0, 
            new String[] {"newshoeset_step_connect_sensor", "newshoeset_step_confirm_sensor", "newshoeset_step_connect_sensor", "newshoeset_step_confirm_sensor", "newshoeset_step_name_set", "newshoeset_step_pairing_in_progress"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.elredor.kat_helper.R.layout.newshoeset_step_connect_sensor, com.elredor.kat_helper.R.layout.newshoeset_step_confirm_sensor, com.elredor.kat_helper.R.layout.newshoeset_step_connect_sensor, com.elredor.kat_helper.R.layout.newshoeset_step_confirm_sensor, com.elredor.kat_helper.R.layout.newshoeset_step_name_set, com.elredor.kat_helper.R.layout.newshoeset_step_pairing_in_progress});
        // The layout has no id-only views to cache beyond the includes, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShoeSetWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-entry array whose indices match
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShoeSetWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of observable slots that onFieldChange handles: slot 1 is the
        // currentStep LiveData, and 0 and 2 to 6 are the includes. The casts must follow the
        // superclass parameter order: slots 2 and 4 are confirm left and right, and slots 1 and 3
        // are connect left and right.
        super(bindingComponent, root, 7
            , (com.elredor.kat_helper.databinding.NewshoesetStepConfirmSensorBinding) bindings[2]
            , (com.elredor.kat_helper.databinding.NewshoesetStepConfirmSensorBinding) bindings[4]
            , (com.elredor.kat_helper.databinding.NewshoesetStepConnectSensorBinding) bindings[1]
            , (com.elredor.kat_helper.databinding.NewshoesetStepConnectSensorBinding) bindings[3]
            , (com.elredor.kat_helper.databinding.NewshoesetStepNameSetBinding) bindings[5]
            , (com.elredor.kat_helper.databinding.NewshoesetStepPairingInProgressBinding) bindings[6]
            );
        // Each include is registered as contained in this binding before invalidateAll runs, which
        // also invalidates each of them.
        setContainedBinding(this.includeStepConfirmLeft);
        setContainedBinding(this.includeStepConfirmRight);
        setContainedBinding(this.includeStepConnectLeft);
        setContainedBinding(this.includeStepConnectRight);
        setContainedBinding(this.includeStepNameSet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setContainedBinding(this.pairingInProgress);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings computes every visibility and
        // forwards the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit. It falls inside both the 0x182 and 0x180
                // masks in executeBindings, so this one bit forces both the step visibility pass
                // and the view model forwarding.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated too, because executeBindingsOn at the end of executeBindings
        // only does work for children that have pending bindings.
        includeStepConnectLeft.invalidateAll();
        includeStepConfirmLeft.invalidateAll();
        includeStepConnectRight.invalidateAll();
        includeStepConfirmRight.invalidateAll();
        includeStepNameSet.invalidateAll();
        pairingInProgress.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, then each include, and returns true at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStepConnectLeft.hasPendingBindings()) {
            return true;
        }
        if (includeStepConfirmLeft.hasPendingBindings()) {
            return true;
        }
        if (includeStepConnectRight.hasPendingBindings()) {
            return true;
        }
        if (includeStepConfirmRight.hasPendingBindings()) {
            return true;
        }
        if (includeStepNameSet.hasPendingBindings()) {
            return true;
        }
        if (pairingInProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in both 0x180 and 0x182. A new view model is therefore forwarded to the
            // includes, and its currentStep LiveData is registered and read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner controls LiveData observation, so it is passed to each include for
        // their own LiveData bindings to use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeStepConnectLeft.setLifecycleOwner(lifecycleOwner);
        includeStepConfirmLeft.setLifecycleOwner(lifecycleOwner);
        includeStepConnectRight.setLifecycleOwner(lifecycleOwner);
        includeStepConfirmRight.setLifecycleOwner(lifecycleOwner);
        includeStepNameSet.setLifecycleOwner(lifecycleOwner);
        pairingInProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in. Slot 1 comes from
        // updateLiveDataRegistration in executeBindings. Returning true tells the base class the
        // change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePairingInProgress((com.elredor.kat_helper.databinding.NewshoesetStepPairingInProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step>) object, fieldId);
            case 2 :
                return onChangeIncludeStepConfirmRight((com.elredor.kat_helper.databinding.NewshoesetStepConfirmSensorBinding) object, fieldId);
            case 3 :
                return onChangeIncludeStepConnectRight((com.elredor.kat_helper.databinding.NewshoesetStepConnectSensorBinding) object, fieldId);
            case 4 :
                return onChangeIncludeStepConfirmLeft((com.elredor.kat_helper.databinding.NewshoesetStepConfirmSensorBinding) object, fieldId);
            case 5 :
                return onChangeIncludeStepNameSet((com.elredor.kat_helper.databinding.NewshoesetStepNameSetBinding) object, fieldId);
            case 6 :
                return onChangeIncludeStepConnectLeft((com.elredor.kat_helper.databinding.NewshoesetStepConnectSensorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, marks this slot dirty; other property ids
     * are ignored.
     */
    private boolean onChangePairingInProgress(com.elredor.kat_helper.databinding.NewshoesetStepPairingInProgressBinding Pairing_in_progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is inside 0x182 but not 0x180. A new step value therefore recomputes the
     * visibilities without forwarding the view model again.
     */
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step> ViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConfirmRight(com.elredor.kat_helper.databinding.NewshoesetStepConfirmSensorBinding Include_step_confirm_right, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConnectRight(com.elredor.kat_helper.databinding.NewshoesetStepConnectSensorBinding Include_step_connect_right, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConfirmLeft(com.elredor.kat_helper.databinding.NewshoesetStepConfirmSensorBinding Include_step_confirm_left, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepNameSet(com.elredor.kat_helper.databinding.NewshoesetStepNameSetBinding Include_step_name_set, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConnectLeft(com.elredor.kat_helper.databinding.NewshoesetStepConnectSensorBinding Include_step_connect_left, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. Changes that arrive while this pass runs
        // set fresh bits and are handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentStepAwaitingLeftConfirmation = false;
        boolean viewModelCurrentStepAwaitingRightConfirmation = false;
        boolean viewModelCurrentStepAwaitingConfirmation = false;
        boolean viewModelCurrentStepNameSet = false;
        boolean viewModelCurrentStepConfirmLeft = false;
        boolean viewModelCurrentStepConfirmRight = false;
        boolean viewModelCurrentStepConnectLeft = false;
        boolean viewModelCurrentStepConnectRight = false;
        int viewModelCurrentStepNameSetVisibility = 0;
        int viewModelCurrentStepConfirmLeftVisibility = 0;
        int viewModelCurrentStepConfirmRightVisibility = 0;
        int viewModelCurrentStepConnectLeftVisibility = 0;
        int viewModelCurrentStepConnectRightVisibility = 0;
        int viewModelCurrentStepAwaitingConfirmationVisibility = 0;
        com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step> viewModelCurrentStep = null;
        com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step viewModelCurrentStepGetValue = null;

        // Runs when the view model was replaced (0x80), the step changed (0x2) or everything was
        // invalidated (0x100).
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                // Moves observation slot 1 onto the current LiveData, dropping any previous one.
                // If the view model is null, the slot stops observing.
                updateLiveDataRegistration(1, viewModelCurrentStep);


                // With no view model or LiveData, the value stays null. Every comparison below is
                // then false, and every step view is GONE.
                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
                }


                // read viewModel.currentStep.getValue() == Step.AWAITING_LEFT_CONFIRMATION
                viewModelCurrentStepAwaitingLeftConfirmation = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step.AWAITING_LEFT_CONFIRMATION);
                // read viewModel.currentStep.getValue() == Step.NAME_SET
                viewModelCurrentStepNameSet = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step.NAME_SET);
                // read viewModel.currentStep.getValue() == Step.CONFIRM_LEFT
                viewModelCurrentStepConfirmLeft = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step.CONFIRM_LEFT);
                // read viewModel.currentStep.getValue() == Step.CONFIRM_RIGHT
                viewModelCurrentStepConfirmRight = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step.CONFIRM_RIGHT);
                // read viewModel.currentStep.getValue() == Step.CONNECT_LEFT
                viewModelCurrentStepConnectLeft = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step.CONNECT_LEFT);
                // read viewModel.currentStep.getValue() == Step.CONNECT_RIGHT
                viewModelCurrentStepConnectRight = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step.CONNECT_RIGHT);
            // Records which branch applies in the local mask only. 0x800, meaning the step is not
            // AWAITING_LEFT_CONFIRMATION, gates the AWAITING_RIGHT_CONFIRMATION check that
            // follows.
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCurrentStepAwaitingLeftConfirmation) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The same pattern repeats for each remaining step: the higher bit is set when the
            // step matches and the lower bit when it does not.
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCurrentStepNameSet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCurrentStepConfirmLeft) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCurrentStepConfirmRight) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCurrentStepConnectLeft) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCurrentStepConnectRight) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // GONE removes a step from layout entirely rather than leaving blank space. Since
                // the Step values are distinct, at most one of these five ends up VISIBLE.
                viewModelCurrentStepNameSetVisibility = ((viewModelCurrentStepNameSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCurrentStepConfirmLeftVisibility = ((viewModelCurrentStepConfirmLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCurrentStepConfirmRightVisibility = ((viewModelCurrentStepConfirmRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCurrentStepConnectLeftVisibility = ((viewModelCurrentStepConnectLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCurrentStepConnectRightVisibility = ((viewModelCurrentStepConnectRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // AWAITING_RIGHT_CONFIRMATION is only checked when the step is not AWAITING_LEFT_CONFIRMATION
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.currentStep.getValue() == Step.AWAITING_RIGHT_CONFIRMATION
                viewModelCurrentStepAwaitingRightConfirmation = (viewModelCurrentStepGetValue) == (com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step.AWAITING_RIGHT_CONFIRMATION);
        }

        if ((dirtyFlags & 0x182L) != 0) {

                // The pairing screen covers both awaiting steps. For example, with step
                // AWAITING_RIGHT_CONFIRMATION, the left check is false, 0x800 is set, the right
                // check is true, and the pairing view becomes VISIBLE.
                viewModelCurrentStepAwaitingConfirmation = ((viewModelCurrentStepAwaitingLeftConfirmation) ? (true) : (viewModelCurrentStepAwaitingRightConfirmation));
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCurrentStepAwaitingConfirmation) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                viewModelCurrentStepAwaitingConfirmationVisibility = ((viewModelCurrentStepAwaitingConfirmation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view model is forwarded only when it was replaced or everything was invalidated, not
        // on step changes alone.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeStepConfirmLeft.setViewModel(viewModel);
            this.includeStepConfirmRight.setViewModel(viewModel);
            this.includeStepConnectLeft.setViewModel(viewModel);
            this.includeStepConnectRight.setViewModel(viewModel);
            this.includeStepNameSet.setViewModel(viewModel);
            this.pairingInProgress.setViewModel(viewModel);
        }
        // Visibility is applied to each include's root view, so the whole step layout is shown or
        // hidden at once.
        if ((dirtyFlags & 0x182L) != 0) {

            this.includeStepConfirmLeft.getRoot().setVisibility(viewModelCurrentStepConfirmLeftVisibility);
            this.includeStepConfirmRight.getRoot().setVisibility(viewModelCurrentStepConfirmRightVisibility);
            this.includeStepConnectLeft.getRoot().setVisibility(viewModelCurrentStepConnectLeftVisibility);
            this.includeStepConnectRight.getRoot().setVisibility(viewModelCurrentStepConnectRightVisibility);
            this.includeStepNameSet.getRoot().setVisibility(viewModelCurrentStepNameSetVisibility);
            this.pairingInProgress.getRoot().setVisibility(viewModelCurrentStepAwaitingConfirmationVisibility);
        }
            // Runs after the view models are set, so each include binds against the current view
            // model. It runs on every pass whatever the flags.
            executeBindingsOn(this.includeStepConnectLeft);
            executeBindingsOn(this.includeStepConfirmLeft);
            executeBindingsOn(this.includeStepConnectRight);
            executeBindingsOn(this.includeStepConfirmRight);
            executeBindingsOn(this.includeStepNameSet);
            executeBindingsOn(this.pairingInProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
