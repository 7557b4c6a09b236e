/*
 * Holds typed references to the views of the activity_advice layout and creates them through
 * static inflate and bind factories. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_advice. Each bind overload casts what ViewDataBinding.bind returns for
 * that same layout. The object returned is the concrete subclass, which fills the final fields
 * before callers read them. titleBar is itself a binding for an included layout rather than a
 * plain view.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.seldano.covermade.R;

public abstract class ActivityAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberEt;

  @NonNull
  public final TextInputLayout relativeLayoutUsername;

  @NonNull
  public final RelativeLayout second;

  /**
   * Typed as the included layout's binding class rather than a View, because this part of the
   * screen comes from an included layout and is reached through that binding.
   */
  @NonNull
  public final CustomTitleBarBinding titleBar;

  /**
   * Only stores the views it is handed. The subclass picks which entry of the mapped view array
   * goes into each parameter, so this parameter order must match the argument order there.
   */
  protected ActivityAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextUsername, RelativeLayout first, EditText phoneNumber,
      TextInputLayout phoneNumberEt, TextInputLayout relativeLayoutUsername, RelativeLayout second,
      CustomTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextUsername = editTextUsername;
    this.first = first;
    this.phoneNumber = phoneNumber;
    this.phoneNumberEt = phoneNumberEt;
    this.relativeLayoutUsername = relativeLayoutUsername;
    this.second = second;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true, the new layout is
    // added to root as a child.
    return ((ActivityAdviceBinding)ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ((ActivityAdviceBinding)ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, null, false, component));
  }

  public static ActivityAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_advice layout; the cast relies on the
    // binding found for that layout being this type.
    return (ActivityAdviceBinding)bind(component, view, R.layout.activity_advice);
  }
}
