/*
 * Fills the sensor-confirmation step from ShoeSetWizardViewModel. The title and confirm-button
 * texts switch between left and right wording depending on whether currentStep equals
 * CONFIRM_LEFT. A warning naming a conflicting shoe set is shown only when conflictingSet holds a
 * value. Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings recomputes
 * only the text group (mask 0x19) or the warning group (mask 0x1c) that a changed input feeds. The
 * included device list item is registered as a child, so invalidation, pending checks and the
 * lifecycle owner are forwarded to it.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.storage.ShoeSet;
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;

public class NewshoesetStepConfirmSensorBindingImpl extends NewshoesetStepConfirmSensorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title 1, warning 2, confirm button 3, included device list item 4 and
        // cancel button 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item"},
            new int[] {4},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item});
        // The cancel button is found by its id and stored at slot 5. The other views are found
        // through the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elredor.kat_helper.R.id.cancel_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewshoesetStepConfirmSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewshoesetStepConfirmSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match onFieldChange cases 0–2. The argument order must match the
        // base constructor: [5] cancel, [3] confirm, [4] sensorInfo, [1] title, [2] warning.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the tag-mapped views. cancelButton is skipped because it was
        // found by id.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the device list item as a child of this binding.
        setContainedBinding(this.sensorInfo);
        this.titleText.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x10 lies in both 0x19 and 0x1c, so the next pass
                // recomputes both text groups.
                mDirtyFlags = 0x10L;
        }
        sensorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included device item also counts as pending here.
        if (sensorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, because both the step texts and the warning read from
            // the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sensorInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the currentStep LiveData, slot 1 the included sensorInfo binding and slot 2 the
     * conflictingSet LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step>) object, fieldId);
            case 1 :
                return onChangeSensorInfo((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelConflictingSet((androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.ShoeSet>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in 0x19 only, so a step change refreshes the title and button text but not the
     * warning.
     */
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel.Step> ViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in neither mask below, so this binding's own texts are not recomputed.
     * sensorInfo's bindings still run through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeSensorInfo(com.elredor.kat_helper.databinding.DeviceListItemBinding SensorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in 0x1c only, so a new conflicting set refreshes just the warning text and its
     * visibility.
     */
    private boolean onChangeViewModelConflictingSet(androidx.lifecycle.LiveData<com.elredor.kat_helper.storage.ShoeSet> ViewModelConflictingSet, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass
        // schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoeSetWizardViewModel viewModel = mViewModel;
        LiveData<ShoeSetWizardViewModel.Step> viewModelCurrentStep = null;
        ShoeSetWizardViewModel.Step viewModelCurrentStepGetValue = null;
        boolean viewModelCurrentStepIsConfirmLeft = false;
        String confirmButtonText = null;
        String titleTextText = null;
        LiveData<ShoeSet> viewModelConflictingSet = null;
        ShoeSet viewModelConflictingSetGetValue = null;
        String viewModelConflictingSetGetValueGetName = null;
        boolean viewModelConflictingSetGetValueNotNull = false;
        String warningTextText = null;
        int warningTextVisibility = 0;

        // 0x1d is the union of the two group masks, 0x19 and 0x1c.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is invalidate-all (0x10), viewModel (0x8) or currentStep (0x1).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentStep
                        viewModelCurrentStep = viewModel.getCurrentStep();
                    }
                // Re-registers slot 0 on each pass. A null LiveData drops the observation of a
                // previous view model's step.
                updateLiveDataRegistration(0, viewModelCurrentStep);

                    if (viewModelCurrentStep != null) {
                        // read viewModel.currentStep.getValue()
                        viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
                    }

                    // read viewModel.currentStep.getValue() == ViewModel.Step.CONFIRM_LEFT
                    viewModelCurrentStepIsConfirmLeft = (viewModelCurrentStepGetValue) == (ShoeSetWizardViewModel.Step.CONFIRM_LEFT);

                // Records the chosen branch in the local snapshot only: 0x140 for left, 0xa0 for
                // right.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelCurrentStepIsConfirmLeft) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                    // read viewModel.currentStep.getValue() == ViewModel.Step.CONFIRM_LEFT ? R.string.wizard_awaiting_left_confirm_button : R.string.wizard_awaiting_right_confirm_button
                    confirmButtonText = confirmButton.getResources().getString((viewModelCurrentStepIsConfirmLeft) ? (R.string.wizard_awaiting_left_confirm_button) : (R.string.wizard_awaiting_right_confirm_button));
                    // read viewModel.currentStep.getValue() == ViewModel.Step.CONFIRM_LEFT ? R.string.wizard_confirm_left_sensor_title : R.string.wizard_confirm_right_sensor_title
                    titleTextText = titleText.getResources().getString((viewModelCurrentStepIsConfirmLeft) ? (R.string.wizard_confirm_left_sensor_title) : (R.string.wizard_confirm_right_sensor_title));
            }
            // 0x1c is invalidate-all (0x10), viewModel (0x8) or conflictingSet (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.conflictingSet
                        viewModelConflictingSet = viewModel.getConflictingSet();
                    }
                // Re-registers slot 2, or unregisters it when there is no view model.
                updateLiveDataRegistration(2, viewModelConflictingSet);

                    if (viewModelConflictingSet != null) {
                        // read viewModel.conflictingSet.getValue()
                        viewModelConflictingSetGetValue = viewModelConflictingSet.getValue();
                    }

                    // The name is read only when a conflicting set exists; otherwise it stays
                    // null.
                    if (viewModelConflictingSetGetValue != null) {
                        // read viewModel.conflictingSet.getValue().getName()
                        viewModelConflictingSetGetValueGetName = viewModelConflictingSetGetValue.getName();
                    }
                    // read viewModel.conflictingSet.getValue() != null
                    viewModelConflictingSetGetValueNotNull = (viewModelConflictingSetGetValue) != (null);

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelConflictingSetGetValueNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // The formatted warning is built even when there is no conflict, with a null
                    // name argument. In that case the view is GONE.
                    warningTextText = warningText.getResources().getString(R.string.shoe_set_conflict_warning, viewModelConflictingSetGetValueGetName);
                    // read viewModel.conflictingSet.getValue() != null ? View.VISIBLE : View.GONE
                    warningTextVisibility = ((viewModelConflictingSetGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only the group whose mask matched writes to its views, so a warning-only change leaves
        // the title and button untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, warningTextText);
            this.warningText.setVisibility(warningTextVisibility);
        }
        // Brings the included device item up to date in the same pass.
        executeBindingsOn(sensorInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStep
        flag 1 (0x2L): sensorInfo
        flag 2 (0x4L): viewModel.conflictingSet
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.currentStep.getValue() == ViewModel.Step.CONFIRM_LEFT ? R.string.wizard_awaiting_left_confirm_button : R.string.wizard_awaiting_right_confirm_button
        flag 6 (0x40L): viewModel.currentStep.getValue() == ViewModel.Step.CONFIRM_LEFT ? R.string.wizard_awaiting_left_confirm_button : R.string.wizard_awaiting_right_confirm_button
        flag 7 (0x80L): viewModel.currentStep.getValue() == ViewModel.Step.CONFIRM_LEFT ? R.string.wizard_confirm_left_sensor_title : R.string.wizard_confirm_right_sensor_title
        flag 8 (0x100L): viewModel.currentStep.getValue() == ViewModel.Step.CONFIRM_LEFT ? R.string.wizard_confirm_left_sensor_title : R.string.wizard_confirm_right_sensor_title
        flag 9 (0x200L): viewModel.conflictingSet.getValue() != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.conflictingSet.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
