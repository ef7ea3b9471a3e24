package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.storage.Device;

/**
 * Base binding for fragment_deviceinfo, shared by the portrait and landscape variants. It only
 * holds the container that DeviceInfoFragment fills with the detail layout of the device type.
 */
public abstract class FragmentDeviceinfoBinding extends ViewDataBinding {
  /**
   * Present in both variants. Its children are replaced on every device update.
   */
  @NonNull
  public final FrameLayout includedDetails;

  /**
   * Kept so the fragment can set it with the same variable id as the details. No view reads it;
   * the detail layout shows the device.
   */
  @Bindable
  protected Device mDevice;

  protected FragmentDeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout includedDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedDetails = includedDetails;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The resource system picks the variant for the current orientation, and the root tag tells the
   * mapper which Impl to build.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceinfoBinding>inflateInternal(inflater, R.layout.fragment_deviceinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached, so the caller must add it.
    return ViewDataBinding.<FragmentDeviceinfoBinding>inflateInternal(inflater, R.layout.fragment_deviceinfo, null, false, component);
  }

  public static FragmentDeviceinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of either fragment_deviceinfo variant for this cast to hold.
    return (FragmentDeviceinfoBinding)bind(component, view, R.layout.fragment_deviceinfo);
  }
}
