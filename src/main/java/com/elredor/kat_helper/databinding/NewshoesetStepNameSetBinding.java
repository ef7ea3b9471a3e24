/*
 * Base type for the name-the-shoe-set wizard step, holding the title, name input, its surrounding
 * layout and the create button as public views together with the bound ShoeSetWizardViewModel. Its
 * static inflate and bind methods all resolve to the newshoeset_step_name_set layout; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is left
 * to the implementing class, which also queues the rebind.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NewshoesetStepNameSetBinding extends ViewDataBinding {
  @NonNull
  public final Button createSetButton;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText shoeSetNameInput;

  @NonNull
  public final TextView titleText;

  /**
   * Written by setViewModel in the implementing class; getViewModel returns it as is, null until a
   * view model is set.
   */
  @Bindable
  protected ShoeSetWizardViewModel mViewModel;

  protected NewshoesetStepNameSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createSetButton, TextInputLayout nameInputLayout, TextInputEditText shoeSetNameInput,
      TextView titleText) {
    // _localFieldCount is passed on so the base class can track that many observed fields for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.createSetButton = createSetButton;
    this.nameInputLayout = nameInputLayout;
    this.shoeSetNameInput = shoeSetNameInput;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ShoeSetWizardViewModel viewModel);

  @Nullable
  public ShoeSetWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewshoesetStepNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewshoesetStepNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewshoesetStepNameSetBinding>inflateInternal(inflater, R.layout.newshoeset_step_name_set, root, attachToRoot, component);
  }

  @NonNull
  public static NewshoesetStepNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewshoesetStepNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout with no layout parameters taken from a parent.
    return ViewDataBinding.<NewshoesetStepNameSetBinding>inflateInternal(inflater, R.layout.newshoeset_step_name_set, null, false, component);
  }

  public static NewshoesetStepNameSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewshoesetStepNameSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from newshoeset_step_name_set.
    return (NewshoesetStepNameSetBinding)bind(component, view, R.layout.newshoeset_step_name_set);
  }
}
