/*
 * Gives typed access to the activity_yuanshu layout's list, search field and search button. It
 * also holds the binding of the title bar that the layout includes. The inflate overloads create
 * the layout with its binding, and bind wraps a tree already inflated from that layout. The
 * subclass finds the views and passes them in.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldano.covermade.R;

/**
 * Holds the views of the activity_yuanshu layout, the element grid and its search.
 */
public abstract class ActivityYuanshuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBt;

  @NonNull
  public final EditText searchEt;

  /**
   * The included title bar's own binding. Its back button, title and right button are reached
   * through it, for example titleBar.title.
   */
  @NonNull
  public final CustomTitleBarBinding titleBar;

  /**
   * _localFieldCount is how many observables ViewDataBinding tracks; the subclass passes 1, for
   * the title bar.
   */
  protected ActivityYuanshuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button searchBt, EditText searchEt, CustomTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBt = searchBt;
    this.searchEt = searchEt;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityYuanshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYuanshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. When root is given, it also
    // supplies the layout parameters.
    return ((ActivityYuanshuBinding)ViewDataBinding.<ActivityYuanshuBinding>inflateInternal(inflater, R.layout.activity_yuanshu, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityYuanshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYuanshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no container layout parameters.
    return ((ActivityYuanshuBinding)ViewDataBinding.<ActivityYuanshuBinding>inflateInternal(inflater, R.layout.activity_yuanshu, null, false, component));
  }

  public static ActivityYuanshuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYuanshuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_yuanshu, because the layout id picks the matching binding
    // class.
    return (ActivityYuanshuBinding)bind(component, view, R.layout.activity_yuanshu);
  }
}
