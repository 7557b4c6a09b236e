/*
 * Gives typed access to the activity_html layout: a RelativeLayout named aboutWebview and the
 * binding of an included custom_title_bar layout. The static inflate methods build the layout and
 * binding together through ViewDataBinding.inflateInternal, and bind wraps an already inflated
 * tree. ActivityHtmlBindingImpl supplies both fields. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldano.covermade.R;

/**
 * Holds the views of the activity_html layout, a page: the title bar and the web view container.
 */
public abstract class ActivityHtmlBinding extends ViewDataBinding {
  /**
   * A RelativeLayout, the view at the about_webview id, not a web view itself.
   */
  @NonNull
  public final RelativeLayout aboutWebview;

  /**
   * The included title bar's binding, through which its own views are reached.
   */
  @NonNull
  public final CustomTitleBarBinding titleBar;

  /**
   * Subclass-only constructor. ActivityHtmlBindingImpl passes a _localFieldCount of 1 because it
   * observes titleBar.
   */
  protected ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutWebview, CustomTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutWebview = aboutWebview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityHtmlBinding)ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityHtmlBinding)ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, null, false, component));
  }

  /**
   * The view should be the root of an inflated activity_html, because the layout id passed on
   * decides which binding is made.
   */
  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHtmlBinding)bind(component, view, R.layout.activity_html);
  }
}
