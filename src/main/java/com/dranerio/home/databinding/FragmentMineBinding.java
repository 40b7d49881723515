package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;
import com.dranerio.home.ui.viewmodel.HomeViewModel;

/**
 * Binding for fragment_mine, the mine tab: avatar and name, then one row per entry. Each final
 * field holds one view of that layout and is set once in the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clKeySet;

  @NonNull
  public final ConstraintLayout clMyMusic;

  @NonNull
  public final ConstraintLayout clMyOrder;

  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments must follow the field order. The Impl passes 0 for _localFieldCount: nothing in the
   * layout is observed.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomerService, ConstraintLayout clDevice, ConstraintLayout clExit,
      ConstraintLayout clFeedback, ConstraintLayout clKeySet, ConstraintLayout clMyMusic,
      ConstraintLayout clMyOrder, ConstraintLayout clPrivate, ImageView ivHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerService = clCustomerService;
    this.clDevice = clDevice;
    this.clExit = clExit;
    this.clFeedback = clFeedback;
    this.clKeySet = clKeySet;
    this.clMyMusic = clMyMusic;
    this.clMyOrder = clMyOrder;
    this.clPrivate = clPrivate;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of fragment_mine. A view from another layout fails it.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
