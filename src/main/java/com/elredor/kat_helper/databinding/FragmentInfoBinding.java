package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.info.InfoFragment;

/**
 * Base binding for fragment_info: title, body, three product images and the four buttons that
 * lead into the app, plus the fragment variable that handles their clicks.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoBody;

  @NonNull
  public final ImageView infoImage1;

  @NonNull
  public final ImageView infoImage2;

  @NonNull
  public final ImageView infoImage3;

  @NonNull
  public final ConstraintLayout infoImages;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final Button openDeviceListButton;

  @NonNull
  public final Button openShoesetListButton;

  @NonNull
  public final Button setupNewTreadmillButton;

  @NonNull
  public final Button setupReplaceSensorButton;

  /**
   * Read by getFragment and by the click callbacks. Assign it only through setFragment so the
   * buttons get their listeners.
   */
  @Bindable
  protected InfoFragment mFragment;

  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoBody, ImageView infoImage1, ImageView infoImage2, ImageView infoImage3,
      ConstraintLayout infoImages, TextView infoTitle, Button openDeviceListButton,
      Button openShoesetListButton, Button setupNewTreadmillButton,
      Button setupReplaceSensorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBody = infoBody;
    this.infoImage1 = infoImage1;
    this.infoImage2 = infoImage2;
    this.infoImage3 = infoImage3;
    this.infoImages = infoImages;
    this.infoTitle = infoTitle;
    this.openDeviceListButton = openDeviceListButton;
    this.openShoesetListButton = openShoesetListButton;
    this.setupNewTreadmillButton = setupNewTreadmillButton;
    this.setupReplaceSensorButton = setupReplaceSensorButton;
  }

  /**
   * Null is accepted. The four buttons then get no click listeners and image clicks are ignored.
   */
  public abstract void setFragment(@Nullable InfoFragment fragment);

  @Nullable
  public InfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached, so the caller must add it.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_info for this cast to hold.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
