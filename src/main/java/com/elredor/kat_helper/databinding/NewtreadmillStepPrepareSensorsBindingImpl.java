/*
 * Binds the prepare-sensors layout, mapping seven views with ids to slots and holding a view model
 * without binding any expression to it. The public constructor has mapBindings walk the root and
 * fill an eight-element array using sViewsWithIds. The private constructor casts each slot and
 * passes the views to the base class in its own parameter order, then tags the root and schedules
 * a first pass. invalidateAll sets the single dirty flag, hasPendingBindings reports it, and
 * executeBindings only clears it, so a pass leaves the views as the layout drew them.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;

public class NewtreadmillStepPrepareSensorsBindingImpl extends NewtreadmillStepPrepareSensorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included in this layout, so mapBindings gets null for the include table.
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the casts in the private constructor
        // rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prepare_title, 1);
        sViewsWithIds.put(R.id.prepare_description, 2);
        sViewsWithIds.put(R.id.prepare_sensor_images_layout, 3);
        sViewsWithIds.put(R.id.prepare_image_direction_sensor, 4);
        sViewsWithIds.put(R.id.prepare_image_shoe_sensor_left, 5);
        sViewsWithIds.put(R.id.prepare_image_shoe_sensor_right, 6);
        sViewsWithIds.put(R.id.prepare_next_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewtreadmillStepPrepareSensorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, title 1, description 2, image row 3, its three images 4 to 6,
        // button 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewtreadmillStepPrepareSensorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order: description, the three images, button,
        // image row, title. This is why the indexes read 2, 4, 5, 6, 7, 3, 1. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding left on the root; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run when super returns, so this replaces the all-ones
        // start value with flag 1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since a full invalidate replaces any partial state; requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers hold; with no includes, these flags are the only
     * pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id so generic callers can tell the variable is not here. A
     * non-null value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel ViewModel) {
        // No dirty flag is set and no rebind is requested here. No view in this layout depends on
        // the view model.
        this.mViewModel = ViewModel;
    }

    /**
     * The switch is empty because no observable field is registered, matching the field count of 0
     * given to the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view reads the view model, so clearing the flags under the lock is all a pass does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
