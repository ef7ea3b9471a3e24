/*
 * Declares the typed handles for the prepare-sensors step: title, description, next button, a
 * LinearLayout and three images for the direction sensor and the left and right shoe sensors. It
 * also holds a bindable NewTreadmillViewModel. Static inflate and bind overloads create the
 * binding from the newtreadmill_step_prepare_sensors layout or attach it to an inflated view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which call ViewDataBinding with the layout id, and setViewModel is left to the
 * concrete subclass.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel;

public abstract class NewtreadmillStepPrepareSensorsBinding extends ViewDataBinding {
    @NonNull
    public final TextView prepareDescription;
    @NonNull
    public final ImageView prepareImageDirectionSensor;
    @NonNull
    public final ImageView prepareImageShoeSensorLeft;
    @NonNull
    public final ImageView prepareImageShoeSensorRight;
    @NonNull
    public final Button prepareNextButton;
    @NonNull
    public final LinearLayout prepareSensorImagesLayout;
    @NonNull
    public final TextView prepareTitle;
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected NewTreadmillViewModel mViewModel;

    protected NewtreadmillStepPrepareSensorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView prepareDescription
        , ImageView prepareImageDirectionSensor
        , ImageView prepareImageShoeSensorLeft
        , ImageView prepareImageShoeSensorRight
        , Button prepareNextButton
        , LinearLayout prepareSensorImagesLayout
        , TextView prepareTitle
    ) {
        // The local field count tells the base class how many observable slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.prepareDescription = prepareDescription;
        this.prepareImageDirectionSensor = prepareImageDirectionSensor;
        this.prepareImageShoeSensorLeft = prepareImageShoeSensorLeft;
        this.prepareImageShoeSensorRight = prepareImageShoeSensorRight;
        this.prepareNextButton = prepareNextButton;
        this.prepareSensorImagesLayout = prepareSensorImagesLayout;
        this.prepareTitle = prepareTitle;
    }
    public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);
    @Nullable
    public NewTreadmillViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NewtreadmillStepPrepareSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepPrepareSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout parameters for the inflated view and
        // becomes its parent only when attachToRoot is true.
        return ViewDataBinding.<NewtreadmillStepPrepareSensorsBinding>inflateInternal(inflater, R.layout.newtreadmill_step_prepare_sensors, root, attachToRoot, component);
    }
    @NonNull
    public static NewtreadmillStepPrepareSensorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation through the default-component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepPrepareSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (root null, attachToRoot false), so the caller must add getRoot() to a
        // parent.
        return ViewDataBinding.<NewtreadmillStepPrepareSensorsBinding>inflateInternal(inflater, R.layout.newtreadmill_step_prepare_sensors, null, false, component);
    }
    @NonNull
    public static NewtreadmillStepPrepareSensorsBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepPrepareSensorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a newtreadmill_step_prepare_sensors layout.
        return (NewtreadmillStepPrepareSensorsBinding)bind(component, view, R.layout.newtreadmill_step_prepare_sensors);
    }
}
