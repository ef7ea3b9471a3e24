/*
 * Binds a write-to-treadmill screen whose root ConstraintLayout holds four included step layouts
 * (connect, confirm write, pairing in progress, complete), and shows at most the one that matches
 * the view model's current step. setViewModel and the onChange handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, re-reads
 * currentStep when the view model, step or invalidate-all bit is set, and pushes the view model
 * and visibilities into each child. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * fan out to the four children, so parent and children stay in step.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel;

/**
 * Fills in the four included-step bindings declared by FragmentWriteToTreadmillBinding and drives
 * their visibility from WriteToTreadmillViewModel.currentStep.
 */
public class FragmentWriteToTreadmillBindingImpl extends FragmentWriteToTreadmillBinding  {

    /**
     * Tells mapBindings that view index 0 (the root) contains four included layouts, and which
     * binding slot each one's binding goes into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No plain views are looked up by id here; only the root and the includes are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and the four includes at 1–4. The three parallel arrays must
        // line up entry by entry, so slot 1 gets the connect layout, 2 confirm write, 3 pairing in
        // progress and 4 complete.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"shoeset_writetotreadmill_step_connect_treadmill", "shoeset_writetotreadmill_step_confirm_write", "shoeset_writetotreadmill_step_pairing_in_progress_treadmill", "shoeset_writetotreadmill_step_complete_treadmill"},
            new int[] {1, 2, 3, 4},
            new int[] {com.elredor.kat_helper.R.layout.shoeset_writetotreadmill_step_connect_treadmill, com.elredor.kat_helper.R.layout.shoeset_writetotreadmill_step_confirm_write,
                com.elredor.kat_helper.R.layout.shoeset_writetotreadmill_step_pairing_in_progress_treadmill, com.elredor.kat_helper.R.layout.shoeset_writetotreadmill_step_complete_treadmill});
        // Null here means mapBindings locates views only through tags and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns an Object[5] laid out as described in
     * sIncludes, which the private constructor then unpacks.
     */
    public FragmentWriteToTreadmillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWriteToTreadmillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local field slots match the onFieldChange cases 0–4. The slot indexes cast here
        // must match the include table: [4] is complete, [2] confirm write, [1] connect and [3]
        // pairing in progress.
        super(bindingComponent, root, 5
            , (com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepCompleteTreadmillBinding) bindings[4]
            , (com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConfirmWriteBinding) bindings[2]
            , (com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConnectTreadmillBinding) bindings[1]
            , (com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding) bindings[3]
            );
        // Registers each child with this binding, so the child's rebind requests are handled
        // together with the parent's pass instead of independently.
        setContainedBinding(this.includeStepComplete);
        setContainedBinding(this.includeStepConfirmWrite);
        setContainedBinding(this.includeStepConnectTreadmill);
        setContainedBinding(this.includeStepPairingInProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view, now that a typed
        // reference holds it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil lookups on that view return
        // it.
        setRootTag(root);
        // Forces a full first pass, so the visibilities are set before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the invalidate-all bit 0x40 remains, and it falls
                // inside both the 0x64 and 0x60 masks in executeBindings, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, because their own dirty flags are separate from this
        // one.
        includeStepConnectTreadmill.invalidateAll();
        includeStepConfirmWrite.invalidateAll();
        includeStepPairingInProgress.invalidateAll();
        includeStepComplete.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and LiveData callbacks write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included step counts as pending for this screen too.
        if (includeStepConnectTreadmill.hasPendingBindings()) {
            return true;
        }
        if (includeStepConfirmWrite.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts. Any other id returns false, so the
        // caller knows it was not applied.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both the 0x64 and 0x60 masks. A new view model therefore triggers
            // both a step re-read and handing the model to the children.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's bindable viewModel property under the same id 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every child as well, so LiveData they observe follows the same
     * lifecycle as this binding's currentStep registration.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeStepConnectTreadmill.setLifecycleOwner(lifecycleOwner);
        includeStepConfirmWrite.setLifecycleOwner(lifecycleOwner);
        includeStepPairingInProgress.setLifecycleOwner(lifecycleOwner);
        includeStepComplete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observable was registered under. Slot 2 is the currentStep
     * LiveData registered in executeBindings, and the others map to the included bindings.
     * Returning true tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStepConnectTreadmill((com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConnectTreadmillBinding) object, fieldId);
            case 1 :
                return onChangeIncludeStepComplete((com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepCompleteTreadmillBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel.Step>) object, fieldId);
            case 3 :
                return onChangeIncludeStepPairingInProgress((com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding) object, fieldId);
            case 4 :
                return onChangeIncludeStepConfirmWrite((com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConfirmWriteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which means the whole observed object changed. It
     * then sets its slot's bit: slot 0 → 0x1, 1 → 0x2, 2 → 0x4, 3 → 0x8, 4 → 0x10.
     */
    private boolean onChangeIncludeStepConnectTreadmill(com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConnectTreadmillBinding IncludeStepConnectTreadmill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepComplete(com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepCompleteTreadmillBinding IncludeStepComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside the 0x64 mask. A new step value posted to the LiveData therefore makes
     * the next pass re-read it and recompute all four visibilities.
     */
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel.Step> ViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepPairingInProgress(com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepPairingInProgressTreadmillBinding IncludeStepPairingInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConfirmWrite(com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConfirmWriteBinding IncludeStepConfirmWrite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a local copy so that a concurrent setViewModel can't swap the model halfway
        // through the pass.
        WriteToTreadmillViewModel viewModel = mViewModel;
        LiveData<WriteToTreadmillViewModel.Step> viewModelCurrentStep = null;
        WriteToTreadmillViewModel.Step viewModelCurrentStepGetValue = null;
        boolean viewModelCurrentStepIsComplete = false;
        boolean viewModelCurrentStepIsPairingInProgress = false;
        boolean viewModelCurrentStepIsConfirmWrite = false;
        boolean viewModelCurrentStepIsConnectTreadmill = false;
        int includeStepCompleteVisibility = 0;
        int includeStepPairingInProgressVisibility = 0;
        int includeStepConfirmWriteVisibility = 0;
        int includeStepConnectTreadmillVisibility = 0;

        // 0x64 is invalidate-all (0x40), viewModel (0x20) or currentStep (0x4). For example, a
        // step change alone sets 0x4, and 0x4 & 0x64 = 0x4, so this block runs.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
            // Called even with null, so the LiveData of a replaced or cleared view model stops
            // being observed in slot 2.
            updateLiveDataRegistration(2, viewModelCurrentStep);

                // With no view model, or a LiveData with no value, the step stays null. All four
                // comparisons are then false and every included step is hidden.
                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
                }

                // read viewModel.currentStep.getValue() == Step.COMPLETE
                viewModelCurrentStepIsComplete = (viewModelCurrentStepGetValue) == (WriteToTreadmillViewModel.Step.COMPLETE);
                // read viewModel.currentStep.getValue() == Step.PAIRING_IN_PROGRESS
                viewModelCurrentStepIsPairingInProgress = (viewModelCurrentStepGetValue) == (WriteToTreadmillViewModel.Step.PAIRING_IN_PROGRESS);
                // read viewModel.currentStep.getValue() == Step.CONFIRM_WRITE
                viewModelCurrentStepIsConfirmWrite = (viewModelCurrentStepGetValue) == (WriteToTreadmillViewModel.Step.CONFIRM_WRITE);
                // read viewModel.currentStep.getValue() == Step.CONNECT_TREADMILL
                viewModelCurrentStepIsConnectTreadmill = (viewModelCurrentStepGetValue) == (WriteToTreadmillViewModel.Step.CONNECT_TREADMILL);

                // These ORs record in the local snapshot which outcome each comparison took, using
                // bits 0x80–0x4000 from the flag mapping. They are never written back to
                // mDirtyFlags.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelCurrentStepIsComplete) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelCurrentStepIsPairingInProgress) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelCurrentStepIsConfirmWrite) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelCurrentStepIsConnectTreadmill) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.currentStep.getValue() == Step.COMPLETE ? View.VISIBLE : View.GONE
                includeStepCompleteVisibility = ((viewModelCurrentStepIsComplete) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.currentStep.getValue() == Step.PAIRING_IN_PROGRESS ? View.VISIBLE : View.GONE
                includeStepPairingInProgressVisibility = ((viewModelCurrentStepIsPairingInProgress) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.currentStep.getValue() == Step.CONFIRM_WRITE ? View.VISIBLE : View.GONE
                includeStepConfirmWriteVisibility = ((viewModelCurrentStepIsConfirmWrite) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.currentStep.getValue() == Step.CONNECT_TREADMILL ? View.VISIBLE : View.GONE
                includeStepConnectTreadmillVisibility = ((viewModelCurrentStepIsConnectTreadmill) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a new view model or a full invalidation (0x60) passes the model to the children. A
        // step change alone (0x4) leaves this step out.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeStepComplete.setViewModel(viewModel);
            this.includeStepConfirmWrite.setViewModel(viewModel);
            this.includeStepConnectTreadmill.setViewModel(viewModel);
            this.includeStepPairingInProgress.setViewModel(viewModel);
        }
        // Visibility is set on each child's root view, so hiding a step removes its whole included
        // layout from the constraint layout.
        if ((dirtyFlags & 0x64L) != 0) {
            this.includeStepComplete.getRoot().setVisibility(includeStepCompleteVisibility);
            this.includeStepConfirmWrite.getRoot().setVisibility(includeStepConfirmWriteVisibility);
            this.includeStepConnectTreadmill.getRoot().setVisibility(includeStepConnectTreadmillVisibility);
            this.includeStepPairingInProgress.getRoot().setVisibility(includeStepPairingInProgressVisibility);
        }
        // Runs each child's pending bindings inside this pass, so the child's content is current
        // in the same frame as its new visibility.
        executeBindingsOn(includeStepConnectTreadmill);
        executeBindingsOn(includeStepConfirmWrite);
        executeBindingsOn(includeStepPairingInProgress);
        executeBindingsOn(includeStepComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStepConnectTreadmill
        flag 1 (0x2L): includeStepComplete
        flag 2 (0x4L): viewModel.currentStep
        flag 3 (0x8L): includeStepPairingInProgress
        flag 4 (0x10L): includeStepConfirmWrite
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.currentStep.getValue() == Step.CONNECT_TREADMILL ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.currentStep.getValue() == Step.CONNECT_TREADMILL ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.currentStep.getValue() == Step.CONFIRM_WRITE ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.currentStep.getValue() == Step.CONFIRM_WRITE ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.currentStep.getValue() == Step.COMPLETE ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.currentStep.getValue() == Step.COMPLETE ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.currentStep.getValue() == Step.PAIRING_IN_PROGRESS ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.currentStep.getValue() == Step.PAIRING_IN_PROGRESS ? View.VISIBLE : View.GONE
    flag mapping end*/
}
