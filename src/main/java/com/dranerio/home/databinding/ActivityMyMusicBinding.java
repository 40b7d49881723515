/*
 * Declares the binding for the my-music layout. Its constructor keeps the included title bar
 * binding, a SmartRefreshLayout, a RecyclerView and a StateLayout as public final fields, and
 * static inflate and bind overloads produce instances. All inflate overloads end in
 * inflateInternal with activity_my_music, and the short ones supply the default binding component.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranerio.home.R;

public abstract class ActivityMyMusicBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding, so its views are reached through it rather than directly.
   */
  @NonNull
  public final BarBaseTitleBinding TopBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final StateLayout state;

  /**
   * The subclass passes 1 for _localFieldCount so that it can watch TopBar.
   */
  protected ActivityMyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarBaseTitleBinding TopBar, SmartRefreshLayout refreshLayout, RecyclerView rvMusic,
      StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopBar = TopBar;
    this.refreshLayout = refreshLayout;
    this.rvMusic = rvMusic;
    this.state = state;
  }

  @NonNull
  public static ActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMusicBinding>inflateInternal(inflater, R.layout.activity_my_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is not attached and is not sized by a container's layout
    // params.
    return ViewDataBinding.<ActivityMyMusicBinding>inflateInternal(inflater, R.layout.activity_my_music, null, false, component);
  }

  public static ActivityMyMusicBinding bind(@NonNull View view) {
    // Matches the view against activity_my_music using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to ActivityMyMusicBinding.
    return (ActivityMyMusicBinding)bind(component, view, R.layout.activity_my_music);
  }
}
