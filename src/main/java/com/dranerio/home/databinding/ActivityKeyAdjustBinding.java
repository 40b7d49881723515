/*
 * Holds typed references to the views of the activity_key_adjust layout and offers static
 * factories that inflate it or bind an already inflated view. The views are an included title bar
 * binding, three RecyclerViews, three TextViews and an ImageView. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_key_adjust. A
 * concrete subclass locates every view and passes it to the protected constructor.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

/**
 * Abstract, so inflate and bind return a subclass such as ActivityKeyAdjustBindingImpl.
 */
public abstract class ActivityKeyAdjustBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title bar, not a plain view; the subclass observes it and
   * runs its bindings together with its own.
   */
  @NonNull
  public final BarBaseTitleBinding TopBar;

  @NonNull
  public final RecyclerView rvAlways;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Despite its prefix, this field is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvSave;

  /**
   * Arguments arrive by position from the subclass's bindings array, so their order must match
   * this list. _localFieldCount is 1 there, for TopBar.
   */
  protected ActivityKeyAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarBaseTitleBinding TopBar, RecyclerView rvAlways, RecyclerView rvKey, RecyclerView rvOther,
      TextView tv1, TextView tv2, TextView tv3, ImageView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopBar = TopBar;
    this.rvAlways = rvAlways;
    this.rvKey = rvKey;
    this.rvOther = rvOther;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSave = tvSave;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityKeyAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_key_adjust, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityKeyAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Relies on R.layout.activity_key_adjust mapping to a binding of this type.
    return ViewDataBinding.<ActivityKeyAdjustBinding>inflateInternal(inflater, R.layout.activity_key_adjust, root, attachToRoot, component);
  }

  /**
   * No parent is given, so parent layout parameters are not applied to the root.
   */
  @NonNull
  public static ActivityKeyAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_key_adjust, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityKeyAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyAdjustBinding>inflateInternal(inflater, R.layout.activity_key_adjust, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_key_adjust layout, because that layout id
   * selects the binding.
   */
  public static ActivityKeyAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityKeyAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding for this layout id is an ActivityKeyAdjustBinding.
    return (ActivityKeyAdjustBinding)bind(component, view, R.layout.activity_key_adjust);
  }
}
