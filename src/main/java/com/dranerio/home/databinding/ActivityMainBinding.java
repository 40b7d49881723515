package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.ui.viewmodel.HomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.dranerio.home.R;

/**
 * Binding for activity_main (SQMainActivity): the URL field, the web and image buttons and the
 * nine chord buttons. Its one variable is viewModel, of type HomeViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton amBtn;

  @NonNull
  public final MaterialButton bmBtn;

  @NonNull
  public final Button btnImg;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final MaterialButton cBtn;

  @NonNull
  public final MaterialButton dBtn;

  @NonNull
  public final MaterialButton dmBtn;

  @NonNull
  public final MaterialButton e7Btn;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final MaterialButton emBtn;

  @NonNull
  public final MaterialButton fBtn;

  @NonNull
  public final MaterialButton gBtn;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments must follow the field order. Most share a type (MaterialButton), so a swap
   * compiles but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton amBtn, MaterialButton bmBtn, Button btnImg, Button btnWeb, MaterialButton cBtn,
      MaterialButton dBtn, MaterialButton dmBtn, MaterialButton e7Btn, EditText edtUrl,
      MaterialButton emBtn, MaterialButton fBtn, MaterialButton gBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amBtn = amBtn;
    this.bmBtn = bmBtn;
    this.btnImg = btnImg;
    this.btnWeb = btnWeb;
    this.cBtn = cBtn;
    this.dBtn = dBtn;
    this.dmBtn = dmBtn;
    this.e7Btn = e7Btn;
    this.edtUrl = edtUrl;
    this.emBtn = emBtn;
    this.fBtn = fBtn;
    this.gBtn = gBtn;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_main. A view from another layout fails it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
