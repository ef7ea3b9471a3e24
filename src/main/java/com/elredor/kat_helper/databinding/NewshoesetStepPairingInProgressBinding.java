/*
 * Base type for the sensor-pairing wizard step, exposing the title, the progress bar and an
 * embedded device list item binding that shows one sensor, together with the bound
 * ShoeSetWizardViewModel. Its inflate and bind methods all target the
 * newshoeset_step_pairing_in_progress layout, using DataBindingUtil's default component when none
 * is given; the implementing class supplies setViewModel and fills the embedded binding.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.shoesetwizard.ShoeSetWizardViewModel;

public abstract class NewshoesetStepPairingInProgressBinding extends ViewDataBinding {
  @NonNull
  public final DeviceListItemBinding pairingSensorInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Written by setViewModel in the implementing class; null until set.
   */
  @Bindable
  protected ShoeSetWizardViewModel mViewModel;

  protected NewshoesetStepPairingInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceListItemBinding pairingSensorInfo, ProgressBar progressBar,
      TextView titleText) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.pairingSensorInfo = pairingSensorInfo;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ShoeSetWizardViewModel viewModel);

  @Nullable
  public ShoeSetWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewshoesetStepPairingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewshoesetStepPairingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewshoesetStepPairingInProgressBinding>inflateInternal(inflater, R.layout.newshoeset_step_pairing_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static NewshoesetStepPairingInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewshoesetStepPairingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates with no parent layout parameters.
    return ViewDataBinding.<NewshoesetStepPairingInProgressBinding>inflateInternal(inflater, R.layout.newshoeset_step_pairing_in_progress, null, false, component);
  }

  public static NewshoesetStepPairingInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewshoesetStepPairingInProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from newshoeset_step_pairing_in_progress.
    return (NewshoesetStepPairingInProgressBinding)bind(component, view, R.layout.newshoeset_step_pairing_in_progress);
  }
}
