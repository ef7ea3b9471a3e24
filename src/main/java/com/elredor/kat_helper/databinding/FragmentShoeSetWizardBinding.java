/*
 * Declares the view fields of the fragment_shoe_set_wizard layout, which are bindings of six
 * included step layouts, and the ShoeSetWizardViewModel variable they share. setViewModel is left
 * to a subclass that decides how the model reaches the includes. The inflate and bind overloads
 * all resolve the layout through ViewDataBinding with R.layout.fragment_shoe_set_wizard, using the
 * default component when none is passed.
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
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;

public abstract class FragmentShoeSetWizardBinding extends ViewDataBinding {
  /**
   * The confirm step is used twice, once for the left and once for the right, as two separate
   * fields of one binding type; the connect step below works the same way.
   */
  @NonNull
  public final NewshoesetStepConfirmSensorBinding includeStepConfirmLeft;

  @NonNull
  public final NewshoesetStepConfirmSensorBinding includeStepConfirmRight;

  @NonNull
  public final NewshoesetStepConnectSensorBinding includeStepConnectLeft;

  @NonNull
  public final NewshoesetStepConnectSensorBinding includeStepConnectRight;

  @NonNull
  public final NewshoesetStepNameSetBinding includeStepNameSet;

  @NonNull
  public final NewshoesetStepPairingInProgressBinding pairingInProgress;

  /**
   * Last view model passed to setViewModel, read back by getViewModel; null until one is set.
   */
  @Bindable
  protected ShoeSetWizardViewModel mViewModel;

  /**
   * The six include bindings are stored exactly as passed; the subclass constructor supplies them
   * after mapping the inflated view.
   */
  protected FragmentShoeSetWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewshoesetStepConfirmSensorBinding includeStepConfirmLeft,
      NewshoesetStepConfirmSensorBinding includeStepConfirmRight,
      NewshoesetStepConnectSensorBinding includeStepConnectLeft,
      NewshoesetStepConnectSensorBinding includeStepConnectRight,
      NewshoesetStepNameSetBinding includeStepNameSet,
      NewshoesetStepPairingInProgressBinding pairingInProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeStepConfirmLeft = includeStepConfirmLeft;
    this.includeStepConfirmRight = includeStepConfirmRight;
    this.includeStepConnectLeft = includeStepConnectLeft;
    this.includeStepConnectRight = includeStepConnectRight;
    this.includeStepNameSet = includeStepNameSet;
    this.pairingInProgress = pairingInProgress;
  }

  public abstract void setViewModel(@Nullable ShoeSetWizardViewModel viewModel);

  @Nullable
  public ShoeSetWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShoeSetWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoeSetWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoeSetWizardBinding>inflateInternal(inflater, R.layout.fragment_shoe_set_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoeSetWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoeSetWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoeSetWizardBinding>inflateInternal(inflater, R.layout.fragment_shoe_set_wizard, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_shoe_set_wizard, since the result is cast to this type.
   */
  public static FragmentShoeSetWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoeSetWizardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoeSetWizardBinding)bind(component, view, R.layout.fragment_shoe_set_wizard);
  }
}
