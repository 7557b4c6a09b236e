/*
 * Gives typed access to the activity_font layout: a RecyclerView and the binding of an included
 * custom_title_bar layout. The inflate methods create the layout and its binding through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing view tree. In both cases
 * ActivityFontBindingImpl fills the fields. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldano.covermade.R;

/**
 * Holds the views of the activity_font layout, the font list.
 */
public abstract class ActivityFontBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding of the included layout, not a view. The title bar's own views are reached
   * through this binding's fields.
   */
  @NonNull
  public final CustomTitleBarBinding titleBar;

  /**
   * Only subclasses call this. _localFieldCount counts the observed child objects, and
   * ActivityFontBindingImpl passes 1 for titleBar.
   */
  protected ActivityFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityFontBinding)ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityFontBinding)ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, null, false, component));
  }

  /**
   * The view should be the root of an inflated activity_font, since the layout id passed on
   * selects the binding class.
   */
  public static ActivityFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFontBinding)bind(component, view, R.layout.activity_font);
  }
}
