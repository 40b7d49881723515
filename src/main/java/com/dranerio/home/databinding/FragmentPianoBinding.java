package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.dranerio.home.R;
import com.dranerio.home.ui.viewmodel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_piano, the piano tab: the keypad, the search row, and the refreshable list
 * of my music inside its StateLayout. Each final field holds one view of that layout and is set
 * once in the constructor.
 */
public abstract class FragmentPianoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvKeys;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments must follow the field order. The Impl passes 0 for _localFieldCount: nothing in the
   * layout is observed.
   */
  protected FragmentPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView rvKeys,
      RecyclerView rvMusic, StateLayout state, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvKeys = rvKeys;
    this.rvMusic = rvMusic;
    this.state = state;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_piano, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentPianoBinding>inflateInternal(inflater, R.layout.fragment_piano, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_piano, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentPianoBinding>inflateInternal(inflater, R.layout.fragment_piano, null, false, component);
  }

  public static FragmentPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentPianoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of fragment_piano. A view from another layout fails it.
    return (FragmentPianoBinding)bind(component, view, R.layout.fragment_piano);
  }
}
