package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dranerio.home.R;

/**
 * Binding for activity_sheet_music: the sheet WebView and the nine chord buttons.
 */
public abstract class ActivitySheetMusicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton amBtn;

  @NonNull
  public final MaterialButton bmBtn;

  @NonNull
  public final MaterialButton cBtn;

  @NonNull
  public final MaterialButton dBtn;

  @NonNull
  public final MaterialButton dmBtn;

  @NonNull
  public final MaterialButton e7Btn;

  @NonNull
  public final MaterialButton emBtn;

  @NonNull
  public final MaterialButton fBtn;

  @NonNull
  public final MaterialButton gBtn;

  @NonNull
  public final WebView webView;

  /**
   * Arguments follow the field order.
   */
  protected ActivitySheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton amBtn, MaterialButton bmBtn, MaterialButton cBtn, MaterialButton dBtn,
      MaterialButton dmBtn, MaterialButton e7Btn, MaterialButton emBtn, MaterialButton fBtn,
      MaterialButton gBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amBtn = amBtn;
    this.bmBtn = bmBtn;
    this.cBtn = cBtn;
    this.dBtn = dBtn;
    this.dmBtn = dmBtn;
    this.e7Btn = e7Btn;
    this.emBtn = emBtn;
    this.fBtn = fBtn;
    this.gBtn = gBtn;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sheet_music, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sheet_music, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, null, false, component);
  }

  public static ActivitySheetMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivitySheetMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_sheet_music. A view from another layout fails it.
    return (ActivitySheetMusicBinding)bind(component, view, R.layout.activity_sheet_music);
  }
}
