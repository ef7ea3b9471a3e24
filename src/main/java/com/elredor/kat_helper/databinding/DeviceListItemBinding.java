/*
 * Declares the typed binding for the device_list_item layout: five views set once by the
 * constructor, a bindable Device that subclasses fill through setDevice, and static factories that
 * either inflate the layout or wrap an existing view. The treadmill detail binding holds three of
 * these, one per sensor row, and passes each row its sensor's Device.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView changeRequestedIcon;
    @NonNull
    public final android.widget.ImageView connectionStatusIcon;
    @NonNull
    public final android.widget.ImageView deviceIcon;
    @NonNull
    public final android.widget.TextView deviceInfo;
    @NonNull
    public final android.widget.TextView deviceName;
    /**
     * Written by the concrete setDevice and read back by getDevice; null until a device is set,
     * and null again when a row is given a missing sensor value.
     */
    @Bindable
    protected com.elredor.kat_helper.storage.Device mDevice;

    /**
     * _localFieldCount is the number of observable sources the concrete subclass tracks; the view
     * references are stored as given.
     */
    protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView changeRequestedIcon,
        android.widget.ImageView connectionStatusIcon,
        android.widget.ImageView deviceIcon,
        android.widget.TextView deviceInfo,
        android.widget.TextView deviceName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.changeRequestedIcon = changeRequestedIcon;
            this.connectionStatusIcon = connectionStatusIcon;
            this.deviceIcon = deviceIcon;
            this.deviceInfo = deviceInfo;
            this.deviceName = deviceName;
    }

    public abstract void setDevice(@Nullable com.elredor.kat_helper.storage.Device Device);

    @Nullable
    public com.elredor.kat_helper.storage.Device getDevice() {
        return mDevice;
    }

    @NonNull
    public static DeviceListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, com.elredor.kat_helper.R.layout.device_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so no parent's layout params are applied to the
        // root.
        return (DeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, com.elredor.kat_helper.R.layout.device_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static DeviceListItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from device_list_item, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DeviceListItemBinding)bind(bindingComponent, view, com.elredor.kat_helper.R.layout.device_list_item);
    }
}
