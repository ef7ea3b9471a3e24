/*
 * Declares the binding for the connect-sensor wizard step. It exposes non-null references to the
 * step's image, message text, progress bar and title, plus a bindable ShoeSetWizardViewModel that
 * a subclass applies through setViewModel. Each static inflate and bind helper resolves to the
 * newshoeset_step_connect_sensor layout. The overloads without a binding component pass
 * DataBindingUtil's default one.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;

public abstract class NewshoesetStepConnectSensorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView connectSensorImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    /**
     * Held for subclasses to read while binding. It stays null until setViewModel stores a model.
     */
    @Bindable
    protected ShoeSetWizardViewModel mViewModel;

    /**
     * The views are handed in already located by the subclass. _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected NewshoesetStepConnectSensorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView connectSensorImage, TextView messageText,
        ProgressBar progressBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectSensorImage = connectSensorImage;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    /**
     * A subclass implements this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ShoeSetWizardViewModel viewModel);

    @Nullable
    public ShoeSetWizardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static NewshoesetStepConnectSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewshoesetStepConnectSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewshoesetStepConnectSensorBinding)inflateInternal(inflater, R.layout.newshoeset_step_connect_sensor, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static NewshoesetStepConnectSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewshoesetStepConnectSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (NewshoesetStepConnectSensorBinding)inflateInternal(inflater, R.layout.newshoeset_step_connect_sensor, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from newshoeset_step_connect_sensor, using the default
     * binding component.
     */
    @NonNull
    public static NewshoesetStepConnectSensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewshoesetStepConnectSensorBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (NewshoesetStepConnectSensorBinding)bind(bindingComponent, view, R.layout.newshoeset_step_connect_sensor);
    }
}
