/*
 * Abstract binding for one row of the shoe-set list. The row has a name text and two nested
 * device-row bindings for the left and right sensors, filled from a ShoeSetDisplayItem that
 * subclasses store through setShoeSet. The static inflate overloads and bind return an instance
 * for the shoeset_list_item layout, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.elredor.kat_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem;

public abstract class ShoesetListItemBinding extends ViewDataBinding {
  /**
   * The left and right sensors use the same row binding type, but each is a separate nested
   * binding with its own state.
   */
  @NonNull
  public final DeviceListItemBinding leftSensor;

  @NonNull
  public final DeviceListItemBinding rightSensor;

  @NonNull
  public final TextView shoeSetName;

  @Bindable
  protected ShoeSetDisplayItem mShoeSet;

  protected ShoesetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceListItemBinding leftSensor, DeviceListItemBinding rightSensor,
      TextView shoeSetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSensor = leftSensor;
    this.rightSensor = rightSensor;
    this.shoeSetName = shoeSetName;
  }

  public abstract void setShoeSet(@Nullable ShoeSetDisplayItem shoeSet);

  @Nullable
  public ShoeSetDisplayItem getShoeSet() {
    return mShoeSet;
  }

  @NonNull
  public static ShoesetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller
    // attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoesetListItemBinding>inflateInternal(inflater, R.layout.shoeset_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoesetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoesetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no layout parameters from a container.
    return ViewDataBinding.<ShoesetListItemBinding>inflateInternal(inflater, R.layout.shoeset_list_item, null, false, component);
  }

  public static ShoesetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoesetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view of this layout instead of inflating one. The cast assumes the
    // resolved binding is this type.
    return (ShoesetListItemBinding)bind(component, view, R.layout.shoeset_list_item);
  }
}
