package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

/**
 * Binding for activity_add_music: the four sheet fields and the close, collect and recommend
 * buttons.
 */
public abstract class ActivityAddMusicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMusicName;

  @NonNull
  public final EditText etMusicSort;

  @NonNull
  public final EditText etMusicUrl;

  @NonNull
  public final EditText etSingerName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivRecommand;

  /**
   * Arguments follow the field order.
   */
  protected ActivityAddMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMusicName, EditText etMusicSort, EditText etMusicUrl, EditText etSingerName,
      ImageView ivClose, ImageView ivCollect, ImageView ivRecommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMusicName = etMusicName;
    this.etMusicSort = etMusicSort;
    this.etMusicUrl = etMusicUrl;
    this.etSingerName = etSingerName;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivRecommand = ivRecommand;
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_music, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAddMusicBinding>inflateInternal(inflater, R.layout.activity_add_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_music, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAddMusicBinding>inflateInternal(inflater, R.layout.activity_add_music, null, false, component);
  }

  public static ActivityAddMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityAddMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_add_music. A view from another layout fails it.
    return (ActivityAddMusicBinding)bind(component, view, R.layout.activity_add_music);
  }
}
