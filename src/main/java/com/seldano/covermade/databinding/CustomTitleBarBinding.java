/*
 * Gives typed access to the custom_title_bar layout's back button, right button and title text.
 * Screens that include this layout reach it through a field of their own binding. The inflate
 * overloads and bind also let it be created or wrapped on its own.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldano.covermade.R;

/**
 * Holds the views of the custom_title_bar layout, the title bar that screens include: back, title and a right button.
 */
public abstract class CustomTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView title;

  /**
   * Receives the three views the subclass has already found. Nothing is observed, because the
   * subclass passes 0.
   */
  protected CustomTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ImageButton rightBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. When root is given, it also supplies the
    // layout parameters.
    return ((CustomTitleBarBinding)ViewDataBinding.<CustomTitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, root, attachToRoot, component));
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container layout parameters.
    return ((CustomTitleBarBinding)ViewDataBinding.<CustomTitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, null, false, component));
  }

  public static CustomTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from custom_title_bar, because the layout id picks the matching binding
    // class.
    return (CustomTitleBarBinding)bind(component, view, R.layout.custom_title_bar);
  }
}
