/*
 * Declares the binding for the fragment_new_treadmill layout: a NewTreadmillViewModel variable
 * plus one child binding for each of the fourteen included step layouts, all supplied through the
 * constructor by the concrete subclass. Callers obtain an instance from the static inflate or bind
 * methods, all of which end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_new_treadmill, using DataBindingUtil's default component when none is given.
 * setViewModel is left abstract, while getViewModel returns mViewModel.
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
import com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel;

public abstract class FragmentNewTreadmillBinding extends ViewDataBinding {
    /**
     * Child bindings, one per included step layout; final and assigned once in the constructor, so
     * each refers to the same child for the life of this binding.
     */
    @NonNull
    public final NewtreadmillStepAwaitingDirectionSensorConfirmationBinding includeStepAwaitingDirectionSensorConfirmation;

    @NonNull
    public final NewtreadmillStepAwaitingLeftShoeConfirmationBinding includeStepAwaitingLeftShoeConfirmation;

    @NonNull
    public final NewtreadmillStepAwaitingRightShoeConfirmationBinding includeStepAwaitingRightShoeConfirmation;

    @NonNull
    public final NewtreadmillStepAwaitingTreadmillPairingBinding includeStepAwaitingTreadmillPairing;

    @NonNull
    public final NewtreadmillStepConnectDirectionSensorBinding includeStepConnectDirectionSensor;

    @NonNull
    public final NewtreadmillStepConnectLeftShoeSensorBinding includeStepConnectLeftShoeSensor;

    @NonNull
    public final NewtreadmillStepConnectRightShoeSensorBinding includeStepConnectRightShoeSensor;

    @NonNull
    public final NewtreadmillStepConnectTreadmillBinding includeStepConnectTreadmill;

    @NonNull
    public final NewtreadmillStepDirectionSensorConfiguredBinding includeStepDirectionSensorConfigured;

    @NonNull
    public final NewtreadmillStepIntroductionBinding includeStepIntroduction;

    @NonNull
    public final NewtreadmillStepLeftShoeSensorConfiguredBinding includeStepLeftShoeSensorConfigured;

    @NonNull
    public final NewtreadmillStepPrepareSensorsBinding includeStepPrepareSensors;

    @NonNull
    public final NewtreadmillStepRightShoeSensorConfiguredBinding includeStepRightShoeSensorConfigured;

    @NonNull
    public final NewtreadmillStepTreadmillPairingCompleteBinding includeStepTreadmillPairingComplete;

    @Bindable
    protected NewTreadmillViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks; the child bindings must be passed in exactly this parameter order.
     */
    protected FragmentNewTreadmillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewtreadmillStepAwaitingDirectionSensorConfirmationBinding includeStepAwaitingDirectionSensorConfirmation,
        NewtreadmillStepAwaitingLeftShoeConfirmationBinding includeStepAwaitingLeftShoeConfirmation,
        NewtreadmillStepAwaitingRightShoeConfirmationBinding includeStepAwaitingRightShoeConfirmation,
        NewtreadmillStepAwaitingTreadmillPairingBinding includeStepAwaitingTreadmillPairing,
        NewtreadmillStepConnectDirectionSensorBinding includeStepConnectDirectionSensor,
        NewtreadmillStepConnectLeftShoeSensorBinding includeStepConnectLeftShoeSensor,
        NewtreadmillStepConnectRightShoeSensorBinding includeStepConnectRightShoeSensor,
        NewtreadmillStepConnectTreadmillBinding includeStepConnectTreadmill,
        NewtreadmillStepDirectionSensorConfiguredBinding includeStepDirectionSensorConfigured,
        NewtreadmillStepIntroductionBinding includeStepIntroduction,
        NewtreadmillStepLeftShoeSensorConfiguredBinding includeStepLeftShoeSensorConfigured,
        NewtreadmillStepPrepareSensorsBinding includeStepPrepareSensors,
        NewtreadmillStepRightShoeSensorConfiguredBinding includeStepRightShoeSensorConfigured,
        NewtreadmillStepTreadmillPairingCompleteBinding includeStepTreadmillPairingComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeStepAwaitingDirectionSensorConfirmation = includeStepAwaitingDirectionSensorConfirmation;
        this.includeStepAwaitingLeftShoeConfirmation = includeStepAwaitingLeftShoeConfirmation;
        this.includeStepAwaitingRightShoeConfirmation = includeStepAwaitingRightShoeConfirmation;
        this.includeStepAwaitingTreadmillPairing = includeStepAwaitingTreadmillPairing;
        this.includeStepConnectDirectionSensor = includeStepConnectDirectionSensor;
        this.includeStepConnectLeftShoeSensor = includeStepConnectLeftShoeSensor;
        this.includeStepConnectRightShoeSensor = includeStepConnectRightShoeSensor;
        this.includeStepConnectTreadmill = includeStepConnectTreadmill;
        this.includeStepDirectionSensorConfigured = includeStepDirectionSensorConfigured;
        this.includeStepIntroduction = includeStepIntroduction;
        this.includeStepLeftShoeSensorConfigured = includeStepLeftShoeSensorConfigured;
        this.includeStepPrepareSensors = includeStepPrepareSensors;
        this.includeStepRightShoeSensorConfigured = includeStepRightShoeSensorConfigured;
        this.includeStepTreadmillPairingComplete = includeStepTreadmillPairingComplete;
    }

    /**
     * getViewModel reads mViewModel, so an implementation must store the model there for the
     * getter to return it.
     */
    public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);

    @Nullable
    public NewTreadmillViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, a non-null root supplies the layout params for the inflated root
     * view, and attachToRoot true also adds the view to that parent.
     */
    @NonNull
    public static FragmentNewTreadmillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but with an explicit binding component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static FragmentNewTreadmillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewTreadmillBinding>inflateInternal(inflater, R.layout.fragment_new_treadmill, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so layout params from the root element are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentNewTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewTreadmillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewTreadmillBinding>inflateInternal(inflater, R.layout.fragment_new_treadmill, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_new_treadmill, using the default component.
     */
    public static FragmentNewTreadmillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewTreadmillBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, matching the layout id passed in.
        return (FragmentNewTreadmillBinding)bind(component, view, R.layout.fragment_new_treadmill);
    }
}
