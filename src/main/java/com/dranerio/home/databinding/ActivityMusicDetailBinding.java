/*
 * Declares the binding for the music detail layout. Its constructor stores the included title bar
 * binding and six views as public final fields, and static inflate and bind overloads build an
 * instance. Every inflate overload ends in inflateInternal with the activity_music_detail layout,
 * and the short forms fill in the default binding component. bind matches an existing view tree
 * against that same layout.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

public abstract class ActivityMusicDetailBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a View, so the include's views are reached
   * through it.
   */
  @NonNull
  public final BarBaseTitleBinding TopBar;

  @NonNull
  public final ImageView ivMusicCollection;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies 1 so that TopBar can
   * be observed.
   */
  protected ActivityMusicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarBaseTitleBinding TopBar, ImageView ivMusicCollection, ImageView ivPlay,
      ImageView ivStartPlay, LinearLayout llButton, RecyclerView rvMusic, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopBar = TopBar;
    this.ivMusicCollection = ivMusicCollection;
    this.ivPlay = ivPlay;
    this.ivStartPlay = ivStartPlay;
    this.llButton = llButton;
    this.rvMusic = rvMusic;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicDetailBinding>inflateInternal(inflater, R.layout.activity_music_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container's layout params are applied and the root comes back unattached.
    return ViewDataBinding.<ActivityMusicDetailBinding>inflateInternal(inflater, R.layout.activity_music_detail, null, false, component);
  }

  public static ActivityMusicDetailBinding bind(@NonNull View view) {
    // Uses the default component and matches the view against activity_music_detail.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to ActivityMusicDetailBinding.
    return (ActivityMusicDetailBinding)bind(component, view, R.layout.activity_music_detail);
  }
}
