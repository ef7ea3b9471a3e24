/*
 * Declares the binding for the fragment_replace_sensor layout: seven child bindings for the
 * included step layouts and a ReplaceSensorViewModel variable kept in mViewModel. Instances come
 * from the static inflate and bind methods, which pass R.layout.fragment_replace_sensor to
 * ViewDataBinding and fall back to DataBindingUtil's default component. The concrete subclass
 * supplies the constructor arguments and the body of setViewModel.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel;

public abstract class FragmentReplaceSensorBinding extends ViewDataBinding {
    /**
     * Child bindings for the included steps, final and assigned once in the constructor.
     */
    @NonNull
    public final ReplaceSensorStepAwaitingConfirmationBinding includeStepAwaitingConfirmation;

    @NonNull
    public final ReplaceSensorStepCompleteBinding includeStepComplete;

    @NonNull
    public final ReplaceSensorStepConfirmReplacementBinding includeStepConfirmReplacement;

    @NonNull
    public final ReplaceSensorStepConnectNewSensorBinding includeStepConnectNewSensor;

    @NonNull
    public final ReplaceSensorStepConnectTreadmillBinding includeStepConnectTreadmill;

    @NonNull
    public final ReplaceSensorStepPairingInProgressBinding includeStepPairingInProgress;

    @NonNull
    public final ReplaceSensorStepSelectRoleBinding includeStepSelectRole;

    /**
     * Null until a model is stored; getViewModel returns it unchanged.
     */
    @Bindable
    protected ReplaceSensorViewModel mViewModel;

    /**
     * The seven children must arrive in this parameter order; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields tracked.
     */
    protected FragmentReplaceSensorBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        ReplaceSensorStepAwaitingConfirmationBinding includeStepAwaitingConfirmation,
        ReplaceSensorStepCompleteBinding includeStepComplete,
        ReplaceSensorStepConfirmReplacementBinding includeStepConfirmReplacement,
        ReplaceSensorStepConnectNewSensorBinding includeStepConnectNewSensor,
        ReplaceSensorStepConnectTreadmillBinding includeStepConnectTreadmill,
        ReplaceSensorStepPairingInProgressBinding includeStepPairingInProgress,
        ReplaceSensorStepSelectRoleBinding includeStepSelectRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeStepAwaitingConfirmation = includeStepAwaitingConfirmation;
        this.includeStepComplete = includeStepComplete;
        this.includeStepConfirmReplacement = includeStepConfirmReplacement;
        this.includeStepConnectNewSensor = includeStepConnectNewSensor;
        this.includeStepConnectTreadmill = includeStepConnectTreadmill;
        this.includeStepPairingInProgress = includeStepPairingInProgress;
        this.includeStepSelectRole = includeStepSelectRole;
    }

    /**
     * getViewModel reads mViewModel, so an implementation must store the model there for the
     * getter to see it.
     */
    public abstract void setViewModel(@Nullable ReplaceSensorViewModel viewModel);

    @Nullable
    public ReplaceSensorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
     * it.
     */
    @NonNull
    public static FragmentReplaceSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReplaceSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceSensorBinding>inflateInternal(inflater, R.layout.fragment_replace_sensor, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the root element's layout params are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentReplaceSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReplaceSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceSensorBinding>inflateInternal(inflater, R.layout.fragment_replace_sensor, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_replace_sensor, with the default component.
     */
    public static FragmentReplaceSensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReplaceSensorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReplaceSensorBinding)bind(component, view, R.layout.fragment_replace_sensor);
    }
}
