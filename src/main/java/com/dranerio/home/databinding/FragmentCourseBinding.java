package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;
import com.dranerio.home.R;
import com.dranerio.home.ui.viewmodel.CourseViewModel;

/**
 * Binding for fragment_course, the course tab: the video player (vv) over its placeholder image,
 * the playing class's title and divider, and the class list. Each final field holds one view of
 * that layout and is set once in the constructor.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView replaceImage;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final JzvdStd vv;

  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Arguments must follow the field order. The Impl passes 0 for _localFieldCount: nothing in the
   * layout is observed.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, ImageView replaceImage, RecyclerView rvCourse, TextView titleText,
      JzvdStd vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.replaceImage = replaceImage;
    this.rvCourse = rvCourse;
    this.titleText = titleText;
    this.vv = vv;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of fragment_course. A view from another layout fails it.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
