/*
 * Holds typed references to the five views of the activity_hint_music_state layout and offers
 * static factories to inflate it or bind an existing view. The factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_hint_music_state. Unlike the bindings with a title bar, this one has no nested
 * binding field.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

/**
 * Abstract; a subclass supplies the located views through the protected constructor.
 */
public abstract class ActivityHintMusicStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAbolish;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the references passed in by position, so the caller's argument order must match cl,
   * ivAbolish, ivOk, tv, tvHint.
   */
  protected ActivityHintMusicStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivAbolish, ImageView ivOk, TextView tv,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivAbolish = ivAbolish;
    this.ivOk = ivOk;
    this.tv = tv;
    this.tvHint = tvHint;
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated views to root.
   */
  @NonNull
  public static ActivityHintMusicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hint_music_state, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityHintMusicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call depends on R.layout.activity_hint_music_state producing a binding of this
    // type.
    return ViewDataBinding.<ActivityHintMusicStateBinding>inflateInternal(inflater, R.layout.activity_hint_music_state, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static ActivityHintMusicStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hint_music_state, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityHintMusicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating with no parent and no attachment.
    return ViewDataBinding.<ActivityHintMusicStateBinding>inflateInternal(inflater, R.layout.activity_hint_music_state, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_hint_music_state layout, since that layout
   * id chooses the binding.
   */
  public static ActivityHintMusicStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityHintMusicStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is an
    // ActivityHintMusicStateBinding.
    return (ActivityHintMusicStateBinding)bind(component, view, R.layout.activity_hint_music_state);
  }
}
