/*
 * Gives typed access to the activity_save_success layout: a RelativeLayout named adsall, three
 * text views, an image view and the binding of an included custom_title_bar layout. The inflate
 * methods create the layout with its binding through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view tree that already exists. ActivitySaveSuccessBindingImpl provides all six
 * fields. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldano.covermade.R;

/**
 * Holds the views of the activity_save_success layout, the saved cover and what can be done with it.
 */
public abstract class ActivitySaveSuccessBinding extends ViewDataBinding {
  /**
   * A RelativeLayout, the view found at the adsall id.
   */
  @NonNull
  public final RelativeLayout adsall;

  @NonNull
  public final TextView goToDraft;

  @NonNull
  public final TextView goToPhoto;

  @NonNull
  public final TextView goToShare;

  /**
   * The ImageView at thumb_image. This binding sets no image on it, so anything it shows is put
   * there by the caller.
   */
  @NonNull
  public final ImageView thumbImage;

  /**
   * Binding of the included title bar layout, not a view. The bar's views are reached through it.
   */
  @NonNull
  public final CustomTitleBarBinding titleBar;

  /**
   * Subclass-only constructor that stores the six values in parameter order.
   * ActivitySaveSuccessBindingImpl passes a _localFieldCount of 1 for titleBar.
   */
  protected ActivitySaveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adsall, TextView goToDraft, TextView goToPhoto, TextView goToShare, ImageView thumbImage, CustomTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsall = adsall;
    this.goToDraft = goToDraft;
    this.goToPhoto = goToPhoto;
    this.goToShare = goToShare;
    this.thumbImage = thumbImage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivitySaveSuccessBinding)ViewDataBinding.<ActivitySaveSuccessBinding>inflateInternal(inflater, R.layout.activity_save_success, root, attachToRoot, component));
  }

  @NonNull
  public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivitySaveSuccessBinding)ViewDataBinding.<ActivitySaveSuccessBinding>inflateInternal(inflater, R.layout.activity_save_success, null, false, component));
  }

  /**
   * The view should be the root of an inflated activity_save_success, since the layout id passed
   * on picks the binding class.
   */
  public static ActivitySaveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveSuccessBinding)bind(component, view, R.layout.activity_save_success);
  }
}
