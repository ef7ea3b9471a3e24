/*
 * Connects the info screen's views to an InfoFragment. Once a fragment is set, four buttons
 * forward clicks to the matching fragment handlers, and three images report clicks with a fixed
 * link chosen by their callback id. The constructor resolves views from an 11-slot array filled by
 * mapBindings, then calls invalidateAll so the first executeBindings pass installs every listener.
 * setFragment and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind; executeBindings takes and clears those bits, then rebuilds only the listeners that the
 * set bits cover. Image clicks come back through _internalCallbackOnClick, which reads the
 * fragment field at click time.
 */
package com.elredor.kat_helper.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elredor.kat_helper.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding implements com.elredor.kat_helper.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 8 to 10 follow slots 0 to 7, which hold the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_title, 8);
        sViewsWithIds.put(R.id.info_images, 9);
        sViewsWithIds.put(R.id.info_body, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached button listeners, created on the first bind with a non-null fragment and reused
     * afterwards, with setValue pointing them at the current fragment.
     */
    @Nullable
    private com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl mFragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener;
    @Nullable
    private com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl1 mFragmentOnOpenDeviceListClickAndroidViewViewOnClickListener;
    @Nullable
    private com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl2 mFragmentOnReplaceSensorClickAndroidViewViewOnClickListener;
    @Nullable
    private com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl3 mFragmentOnShoesetListClickAndroidViewViewOnClickListener;
    // OnClickListeners for views
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Image callbacks built once in the constructor; each carries its id back to
     * _internalCallbackOnClick (mCallback3 = 1, mCallback4 = 2, mCallback5 = 3).
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills 11 slots, using sViewsWithIds for slots 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. The slot order must match the parent constructor's parameter order; a
        // swapped index would assign the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.infoImage1.setTag(null);
        this.infoImage2.setTag(null);
        this.infoImage3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openDeviceListButton.setTag(null);
        this.openShoesetListButton.setTag(null);
        this.setupNewTreadmillButton.setTag(null);
        this.setupReplaceSensorButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.elredor.kat_helper.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass installs the image callbacks and also runs the button
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
                // test in executeBindings, so the button listeners are rebuilt anyway.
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
        // Only variable id 2 is accepted; other ids return false so the caller knows the variable
        // isn't declared here. A non-InfoFragment value fails the cast.
        boolean variableSet = true;
        // 2 is the id of the "fragment" variable
        if (2 == variableId) {
            setFragment((com.elredor.kat_helper.ui.info.InfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.elredor.kat_helper.ui.info.InfoFragment Fragment) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 2 to this binding's change listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a setFragment during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every listener in this pass sees the same fragment.
        com.elredor.kat_helper.ui.info.InfoFragment fragment = mFragment;
        com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl fragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener = null;
        com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl1 fragmentOnOpenDeviceListClickAndroidViewViewOnClickListener = null;
        com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl2 fragmentOnReplaceSensorClickAndroidViewViewOnClickListener = null;
        com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl3 fragmentOnShoesetListClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a fragment change (0x1) or a full invalidate (0x2). Example: flags 0x1
        // from setFragment run this block and the button block, but skip the image block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment the four locals stay null, so the buttons below receive
                // null listeners and stop forwarding clicks.
                if (fragment != null) {
                    // read fragment::onSetupNewTreadmillClick
                    fragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener = (mFragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener = new com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl()) : mFragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener;
                    // setValue returns the cached object, now bound to fragment; it returns null
                    // only for a null argument, which the check above excludes.
                    fragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener = fragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onOpenDeviceListClick
                    fragmentOnOpenDeviceListClickAndroidViewViewOnClickListener = (mFragmentOnOpenDeviceListClickAndroidViewViewOnClickListener == null) ? (mFragmentOnOpenDeviceListClickAndroidViewViewOnClickListener = new com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl1()) : mFragmentOnOpenDeviceListClickAndroidViewViewOnClickListener;
                    fragmentOnOpenDeviceListClickAndroidViewViewOnClickListener = fragmentOnOpenDeviceListClickAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onReplaceSensorClick
                    fragmentOnReplaceSensorClickAndroidViewViewOnClickListener = (mFragmentOnReplaceSensorClickAndroidViewViewOnClickListener == null) ? (mFragmentOnReplaceSensorClickAndroidViewViewOnClickListener = new com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl2()) : mFragmentOnReplaceSensorClickAndroidViewViewOnClickListener;
                    fragmentOnReplaceSensorClickAndroidViewViewOnClickListener = fragmentOnReplaceSensorClickAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onShoesetListClick
                    fragmentOnShoesetListClickAndroidViewViewOnClickListener = (mFragmentOnShoesetListClickAndroidViewViewOnClickListener == null) ? (mFragmentOnShoesetListClickAndroidViewViewOnClickListener = new com.elredor.kat_helper.databinding.FragmentInfoBindingImpl.OnClickListenerImpl3()) : mFragmentOnShoesetListClickAndroidViewViewOnClickListener;
                    fragmentOnShoesetListClickAndroidViewViewOnClickListener = fragmentOnShoesetListClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }

    // Image callbacks don't depend on the fragment, so they are set only on a full invalidate.
    if ((dirtyFlags & 0x2L) != 0) {
        this.infoImage1.setOnClickListener(mCallback3);
        this.infoImage2.setOnClickListener(mCallback4);
        this.infoImage3.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.openDeviceListButton.setOnClickListener(fragmentOnOpenDeviceListClickAndroidViewViewOnClickListener);
        this.openShoesetListButton.setOnClickListener(fragmentOnShoesetListClickAndroidViewViewOnClickListener);
        this.setupNewTreadmillButton.setOnClickListener(fragmentOnSetupNewTreadmillClickAndroidViewViewOnClickListener);
        this.setupReplaceSensorButton.setOnClickListener(fragmentOnReplaceSensorClickAndroidViewViewOnClickListener);
    }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each info image opens the product page of its treadmill model
        java.lang.String infoLink;
        // sourceId is the id given to each callback in the constructor; an id outside 1 to 3
        // returns without calling the fragment.
        switch (sourceId) {
            case 1:
                infoLink = "https://www.kat-vr.com/products/kat-walk-c-2-plus";
                break;
            case 2:
                infoLink = "https://www.kat-vr.com/products/kat-nexus";
                break;
            case 3:
                infoLink = "https://www.kat-vr.com/products/kat-walk-c-2-core";
                break;
            default:
                return;
        }
        // localize variables for thread safety
        com.elredor.kat_helper.ui.info.InfoFragment fragment = mFragment;
        // A click before any fragment is set, or after a null one is set, does nothing.
        if (fragment != null) {
            fragment.onInfoImageClick(infoLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a button click to the fragment held in value. executeBindings attaches an instance
     * only after setValue with a non-null fragment, so value is non-null whenever a click can
     * reach onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.info.InfoFragment value;
        public OnClickListenerImpl setValue(com.elredor.kat_helper.ui.info.InfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSetupNewTreadmillClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onOpenDeviceListClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.info.InfoFragment value;
        public OnClickListenerImpl1 setValue(com.elredor.kat_helper.ui.info.InfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenDeviceListClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onReplaceSensorClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.info.InfoFragment value;
        public OnClickListenerImpl2 setValue(com.elredor.kat_helper.ui.info.InfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReplaceSensorClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onShoesetListClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.elredor.kat_helper.ui.info.InfoFragment value;
        public OnClickListenerImpl3 setValue(com.elredor.kat_helper.ui.info.InfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShoesetListClick(arg0); 
        }
    }
}
