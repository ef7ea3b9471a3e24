/*
 * Exposes the treadmill connection layout as a typed object holding its icon, instruction, title
 * and progress bar, plus a view model that is null until set. Callers never construct it directly:
 * inflate creates the view tree and bind wraps an existing one. The overloads without a component
 * fill in DataBindingUtil's default component and delegate, so every path ends in a
 * ViewDataBinding call with the newtreadmill_step_connect_treadmill layout id. The concrete
 * subclass decides what storing the view model triggers.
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
import com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel;

/**
 * Base for the treadmill connection step: icon, instruction, title and a progress bar,
 * plus a bindable viewModel. The Impl subclass does the binding.
 */
public abstract class NewtreadmillStepConnectTreadmillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectTreadmillIcon;

  @NonNull
  public final TextView connectTreadmillInstruction;

  @NonNull
  public final TextView connectTreadmillTitle;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected NewTreadmillViewModel mViewModel;

  /**
   * The subclass supplies the views in this order (icon, instruction, title, bar), which differs
   * from their slot numbers 2, 3, 1, 4. The field count it passes is 0, since nothing here is
   * observed.
   */
  protected NewtreadmillStepConnectTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView connectTreadmillIcon, TextView connectTreadmillInstruction,
      TextView connectTreadmillTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectTreadmillIcon = connectTreadmillIcon;
    this.connectTreadmillInstruction = connectTreadmillInstruction;
    this.connectTreadmillTitle = connectTreadmillTitle;
    this.progressBar = progressBar;
  }

  /**
   * Stores the view model; getViewModel returns it unchanged, or null if it was never set.
   */
  public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);

  @Nullable
  public NewTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates a detached tree with no parent layout params.
   */
  @NonNull
  public static NewtreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewtreadmillStepConnectTreadmillBinding>inflateInternal(inflater, R.layout.newtreadmill_step_connect_treadmill, null, false, bindingComponent);
  }

  /**
   * The parent gives layout params and, only when attachToRoot is true, becomes the parent of the
   * new tree.
   */
  @NonNull
  public static NewtreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepConnectTreadmillBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewtreadmillStepConnectTreadmillBinding>inflateInternal(inflater, R.layout.newtreadmill_step_connect_treadmill, root, attachToRoot, bindingComponent);
  }

  /**
   * For a tree that is already inflated, such as a fragment's view.
   */
  @NonNull
  public static NewtreadmillStepConnectTreadmillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepConnectTreadmillBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of newtreadmill_step_connect_treadmill.
    return (NewtreadmillStepConnectTreadmillBinding)bind(bindingComponent, view, R.layout.newtreadmill_step_connect_treadmill);
  }
}
