/*
 * Declares the typed handles for the left-shoe-sensor-configured step: the included device row's
 * own binding, the icon, the next button and the title, plus a bindable NewTreadmillViewModel.
 * Static inflate and bind overloads create or attach the binding for the
 * newtreadmill_step_left_shoe_sensor_configured layout. The shorter overloads fill in
 * DataBindingUtil's default component, and the subclass implements setViewModel and decides how
 * the model reaches the views.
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

public abstract class NewtreadmillStepLeftShoeSensorConfiguredBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a View: the concrete subclass pushes a sensor into it with
     * setDevice, and that drives the included row's views.
     */
    @NonNull
    public final DeviceListItemBinding includedDeviceItemLeftConfigured;
    @NonNull
    public final ImageView leftConfiguredIcon;
    @NonNull
    public final Button leftConfiguredNextButton;
    @NonNull
    public final TextView leftConfiguredTitle;
    /**
     * Holds the model between setViewModel and getViewModel; it may be null.
     */
    @Bindable
    protected NewTreadmillViewModel mViewModel;

    protected NewtreadmillStepLeftShoeSensorConfiguredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeviceListItemBinding includedDeviceItemLeftConfigured
        , ImageView leftConfiguredIcon
        , Button leftConfiguredNextButton
        , TextView leftConfiguredTitle
    ) {
        // The local field count passed here sizes the observer slots the subclass uses, for
        // example its LiveData and the included row.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedDeviceItemLeftConfigured = includedDeviceItemLeftConfigured;
        this.leftConfiguredIcon = leftConfiguredIcon;
        this.leftConfiguredNextButton = leftConfiguredNextButton;
        this.leftConfiguredTitle = leftConfiguredTitle;
    }
    public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);
    @Nullable
    public NewTreadmillViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NewtreadmillStepLeftShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepLeftShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout parameters for the inflated view and
        // becomes its parent only when attachToRoot is true.
        return ViewDataBinding.<NewtreadmillStepLeftShoeSensorConfiguredBinding>inflateInternal(inflater, R.layout.newtreadmill_step_left_shoe_sensor_configured, root, attachToRoot, component);
    }
    @NonNull
    public static NewtreadmillStepLeftShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the default-component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepLeftShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<NewtreadmillStepLeftShoeSensorConfiguredBinding>inflateInternal(inflater, R.layout.newtreadmill_step_left_shoe_sensor_configured, null, false, component);
    }
    @NonNull
    public static NewtreadmillStepLeftShoeSensorConfiguredBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepLeftShoeSensorConfiguredBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a
        // newtreadmill_step_left_shoe_sensor_configured layout.
        return (NewtreadmillStepLeftShoeSensorConfiguredBinding)bind(component, view, R.layout.newtreadmill_step_left_shoe_sensor_configured);
    }
}
