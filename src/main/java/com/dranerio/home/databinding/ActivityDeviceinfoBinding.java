/*
 * Holds typed references to the views of the activity_deviceinfo layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload that takes no component fetches DataBindingUtil.getDefaultComponent() and hands
 * it to the matching overload that does. That overload calls ViewDataBinding.inflateInternal with
 * R.layout.activity_deviceinfo, and bind follows the same path through ViewDataBinding.bind. A
 * concrete subclass resolves every view and passes it to the protected constructor, so each field
 * is final and set once.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

/**
 * Abstract, so callers always receive a subclass such as ActivityDeviceinfoBindingImpl, which
 * locates the views and supplies them to the constructor.
 */
public abstract class ActivityDeviceinfoBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title bar rather than a plain view; the subclass registers
   * it so that it rebinds together with this binding.
   */
  @NonNull
  public final BarBaseTitleBinding baseTopBar;

  @NonNull
  public final TextView tvAppUser;

  @NonNull
  public final TextView tvDevicesTypeKey;

  @NonNull
  public final TextView tvDevicesTypeValue;

  @NonNull
  public final TextView tvNetworkKey;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvSysVersionKey;

  @NonNull
  public final TextView tvSysVersionValue;

  @NonNull
  public final TextView tvUserIdValue;

  @NonNull
  public final TextView tvVersionKey;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * The five row fields from here on are typed only as View, so any caller needing a more specific
   * widget type has to cast.
   */
  @NonNull
  public final View vDevicesType;

  @NonNull
  public final View vNetwork;

  @NonNull
  public final View vSysVersion;

  @NonNull
  public final View vUserId;

  @NonNull
  public final View vVersion;

  /**
   * Only stores references and performs no lookup. The subclass passes the arguments by position
   * from its bindings array, so their order must match this parameter list exactly.
   * _localFieldCount is the number of observed locals the base class tracks; the subclass passes 1
   * for the included bar.
   */
  protected ActivityDeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarBaseTitleBinding baseTopBar, TextView tvAppUser, TextView tvDevicesTypeKey,
      TextView tvDevicesTypeValue, TextView tvNetworkKey, TextView tvNetworkValue,
      TextView tvSysVersionKey, TextView tvSysVersionValue, TextView tvUserIdValue,
      TextView tvVersionKey, TextView tvVersionValue, View vDevicesType, View vNetwork,
      View vSysVersion, View vUserId, View vVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTopBar = baseTopBar;
    this.tvAppUser = tvAppUser;
    this.tvDevicesTypeKey = tvDevicesTypeKey;
    this.tvDevicesTypeValue = tvDevicesTypeValue;
    this.tvNetworkKey = tvNetworkKey;
    this.tvNetworkValue = tvNetworkValue;
    this.tvSysVersionKey = tvSysVersionKey;
    this.tvSysVersionValue = tvSysVersionValue;
    this.tvUserIdValue = tvUserIdValue;
    this.tvVersionKey = tvVersionKey;
    this.tvVersionValue = tvVersionValue;
    this.vDevicesType = vDevicesType;
    this.vNetwork = vNetwork;
    this.vSysVersion = vSysVersion;
    this.vUserId = vUserId;
    this.vVersion = vVersion;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, following LayoutInflater
   * rules.
   */
  @NonNull
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_deviceinfo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_deviceinfo and binds it; the generic call relies on that layout
    // id producing a binding of this type.
    return ViewDataBinding.<ActivityDeviceinfoBinding>inflateInternal(inflater, R.layout.activity_deviceinfo, root, attachToRoot, component);
  }

  /**
   * With no parent, layout parameters that would come from a parent ViewGroup are not applied to
   * the root view.
   */
  @NonNull
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_deviceinfo, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceinfoBinding>inflateInternal(inflater, R.layout.activity_deviceinfo, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_deviceinfo layout, because the
   * layout id passed below selects which binding is created.
   */
  public static ActivityDeviceinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityDeviceinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for R.layout.activity_deviceinfo is an
    // ActivityDeviceinfoBinding.
    return (ActivityDeviceinfoBinding)bind(component, view, R.layout.activity_deviceinfo);
  }
}
