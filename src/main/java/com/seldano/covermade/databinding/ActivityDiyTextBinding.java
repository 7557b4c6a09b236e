/*
 * Gives typed access to the fourteen views of the activity_diy_text layout: a LinearLayout, an
 * ImageButton, a RelativeLayout, an STextView and ten text views, held in public final fields. The
 * static inflate methods create the layout together with its binding through
 * ViewDataBinding.inflateInternal, and the bind methods attach a binding to a view tree that is
 * already inflated. ActivityDiyTextBindingImpl supplies the views to the constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and those that take a
 * component are deprecated.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.view.STextView;
import com.seldano.covermade.R;

/**
 * Holds the views of the activity_diy_text layout, the effect-text screen: the text, its panels and their buttons.
 */
public abstract class ActivityDiyTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allBottomFunction;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView blur;

  @NonNull
  public final RelativeLayout bottomAll;

  /**
   * Typed as STextView, so the view at edit_input must be of that class. If the layout puts
   * another class there, building the binding fails on the cast in ActivityDiyTextBindingImpl.
   */
  @NonNull
  public final STextView editInput;

  @NonNull
  public final TextView font;

  @NonNull
  public final TextView gradient;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shader;

  @NonNull
  public final TextView shadow;

  @NonNull
  public final TextView stroke;

  @NonNull
  public final TextView textInput;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final TextView wenli;

  /**
   * Called only by subclasses, with the fourteen views in the same order as the fields.
   * _localFieldCount tells the base class how many observed child objects to track.
   */
  protected ActivityDiyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allBottomFunction, ImageButton back, TextView blur, RelativeLayout bottomAll, STextView editInput, TextView font, TextView gradient, TextView save, TextView shader, TextView shadow, TextView stroke, TextView textInput, TextView textSetting, TextView wenli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBottomFunction = allBottomFunction;
    this.back = back;
    this.blur = blur;
    this.bottomAll = bottomAll;
    this.editInput = editInput;
    this.font = font;
    this.gradient = gradient;
    this.save = save;
    this.shader = shader;
    this.shadow = shadow;
    this.stroke = stroke;
    this.textInput = textInput;
    this.textSetting = textSetting;
    this.wenli = wenli;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters, and
   * the caller adds the returned root to a parent.
   */
  @NonNull
  public static ActivityDiyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityDiyTextBinding)ViewDataBinding.<ActivityDiyTextBinding>inflateInternal(inflater, R.layout.activity_diy_text, root, attachToRoot, component));
  }

  /**
   * No parent is given, so the root is inflated without container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityDiyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityDiyTextBinding)ViewDataBinding.<ActivityDiyTextBinding>inflateInternal(inflater, R.layout.activity_diy_text, null, false, component));
  }

  /**
   * The view must be the root of an inflated activity_diy_text, since the layout id passed on
   * decides the binding class that is built.
   */
  public static ActivityDiyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiyTextBinding)bind(component, view, R.layout.activity_diy_text);
  }
}
