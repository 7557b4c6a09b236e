/*
 * Gives typed access to the ten views of the activity_diy_setting layout, one button and nine text
 * views, through public final fields that are set once by the constructor. The static inflate
 * methods create the layout and its binding together through ViewDataBinding.inflateInternal,
 * while the bind methods wrap a view tree that already exists. Both paths end in the
 * ActivityDiySettingBindingImpl subclass, which finds the views and supplies the field values. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component are marked deprecated.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldano.covermade.R;

/**
 * Holds the views of the activity_diy_setting layout, the ratio choice of a blank cover.
 */
public abstract class ActivityDiySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button process;

  @NonNull
  public final TextView selectEight;

  @NonNull
  public final TextView selectFive;

  @NonNull
  public final TextView selectFour;

  @NonNull
  public final TextView selectOne;

  @NonNull
  public final TextView selectSeven;

  @NonNull
  public final TextView selectSix;

  @NonNull
  public final TextView selectThree;

  @NonNull
  public final TextView selectTwo;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed child objects the
   * subclass tracks, and the view arguments must come in the same order as the parameters, because
   * each one is stored straight into the field of the same name.
   */
  protected ActivityDiySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button process, TextView selectEight, TextView selectFive, TextView selectFour, TextView selectOne, TextView selectSeven, TextView selectSix, TextView selectThree, TextView selectTwo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.process = process;
    this.selectEight = selectEight;
    this.selectFive = selectFive;
    this.selectFour = selectFour;
    this.selectOne = selectOne;
    this.selectSeven = selectSeven;
    this.selectSix = selectSix;
    this.selectThree = selectThree;
    this.selectTwo = selectTwo;
    this.title = title;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityDiySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityDiySettingBinding)ViewDataBinding.<ActivityDiySettingBinding>inflateInternal(inflater, R.layout.activity_diy_setting, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityDiySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityDiySettingBinding)ViewDataBinding.<ActivityDiySettingBinding>inflateInternal(inflater, R.layout.activity_diy_setting, null, false, component));
  }

  /**
   * The view should be the root of an inflated activity_diy_setting, because the layout id passed
   * on decides which binding is built for it.
   */
  public static ActivityDiySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiySettingBinding)bind(component, view, R.layout.activity_diy_setting);
  }
}
