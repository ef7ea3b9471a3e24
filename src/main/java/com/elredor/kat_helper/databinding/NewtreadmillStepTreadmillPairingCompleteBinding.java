/*
 * Wraps the newtreadmill_step_treadmill_pairing_complete layout in a typed binding that holds four
 * views and the view model it displays. Callers either inflate the layout or bind an already
 * inflated root. Each of these entry points resolves to ViewDataBinding with this layout's
 * resource id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. A concrete subclass finds the views, passes them to the
 * constructor, and supplies setViewModel.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel;

/**
 * Typed view fields for newtreadmill_step_treadmill_pairing_complete. The three sensor rows have
 * no ids, so they are held only by the concrete binding.
 */
public abstract class NewtreadmillStepTreadmillPairingCompleteBinding extends ViewDataBinding {
    /**
     * The four view fields are final and set once in the constructor, so they keep pointing at the
     * same views for the life of the binding.
     */
    @NonNull
    public final ImageView treadmillPairingCompleteIcon;
    @NonNull
    public final TextView treadmillPairingCompleteMessage;
    @NonNull
    public final Button treadmillPairingCompleteNextButton;
    @NonNull
    public final TextView treadmillPairingCompleteTitle;
    /**
     * This is set only through setViewModel in the concrete binding. It is null until then.
     */
    @Bindable
    protected NewTreadmillViewModel mViewModel;

    /**
     * The views are assigned by position, so the concrete binding must pass them in exactly this
     * order.
     */
    protected NewtreadmillStepTreadmillPairingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView treadmillPairingCompleteIcon
        , TextView treadmillPairingCompleteMessage
        , Button treadmillPairingCompleteNextButton
        , TextView treadmillPairingCompleteTitle
    ) {
        // _localFieldCount sizes the observer slots that the base class keeps for the LiveData and
        // observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.treadmillPairingCompleteIcon = treadmillPairingCompleteIcon;
        this.treadmillPairingCompleteMessage = treadmillPairingCompleteMessage;
        this.treadmillPairingCompleteNextButton = treadmillPairingCompleteNextButton;
        this.treadmillPairingCompleteTitle = treadmillPairingCompleteTitle;
    }
    /**
     * Abstract so that each concrete binding can mark its own dirty state and request a rebind
     * when the model changes.
     */
    public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);
    @Nullable
    public NewTreadmillViewModel getViewModel() {
        // Returns null until a model is set, and again after setViewModel(null).
        return mViewModel;
    }
    @NonNull
    public static NewtreadmillStepTreadmillPairingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepTreadmillPairingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params and may be null.
        return ViewDataBinding.<NewtreadmillStepTreadmillPairingCompleteBinding>inflateInternal(inflater, R.layout.newtreadmill_step_treadmill_pairing_complete, root, attachToRoot, component);
    }
    @NonNull
    public static NewtreadmillStepTreadmillPairingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepTreadmillPairingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated root gets no layout params from a parent
        // and is not attached.
        return ViewDataBinding.<NewtreadmillStepTreadmillPairingCompleteBinding>inflateInternal(inflater, R.layout.newtreadmill_step_treadmill_pairing_complete, null, false, component);
    }
    @NonNull
    public static NewtreadmillStepTreadmillPairingCompleteBinding bind(@NonNull View view) {
        // Delegates to the component-taking overload in the same way that inflate does, so both
        // paths share one lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepTreadmillPairingCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated newtreadmill_step_treadmill_pairing_complete
        // layout.
        return (NewtreadmillStepTreadmillPairingCompleteBinding)bind(component, view, R.layout.newtreadmill_step_treadmill_pairing_complete);
    }
}
