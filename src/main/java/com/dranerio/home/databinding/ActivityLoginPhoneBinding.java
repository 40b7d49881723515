/*
 * Holds typed references to the seventeen views of the activity_login_phone layout and offers
 * static factories to inflate it or bind an existing view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it to overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login_phone. A
 * concrete subclass locates each view and hands it to the protected constructor, which assigns the
 * final fields once. This binding has no nested included binding, so every field is a plain view.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

/**
 * Abstract; callers receive a subclass that supplies the located views.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not an ImageView.
   */
  @NonNull
  public final TextView bgImage;

  @NonNull
  public final LinearLayout bgLayout;

  /**
   * AppCompatCheckBox from the appcompat library, so its checked state uses the CompoundButton
   * API.
   */
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView codeText;

  /**
   * This field and geViewTel are typed only as View.
   */
  @NonNull
  public final View geViewCode;

  @NonNull
  public final View geViewTel;

  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final ImageView loginBtn;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * A Space view, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final EditText telEt;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The views arrive by position, so the caller's order must match this list exactly. With
   * seventeen same-typed or similar arguments, a swap would compile but assign the wrong view to a
   * field.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgImage, LinearLayout bgLayout, AppCompatCheckBox cbAgree, TextView codeBtn,
      EditText codeEt, LinearLayout codeLayout, TextView codeText, View geViewCode, View geViewTel,
      ImageView keyImage, ImageView loginBtn, ImageView moreImage, ImageView phoneImage,
      LinearLayout phoneLayout, Space space, EditText telEt, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.bgLayout = bgLayout;
    this.cbAgree = cbAgree;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.geViewCode = geViewCode;
    this.geViewTel = geViewTel;
    this.keyImage = keyImage;
    this.loginBtn = loginBtn;
    this.moreImage = moreImage;
    this.phoneImage = phoneImage;
    this.phoneLayout = phoneLayout;
    this.space = space;
    this.telEt = telEt;
    this.tvProtocol = tvProtocol;
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated layout to root.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call relies on R.layout.activity_login_phone mapping to a binding of this type.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent leaves parent layout parameters unapplied to the root view.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false: no parent and no attachment.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_login_phone layout, because that layout id decides
   * which binding is built.
   */
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for this layout id is an ActivityLoginPhoneBinding.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
