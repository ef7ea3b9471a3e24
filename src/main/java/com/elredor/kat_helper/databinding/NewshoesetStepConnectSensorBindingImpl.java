/*
 * Binds the connect-sensor wizard step to a ShoeSetWizardViewModel, showing the left-shoe title
 * and instruction while the view model's current step is CONNECT_LEFT and the right-shoe texts
 * otherwise. Setting the view model, or a change in the observed currentStep LiveData, raises a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the instance lock, moves the observer onto the current LiveData and rewrites both text
 * views. The constructor ends with invalidateAll so the first pass fills the texts even before a
 * view model is set.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;

public class NewshoesetStepConnectSensorBindingImpl extends NewshoesetStepConnectSensorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no bound value get fixed slots 3 and 4 in the bindings array; slots 1
        // and 2 are the title and message texts and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connect_sensor_image, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public NewshoesetStepConnectSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two text views, the image and the progress bar, which
        // mapBindings fills by walking the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewshoesetStepConnectSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only slot 0, the currentStep LiveData, is
        // watched.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags that located these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only bit 0x4 is set, which still passes the 0x7 test in
                // executeBindings and so recomputes both texts; it also replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was ignored.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 5 changed before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the currentStep LiveData registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelCurrentStep((LiveData<ShoeSetWizardViewModel.Step>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStep(LiveData<ShoeSetWizardViewModel.Step> ViewModelCurrentStep, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the LiveData's value; setting bit 0x1 and returning true
            // lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Reading and clearing in one locked step means a change that arrives while the views
            // are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.currentStep
        LiveData<ShoeSetWizardViewModel.Step> viewModelCurrentStep = null;
        // viewModel
        ShoeSetWizardViewModel viewModel = mViewModel;
        // viewModel.currentStep.getValue()
        ShoeSetWizardViewModel.Step viewModelCurrentStepGetValue = null;
        // viewModel.currentStep.getValue() == Step.CONNECT_LEFT
        boolean viewModelCurrentStepGetValueEqualsConnectLeft = false;
        String titleTextString = null;
        String messageTextString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentStep
                viewModelCurrentStep = viewModel.getCurrentStep();
            }
            // Moves the slot-0 observer onto the current LiveData, or clears it when there is no
            // view model, so an old view model's step stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelCurrentStep);

            if (viewModelCurrentStep != null) {
                // read viewModel.currentStep.getValue()
                viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
            }

            // read viewModel.currentStep.getValue() == Step.CONNECT_LEFT
            viewModelCurrentStepGetValueEqualsConnectLeft = (viewModelCurrentStepGetValue) == (ShoeSetWizardViewModel.Step.CONNECT_LEFT);
            if (viewModelCurrentStepGetValueEqualsConnectLeft) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }

            // Strings are resolved from each view's own resources, so they follow that view's
            // configuration.
            titleTextString = titleText.getResources().getString(viewModelCurrentStepGetValueEqualsConnectLeft ? R.string.wizard_connect_left_title : R.string.wizard_connect_right_title);
            messageTextString = messageText.getResources().getString(viewModelCurrentStepGetValueEqualsConnectLeft ? R.string.wizard_connect_left_instruction : R.string.wizard_connect_right_instruction);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts are written on every pass that had any of bits 0x1, 0x2 or 0x4 set.
            TextViewBindingAdapter.setText(this.messageText, messageTextString);
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStep
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): left or right choice of title and message
    flag mapping end*/
}
