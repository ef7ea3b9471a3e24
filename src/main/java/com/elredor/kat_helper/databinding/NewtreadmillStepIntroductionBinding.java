/*
 * Declares the typed view handles and the view-model slot for the new-treadmill introduction step.
 * It also provides static factories that either inflate the newtreadmill_step_introduction layout
 * or bind a view that is already inflated. Each factory without a component argument delegates to
 * its overload with DataBindingUtil's default component. That overload hands off to
 * ViewDataBinding with the layout id, and the concrete subclass supplies setViewModel.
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

public abstract class NewtreadmillStepIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final TextView introDescription;
    @NonNull
    public final Button introGetStartedButton;
    @NonNull
    public final ImageView introImage;
    @NonNull
    public final TextView introTitle;
    /**
     * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    protected NewTreadmillViewModel mViewModel;

    protected NewtreadmillStepIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView introDescription
        , Button introGetStartedButton
        , ImageView introImage
        , TextView introTitle
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.introDescription = introDescription;
        this.introGetStartedButton = introGetStartedButton;
        this.introImage = introImage;
        this.introTitle = introTitle;
    }
    public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);
    @Nullable
    public NewTreadmillViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NewtreadmillStepIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout parameters for the inflated view and
        // becomes its parent when attachToRoot is true.
        return ViewDataBinding.<NewtreadmillStepIntroductionBinding>inflateInternal(inflater, R.layout.newtreadmill_step_introduction, root, attachToRoot, component);
    }
    @NonNull
    public static NewtreadmillStepIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent (root null, attachToRoot false), the view is inflated detached, so the
        // caller must add getRoot() to a parent.
        return ViewDataBinding.<NewtreadmillStepIntroductionBinding>inflateInternal(inflater, R.layout.newtreadmill_step_introduction, null, false, component);
    }
    @NonNull
    public static NewtreadmillStepIntroductionBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewtreadmillStepIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a newtreadmill_step_introduction layout.
        return (NewtreadmillStepIntroductionBinding)bind(component, view, R.layout.newtreadmill_step_introduction);
    }
}
