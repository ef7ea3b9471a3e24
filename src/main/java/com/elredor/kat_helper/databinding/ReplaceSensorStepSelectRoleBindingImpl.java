/*
 * Wires each of the three role buttons to a click callback that reports a sensor role to the view
 * model. The constructor creates three listeners once, with source ids 1, 2 and 3. executeBindings
 * attaches them only when the full-refresh bit is set. A click comes back through
 * _internalCallbackOnClick, which reads the current view model and calls selectRole with
 * DIRECTION, LEFT_SHOE or RIGHT_SHOE. With no view model the click does nothing. Replacing the
 * view model needs no re-attaching, because the model is read at click time.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class ReplaceSensorStepSelectRoleBindingImpl extends ReplaceSensorStepSelectRoleBinding implements com.elredor.kat_helper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is mapped by id, to slot 4. The three buttons fill slots 1 to 3 and the
        // root fills slot 0, so the array has 5 entries.
        sViewsWithIds.put(R.id.select_role_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each listener is tied to one button through the source id given when it is built.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public ReplaceSensorStepSelectRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplaceSensorStepSelectRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the bound views removes their layout markers once they have been
        // mapped.
        this.directionSensorButton.setTag(null);
        this.leftShoeSensorButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightShoeSensorButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 must match the cases in _internalCallbackOnClick: 1 is the
        // direction button, 2 the left shoe and 3 the right shoe.
        mCallback8 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 3);
        // This sets bit 0x2, so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) is not tested in executeBindings, so the rebind after a new model
            // changes no view. Clicks pick up the new model by reading mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
        // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is non-zero and the
        // listeners are attached. After only setViewModel the flags are 0x1, and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.directionSensorButton.setOnClickListener(mCallback7);
            this.leftShoeSensorButton.setOnClickListener(mCallback8);
            this.rightShoeSensorButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the button. An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                // A null view model, as before setViewModel has run, turns the click into a no-op.
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectRole(com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole.DIRECTION);
                }
                break;
            }
            // Same as the first case, but the left shoe button reports LEFT_SHOE.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.selectRole(com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole.LEFT_SHOE);
                }
                break;
            }
            // Same pattern again, for the right shoe button and RIGHT_SHOE.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.selectRole(com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole.RIGHT_SHOE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
