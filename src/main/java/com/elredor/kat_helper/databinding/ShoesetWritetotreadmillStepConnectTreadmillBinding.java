/*
 * Base type for the connect-treadmill step that the bound layout is cast to. It holds four views
 * handed in by a subclass plus the bindable view model, and leaves setViewModel to that subclass.
 * Its static inflate and bind methods all end in ViewDataBinding with the layout
 * shoeset_writetotreadmill_step_connect_treadmill; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillViewModel;

/**
 * This is the binding for the connect-treadmill step. It exposes the icon, message, progress bar
 * and title, all found by id.
 */
public abstract class ShoesetWritetotreadmillStepConnectTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectTreadmillIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Kept so the parent can hand its model to every step. No expression in this layout reads it.
   */
  @Bindable
  protected WriteToTreadmillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. That subclass
   * passes 0.
   */
  protected ShoesetWritetotreadmillStepConnectTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView connectTreadmillIcon, TextView messageText,
      ProgressBar progressBar, TextView titleText) {
    // The base class sizes its observable slots from _localFieldCount, so the count must match
    // what the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectTreadmillIcon = connectTreadmillIcon;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * Each subclass decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable WriteToTreadmillViewModel viewModel);

  @Nullable
  public WriteToTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoesetWritetotreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ShoesetWritetotreadmillStepConnectTreadmillBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_connect_treadmill, root, attachToRoot, component);
  }

  @NonNull
  public static ShoesetWritetotreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetWritetotreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ShoesetWritetotreadmillStepConnectTreadmillBinding>inflateInternal(inflater, R.layout.shoeset_writetotreadmill_step_connect_treadmill, null, false, component);
  }

  public static ShoesetWritetotreadmillStepConnectTreadmillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoesetWritetotreadmillStepConnectTreadmillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for it is of
    // this type.
    return (ShoesetWritetotreadmillStepConnectTreadmillBinding)bind(component, view, R.layout.shoeset_writetotreadmill_step_connect_treadmill);
  }
}
