/*
 * Gives typed access to the fragment_cover layout's RecyclerView and its SpinKitView loading
 * indicator. The inflate overloads create the layout with its binding; a fragment's onCreateView
 * can call them with its container and attachToRoot false. bind wraps a tree already inflated from
 * that layout.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.seldano.covermade.R;

/**
 * Holds the views of the fragment_cover layout, a template list and its loading view.
 */
public abstract class FragmentCoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Takes the views found by the subclass. The subclass passes _localFieldCount 0, so nothing is
   * observed.
   */
  protected FragmentCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinKit = spinKit;
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. When root is given, it also supplies the
    // layout parameters.
    return ((FragmentCoverBinding)ViewDataBinding.<FragmentCoverBinding>inflateInternal(inflater, R.layout.fragment_cover, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is inflated detached, without container layout parameters.
    return ((FragmentCoverBinding)ViewDataBinding.<FragmentCoverBinding>inflateInternal(inflater, R.layout.fragment_cover, null, false, component));
  }

  public static FragmentCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_cover, because the layout id picks the matching binding
    // class.
    return (FragmentCoverBinding)bind(component, view, R.layout.fragment_cover);
  }
}
