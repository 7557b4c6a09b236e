/*
 * Gives typed access to the two views with ids in the activity_shanping layout: a RelativeLayout
 * container and an ImageView. The static inflate overloads create the layout and its binding
 * together. bind wraps a view tree that was already inflated from that layout. The concrete
 * subclass finds the views and fills the fields.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldano.covermade.R;

/**
 * Holds the views of the activity_shanping layout, the splash: its picture and the ad container.
 */
public abstract class ActivityShanpingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allads;

  @NonNull
  public final ImageView shanpingImage;

  /**
   * Receives the views the subclass has already found. _localFieldCount tells ViewDataBinding how
   * many observables to track.
   */
  protected ActivityShanpingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allads, ImageView shanpingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allads = allads;
    this.shanpingImage = shanpingImage;
  }

  @NonNull
  public static ActivityShanpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShanpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. When root is given, it also
    // supplies the layout parameters.
    return ((ActivityShanpingBinding)ViewDataBinding.<ActivityShanpingBinding>inflateInternal(inflater, R.layout.activity_shanping, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityShanpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShanpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is inflated detached and gets no layout parameters from a
    // container.
    return ((ActivityShanpingBinding)ViewDataBinding.<ActivityShanpingBinding>inflateInternal(inflater, R.layout.activity_shanping, null, false, component));
  }

  public static ActivityShanpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShanpingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_shanping, because the layout id picks the
    // matching binding class.
    return (ActivityShanpingBinding)bind(component, view, R.layout.activity_shanping);
  }
}
