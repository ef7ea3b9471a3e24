/*
 * Declares the views of the treadmill pairing step layout and the NewTreadmillViewModel variable
 * bound to it, and offers static inflate and bind entry points. Each inflate overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. Those twins then
 * inflate the newtreadmill_step_awaiting_treadmill_pairing layout, with or without a parent. bind
 * wraps an already inflated view of that same layout. setViewModel is left abstract for the
 * concrete binding, which stores the model in mViewModel and schedules a rebind.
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

public abstract class NewtreadmillStepAwaitingTreadmillPairingBinding extends ViewDataBinding {
  @NonNull
  public final Button awaitingTreadmillCancelButton;

  @NonNull
  public final TextView awaitingTreadmillConfirmMessage;

  @NonNull
  public final ImageView awaitingTreadmillIcon;

  @NonNull
  public final Button awaitingTreadmillPairButton;

  @NonNull
  public final TextView awaitingTreadmillTitle;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Binding of the included device list item that shows the treadmill. It is a child binding, not
   * a plain view.
   */
  @NonNull
  public final DeviceListItemBinding treadmillInfo;

  /**
   * Read by getViewModel. Only the concrete setViewModel writes it.
   */
  @Bindable
  protected NewTreadmillViewModel mViewModel;

  /**
   * Every view reference is fixed here once and is final. _localFieldCount tells the base class
   * how many observable fields the subclass will track.
   */
  protected NewtreadmillStepAwaitingTreadmillPairingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button awaitingTreadmillCancelButton, TextView awaitingTreadmillConfirmMessage,
      ImageView awaitingTreadmillIcon, Button awaitingTreadmillPairButton,
      TextView awaitingTreadmillTitle, LinearLayout buttonLayout,
      DeviceListItemBinding treadmillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awaitingTreadmillCancelButton = awaitingTreadmillCancelButton;
    this.awaitingTreadmillConfirmMessage = awaitingTreadmillConfirmMessage;
    this.awaitingTreadmillIcon = awaitingTreadmillIcon;
    this.awaitingTreadmillPairButton = awaitingTreadmillPairButton;
    this.awaitingTreadmillTitle = awaitingTreadmillTitle;
    this.buttonLayout = buttonLayout;
    this.treadmillInfo = treadmillInfo;
  }

  public abstract void setViewModel(@Nullable NewTreadmillViewModel viewModel);

  @Nullable
  public NewTreadmillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewtreadmillStepAwaitingTreadmillPairingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, which DataBindingUtil holds app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingTreadmillPairingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated unattached. The caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<NewtreadmillStepAwaitingTreadmillPairingBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_treadmill_pairing, null, false, bindingComponent);
  }

  @NonNull
  public static NewtreadmillStepAwaitingTreadmillPairingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingTreadmillPairingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root, and the returned binding
    // still wraps the layout's own root view.
    return ViewDataBinding.<NewtreadmillStepAwaitingTreadmillPairingBinding>inflateInternal(inflater, R.layout.newtreadmill_step_awaiting_treadmill_pairing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewtreadmillStepAwaitingTreadmillPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewtreadmillStepAwaitingTreadmillPairingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from this same layout. The layout id lets the
    // base class pick the matching binding class.
    return (NewtreadmillStepAwaitingTreadmillPairingBinding)bind(bindingComponent, view, R.layout.newtreadmill_step_awaiting_treadmill_pairing);
  }
}
