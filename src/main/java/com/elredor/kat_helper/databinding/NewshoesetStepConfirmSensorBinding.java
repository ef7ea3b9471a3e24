/*
 * Declares the binding for the sensor-confirmation wizard step. It holds non-null references to
 * its two buttons, the included device list item and two text views, plus a bindable
 * ShoeSetWizardViewModel that a subclass applies. Every static inflate and bind helper resolves to
 * the newshoeset_step_confirm_sensor layout. They differ only in how the parent is handled and
 * which binding component is passed.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;

public abstract class NewshoesetStepConfirmSensorBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final DeviceListItemBinding sensorInfo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView warningText;
    /**
     * Held for subclasses to read while binding. getViewModel returns it as-is, so it is null
     * until setViewModel is called.
     */
    @Bindable
    protected ShoeSetWizardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl in this
     * package passes 3.
     */
    protected NewshoesetStepConfirmSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton, Button confirmButton, DeviceListItemBinding sensorInfo, TextView titleText,
        TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.sensorInfo = sensorInfo;
        this.titleText = titleText;
        this.warningText = warningText;
    }

    /**
     * The Impl stores the model in mViewModel, marks it dirty and requests a rebind. No view
     * changes until the next executeBindings pass.
     */
    public abstract void setViewModel(@Nullable ShoeSetWizardViewModel viewModel);

    @Nullable
    public ShoeSetWizardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The parent supplies layout params. When attachToRoot is true, the inflated view is also
     * added to that parent.
     */
    @NonNull
    public static NewshoesetStepConfirmSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same as the three-argument form, but with a caller-chosen binding component instead of
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static NewshoesetStepConfirmSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewshoesetStepConfirmSensorBinding)inflateInternal(inflater, R.layout.newshoeset_step_confirm_sensor, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static NewshoesetStepConfirmSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewshoesetStepConfirmSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (NewshoesetStepConfirmSensorBinding)inflateInternal(inflater, R.layout.newshoeset_step_confirm_sensor, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from newshoeset_step_confirm_sensor, instead of inflating a
     * new one.
     */
    @NonNull
    public static NewshoesetStepConfirmSensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewshoesetStepConfirmSensorBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (NewshoesetStepConfirmSensorBinding)bind(bindingComponent, view, R.layout.newshoeset_step_confirm_sensor);
    }
}
