/*
 * Declares the binding for the order layout, holding the included title bar binding as
 * baseTitleBar and the rvOrder list as public final fields. All static inflate overloads reach
 * inflateInternal with activity_order, the shorter ones adding the default component. bind maps an
 * existing view tree onto the same layout.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View.
   */
  @NonNull
  public final BarBaseTitleBinding baseTitleBar;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * The subclass passes 1 here, for baseTitleBar.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarBaseTitleBinding baseTitleBar, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and passed on unchanged.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params applied.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against activity_order and casts the result to ActivityOrderBinding.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
