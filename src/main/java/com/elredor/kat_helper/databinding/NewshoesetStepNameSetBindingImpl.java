/*
 * Two-way binds the shoe-set name step: the text field shows and writes back the view model's
 * shoeSetName LiveData, the create button is enabled unless the name trims to empty, and a click
 * calls createShoeSet. User edits flow from the text watcher through
 * shoeSetNameInputandroidTextAttrChanged into the LiveData, whose change sets bit 0x1 via
 * onFieldChange; executeBindings then rereads the value and updates the button and the field. The
 * click listener and text watcher are attached in the pass started by invalidateAll, and
 * mDirtyFlags is taken and cleared under the instance lock.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.generated.callback.OnClickListener;
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NewshoesetStepNameSetBindingImpl extends NewshoesetStepNameSetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views with no bound value; the input field (slot 1) and the button
        // (slot 2) are found through tags instead.
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.name_input_layout, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener shoeSetNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shoeSetName
            //         is viewModel.shoeSetName.setValue(String)
            String shoeSetNameInputTextToString = TextViewBindingAdapter.getTextString(shoeSetNameInput);
            // localize variables for thread safety
            // viewModel
            ShoeSetWizardViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.shoeSetName
                MutableLiveData<String> viewModelShoeSetName = viewModel.getShoeSetName();

                if ((viewModelShoeSetName) != (null)) {
                    viewModelShoeSetName.setValue(shoeSetNameInputTextToString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shoeSetName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public NewshoesetStepNameSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewshoesetStepNameSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the shoeSetName LiveData.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.createSetButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoeSetNameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 both forces a full recompute and gates attaching the click listener and
                // text watcher.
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
        // Id 5 is the only variable accepted; other ids return false.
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
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the shoeSetName LiveData; other slots report no change.
                return onChangeViewModelShoeSetName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShoeSetName(MutableLiveData<String> ViewModelShoeSetName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is a value change of the LiveData; bit 0x1 marks it and true
                        // asks for a rebind.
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
            // Taking and clearing the flags together keeps changes that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ShoeSetWizardViewModel viewModel = mViewModel;
        // viewModel.shoeSetName
        MutableLiveData<String> viewModelShoeSetName = null;
        // viewModel.shoeSetName.getValue().trim()
        String viewModelShoeSetNameGetValueTrim = null;
        // viewModel.shoeSetName.getValue()
        String viewModelShoeSetNameGetValue = null;
        // viewModel.shoeSetName.getValue().trim().isEmpty()
        boolean viewModelShoeSetNameGetValueTrimIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.shoeSetName
                viewModelShoeSetName = viewModel.getShoeSetName();
            }
            // Moves the slot-0 observer onto the current LiveData, or clears it when there is no
            // view model.
            updateLiveDataRegistration(0, viewModelShoeSetName);

            if ((viewModelShoeSetName) != (null)) {
                // read viewModel.shoeSetName.getValue()
                viewModelShoeSetNameGetValue = viewModelShoeSetName.getValue();
            }
            // A null value leaves the trimmed text null, so the empty flag stays false.
            if (viewModelShoeSetNameGetValue != null) {
                // read viewModel.shoeSetName.getValue().trim()
                viewModelShoeSetNameGetValueTrim = viewModelShoeSetNameGetValue.trim();
            }
            if (viewModelShoeSetNameGetValueTrim != null) {
                // read viewModel.shoeSetName.getValue().trim().isEmpty()
                viewModelShoeSetNameGetValueTrimIsEmpty = viewModelShoeSetNameGetValueTrim.isEmpty();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, no LiveData or a null value the flag stays false, so the button
            // is enabled.
            this.createSetButton.setEnabled(!viewModelShoeSetNameGetValueTrimIsEmpty);
            // The field gets the untrimmed value, so spaces the user typed are kept.
            TextViewBindingAdapter.setText(this.shoeSetNameInput, viewModelShoeSetNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These are attached only on a pass that carries bit 0x4, set by invalidateAll, not on
            // every value change.
            this.createSetButton.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.shoeSetNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, shoeSetNameInputandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ShoeSetWizardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks while no view model is set are ignored; sourceId is not checked because the
        // button is the only click source.
        if (viewModelJavaLangObjectNull) {
            // read viewModel.createShoeSet()
            viewModel.createShoeSet();
        }
    }
}
