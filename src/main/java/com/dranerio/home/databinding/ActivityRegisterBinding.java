package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

/**
 * Binding for activity_register (RegisterInfoActivity and EditInfoActivity): an included title
 * bar (baseTitleBar) and the profile controls.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final BarBaseTitleBinding baseTitleBar;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvEdit;

  /**
   * Arguments follow the field order. The Impl passes a local field count of 1, for
   * the included title bar baseTitleBar.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarBaseTitleBinding baseTitleBar, EditText editNickName, FrameLayout flSelect,
      ImageView ivHeader, ImageView ivRegister, LinearLayout llGirl, LinearLayout llMale,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.editNickName = editNickName;
    this.flSelect = flSelect;
    this.ivHeader = ivHeader;
    this.ivRegister = ivRegister;
    this.llGirl = llGirl;
    this.llMale = llMale;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_register. A view from another layout fails it.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
