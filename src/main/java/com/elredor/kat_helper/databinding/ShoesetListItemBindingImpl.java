/*
 * Binds one shoe-set list row: a card that holds the set's name and two included device rows, one
 * for each sensor. Setting the shoeSet variable, or a change reported by either child binding,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of those
 * bits and clears them. It writes the name only when the shoeSet bit or the full-invalidate bit is
 * set, and then lets both child rows run their own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding and on both children.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoesetListItemBindingImpl extends ShoesetListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root card, 1 the inner linear layout, 2 the name text, and
        // 3 and 4 the two included device rows, which both sit inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"device_list_item", "device_list_item"},
            new int[] {3, 4},
            new int[] {com.elredor.kat_helper.R.layout.device_list_item,
                com.elredor.kat_helper.R.layout.device_list_item});
        // Null because each view here is found by its binding tag, and none by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills the five-slot array that the private
     * constructor unpacks by index.
     */
    public ShoesetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShoesetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: rightSensor as id 0 and leftSensor as id 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[3]
            , (com.elredor.kat_helper.databinding.DeviceListItemBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included binding to this parent so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.leftSensor);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rightSensor);
        this.shoeSetName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh, because the 0xc mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh also reaches the sensor rows.
        leftSensor.invalidateAll();
        rightSensor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either sensor row also counts, so a caller waiting on this binding waits
        // for the whole row.
        if (leftSensor.hasPendingBindings()) {
            return true;
        }
        if (rightSensor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the state untouched and returns
        // false.
        if (4 == variableId) {
            setShoeSet((com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoeSet(@Nullable com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem ShoeSet) {
        this.mShoeSet = ShoeSet;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass rewrites the name; the sensor
            // rows are rebound only if they are dirty themselves.
            mDirtyFlags |= 0x4L;
        }
        // Announces a change to this binding's own id-4 property to anyone observing it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any LiveData inside the device rows follows the
        // same lifecycle.
        leftSensor.setLifecycleOwner(lifecycleOwner);
        rightSensor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler that sets the bit for that field; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRightSensor((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
            case 1 :
                return onChangeLeftSensor((com.elredor.kat_helper.databinding.DeviceListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightSensor(com.elredor.kat_helper.databinding.DeviceListItemBinding RightSensor, int fieldId) {
        // Only field id 0 counts; any other id returns false without setting a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftSensor(com.elredor.kat_helper.databinding.DeviceListItemBinding LeftSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem shoeSet = mShoeSet;
        java.lang.String shoeSetShoeSetName = null;
        com.elredor.kat_helper.storage.ShoeSet shoeSetShoeSet = null;

        // Example: after setShoeSet alone, dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so the name
        // is read; after only a sensor change (0x1 or 0x2) the result is zero and the name is left
        // as it is.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item, or an item with a null inner shoe set, leaves the name null, and
                // null is what gets written to the text view.
                if (shoeSet != null) {
                    // read shoeSet.shoeSet
                    shoeSetShoeSet = shoeSet.getShoeSet();
                }


                if (shoeSetShoeSet != null) {
                    // read shoeSet.shoeSet.name
                    shoeSetShoeSetName = shoeSetShoeSet.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeSetName, shoeSetShoeSetName);
        }
        // Runs after the name write, so each sensor row flushes its own pending bindings in the
        // same pass.
        executeBindingsOn(leftSensor);
        executeBindingsOn(rightSensor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightSensor
        flag 1 (0x2L): leftSensor
        flag 2 (0x4L): shoeSet
        flag 3 (0x8L): null
    flag mapping end*/
}
