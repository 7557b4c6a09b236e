/*
 * Binds DiyFragment's eight select views (select_one through select_eight) as TextView fields.
 * Each of them, plus the process view, gets a debounced listener that calls the fragment's
 * onClick(View). Each of the nine listener views is also stored in its own field so unbind() can
 * detach it. Because every listener calls one method, the fragment has to decide what to do from
 * the clicked view's id. The source view passed in must hold all nine ids, and unbind() may be
 * called only once.
 */
package com.seldano.covermade.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class DiyFragment_ViewBinding implements Unbinder {
  private DiyFragment target;

  private View view7f0801c8;

  private View view7f0801cc;

  private View view7f0801cb;

  private View view7f0801c7;

  private View view7f0801c6;

  private View view7f0801ca;

  private View view7f0801c9;

  private View view7f0801c5;

  private View view7f080194;

  /**
   * Views are bound in this order. If any id is missing the lookup throws, and the fields bound
   * before it stay set while the rest remain unset.
   */
  public DiyFragment_ViewBinding(final DiyFragment target, View source) {
    this.target = target;

    View view;
    // For the select views one lookup serves both purposes: findRequiredView fetches the view,
    // castView checks that it is a TextView, and the same uncast reference receives the listener.
    view = Utils.findRequiredView(source, R.id.select_one, "field 'selectOneView' and method 'onClick'");
    target.selectOneView = Utils.castView(view, R.id.select_one, "field 'selectOneView'", TextView.class);
    view7f0801c8 = view;
    // The debounced listener ignores a tap that arrives before the last one has been released on
    // the main thread, so a fast double tap on a select view calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_two, "field 'selectTwoView' and method 'onClick'");
    target.selectTwoView = Utils.castView(view, R.id.select_two, "field 'selectTwoView'", TextView.class);
    view7f0801cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_three, "field 'selectThreeView' and method 'onClick'");
    target.selectThreeView = Utils.castView(view, R.id.select_three, "field 'selectThreeView'", TextView.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_four, "field 'selectFourView' and method 'onClick'");
    target.selectFourView = Utils.castView(view, R.id.select_four, "field 'selectFourView'", TextView.class);
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_five, "field 'selectFiveView' and method 'onClick'");
    target.selectFiveView = Utils.castView(view, R.id.select_five, "field 'selectFiveView'", TextView.class);
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_six, "field 'selectSixView' and method 'onClick'");
    target.selectSixView = Utils.castView(view, R.id.select_six, "field 'selectSixView'", TextView.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_seven, "field 'selectSevenView' and method 'onClick'");
    target.selectSevenView = Utils.castView(view, R.id.select_seven, "field 'selectSevenView'", TextView.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_eight, "field 'selectEightView' and method 'onClick'");
    target.selectEightView = Utils.castView(view, R.id.select_eight, "field 'selectEightView'", TextView.class);
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The process view is only a click source; the fragment has no field for it, so the listener
    // field is the only handle kept.
    view = Utils.findRequiredView(source, R.id.process, "method 'onClick'");
    view7f080194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so the fields can still be reset after
    // this.target is null.
    DiyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, code that reads any of the eight select fields on the fragment sees null.
    target.selectOneView = null;
    target.selectTwoView = null;
    target.selectThreeView = null;
    target.selectFourView = null;
    target.selectFiveView = null;
    target.selectSixView = null;
    target.selectSevenView = null;
    target.selectEightView = null;

    // Listeners are removed in the same order they were set; each one captures the fragment, so
    // removing it drops that reference from the view.
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
  }
}
