package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

/**
 * Binding for bar_base_title, the title bar that screens include: back icon, title and an
 * optional right-hand text (gone until a screen shows it).
 */
public abstract class BarBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIvBack;

  @NonNull
  public final TextView baseTvRight;

  @NonNull
  public final TextView baseTvTitle;

  /**
   * Arguments follow the field order.
   */
  protected BarBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvBack, TextView baseTvRight, TextView baseTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvBack = baseIvBack;
    this.baseTvRight = baseTvRight;
    this.baseTvTitle = baseTvTitle;
  }

  @NonNull
  public static BarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bar_base_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static BarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BarBaseTitleBinding>inflateInternal(inflater, R.layout.bar_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static BarBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bar_base_title, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static BarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<BarBaseTitleBinding>inflateInternal(inflater, R.layout.bar_base_title, null, false, component);
  }

  public static BarBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static BarBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of bar_base_title. A view from another layout fails it.
    return (BarBaseTitleBinding)bind(component, view, R.layout.bar_base_title);
  }
}
