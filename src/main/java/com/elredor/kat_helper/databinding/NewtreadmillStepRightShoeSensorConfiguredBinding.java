/*
 * Holds typed references to the right-shoe-sensor "configured" layout: the included device item's
 * binding, a finish button, an icon and a title, plus a view model that is null until set. The
 * constructor stores the four references once; the concrete binding supplies them from its slot
 * array. Callers get an instance from inflate, which creates the tree, or from bind, which wraps
 * an existing tree. Overloads without a component use DataBindingUtil's default component, and the
 * others hand the newtreadmill_step_right_shoe_sensor_configured layout id to ViewDataBinding. How
 * a new view model reaches the included item is decided by the abstract setViewModel.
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
 * Typed view fields for newtreadmill_step_right_shoe_sensor_configured. The included device item is
 * exposed as its own DeviceListItemBinding.
 */
public abstract class NewtreadmillStepRightShoeSensorConfiguredBinding extends ViewDataBinding {
    /**
     * The included device_list_item as a binding, so its device variable can be set directly.
     */
    @NonNull
    public final DeviceListItemBinding includedDeviceItemRightConfigured;
    @NonNull
    public final Button rightConfiguredFinishButton;
    @NonNull
    public final ImageView rightConfiguredIcon;
    @NonNull
    public final TextView rightConfiguredTitle;
    @Bindable
    protected NewTreadmillViewModel mViewModel;

    /**
     * The order is alphabetical (included item, button, icon, title); the concrete binding takes
     * them from slots 1, 4, 3, 2.
     */
    protected NewtreadmillStepRightShoeSensorConfiguredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeviceListItemBinding includedDeviceItemRightConfigured
        , Button rightConfiguredFinishButton
        , ImageView rightConfiguredIcon
        , TextView rightConfiguredTitle
    ) {
        // _localFieldCount sizes the base's table of observed fields; the subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedDeviceItemRightConfigured = includedDeviceItemRightConfigured;
        this.rightConfiguredFinishButton = rightConfiguredFinishButton;
        this.rightConfiguredIcon = rightConfiguredIcon;
        this.rightConfiguredTitle = rightConfiguredTitle;
    }
    /**
     * Abstract so the subclass can mark dirty flags and request a pass when the view model
     * changes; getViewModel returns the last value stored.
     */
    public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);
    @Nullable
    public NewTreadmillViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * root may be null; then nothing is attached and no parent layout params are used.
     */
    @NonNull
    public static NewtreadmillStepRightShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepRightShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewtreadmillStepRightShoeSensorConfiguredBinding>inflateInternal(inflater, R.layout.newtreadmill_step_right_shoe_sensor_configured, root, attachToRoot, component);
    }
    /**
     * Inflates detached, using the default component.
     */
    @NonNull
    public static NewtreadmillStepRightShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepRightShoeSensorConfiguredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewtreadmillStepRightShoeSensorConfiguredBinding>inflateInternal(inflater, R.layout.newtreadmill_step_right_shoe_sensor_configured, null, false, component);
    }
    /**
     * Wraps an already inflated tree; the cast below requires its root to come from this layout.
     */
    @NonNull
    public static NewtreadmillStepRightShoeSensorConfiguredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepRightShoeSensorConfiguredBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated newtreadmill_step_right_shoe_sensor_configured
        // layout.
        return (NewtreadmillStepRightShoeSensorConfiguredBinding)bind(component, view, R.layout.newtreadmill_step_right_shoe_sensor_configured);
    }
}
