/*
 * Holds typed references to the six named views of the activity_bg layout, among them a ViewPager
 * and a SmartTabLayout, and builds them through static inflate and bind factories. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_bg. Both bind overloads
 * go through ViewDataBinding.bind for that layout. The concrete subclass fills the final fields.
 * No included bindings are declared, so every field is a plain view.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldano.covermade.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView album;

  @NonNull
  public final TextView devide;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final ImageButton posterBack;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Only stores what it is given. The subclass picks each argument from the mapped view array, so
   * the parameter order must match its argument order.
   */
  protected ActivityBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView album, TextView devide, RelativeLayout first, ImageButton posterBack,
      ViewPager viewpager, SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.devide = devide;
    this.first = first;
    this.posterBack = posterBack;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @NonNull
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater; with attachToRoot true, the new
    // layout is added to root.
    return ((ActivityBgBinding)ViewDataBinding.<ActivityBgBinding>inflateInternal(inflater, R.layout.activity_bg, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view in a hierarchy.
    return ((ActivityBgBinding)ViewDataBinding.<ActivityBgBinding>inflateInternal(inflater, R.layout.activity_bg, null, false, component));
  }

  public static ActivityBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_bg layout; the cast relies on the binding for
    // that layout being this type.
    return (ActivityBgBinding)bind(component, view, R.layout.activity_bg);
  }
}
