/*
 * Connects DiyTextSpecialActivity to its layout. The constructor binds editInput as an STextView
 * and two bottom containers as activity fields. It also attaches debounced listeners to editInput
 * and eleven more views, all of which forward to the activity's one onClick(View). The twelve
 * clicked views are held here so unbind can detach their listeners. unbind also nulls the three
 * fields and rejects a second call.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.view.STextView;
import com.seldano.covermade.R;

public class DiyTextSpecialActivity_ViewBinding implements Unbinder {
  private DiyTextSpecialActivity target;

  /**
   * This field and target.editInput point at the same view. It is kept separately because unbind
   * nulls the activity field before it removes this listener.
   */
  private View editInputClick;

  /**
   * The remaining Click fields hold views the activity has no field for, so these are the
   * binding's only handles on them.
   */
  private View textInputClick;

  private View saveClick;

  private View textSettingClick;

  private View blurClick;

  private View gradientClick;

  private View shadowClick;

  private View shaderClick;

  private View wenliClick;

  private View strokeClick;

  private View backClick;

  private View fontClick;

  public DiyTextSpecialActivity_ViewBinding(DiyTextSpecialActivity target) {
    // Binds against the whole window's decor view, so the content view must already be set, or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws IllegalStateException, naming the field or method, if the id is absent or
   * the view has the wrong type. The views bound before the failure keep their values.
   */
  public DiyTextSpecialActivity_ViewBinding(final DiyTextSpecialActivity target, View source) {
    this.target = target;

    View view;
    // editInput is the only view here that is both a field and a click target. It is fetched
    // uncast, cast to STextView for the field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.edit_input, "field 'editInput' and method 'onClick'");
    target.editInput = Utils.castView(view, R.id.edit_input, "field 'editInput'", STextView.class);
    editInputClick = view;
    // Debounced, so rapid repeat taps are dropped until the main thread re-enables clicks. The
    // listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two containers are fields only, with no listener, so unbind merely nulls them.
    target.bottomAll = Utils.findRequiredViewAsType(source, R.id.bottom_all, "field 'bottomAll'", RelativeLayout.class);
    target.bottomFunctionLL = Utils.findRequiredViewAsType(source, R.id.all_bottom_function, "field 'bottomFunctionLL'", LinearLayout.class);
    // From here on each view gets only a listener. Its description names just the method, which is
    // what a missing-view error will quote.
    view = Utils.findRequiredView(source, R.id.text_input, "method 'onClick'");
    textInputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_setting, "method 'onClick'");
    textSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blur, "method 'onClick'");
    blurClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gradient, "method 'onClick'");
    gradientClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow, "method 'onClick'");
    shadowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shader, "method 'onClick'");
    shaderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenli, "method 'onClick'");
    wenliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroke, "method 'onClick'");
    strokeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.font, "method 'onClick'");
    fontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiyTextSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
    target.bottomAll = null;
    target.bottomFunctionLL = null;

    // Clearing the listeners releases the anonymous classes that hold target, so the views stop
    // referencing the activity.
    editInputClick.setOnClickListener(null);
    editInputClick = null;
    textInputClick.setOnClickListener(null);
    textInputClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    textSettingClick.setOnClickListener(null);
    textSettingClick = null;
    blurClick.setOnClickListener(null);
    blurClick = null;
    gradientClick.setOnClickListener(null);
    gradientClick = null;
    shadowClick.setOnClickListener(null);
    shadowClick = null;
    shaderClick.setOnClickListener(null);
    shaderClick = null;
    wenliClick.setOnClickListener(null);
    wenliClick = null;
    strokeClick.setOnClickListener(null);
    strokeClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    fontClick.setOnClickListener(null);
    fontClick = null;
  }
}
