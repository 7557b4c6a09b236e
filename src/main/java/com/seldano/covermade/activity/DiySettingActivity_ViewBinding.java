/*
 * Connects DiySettingActivity to its layout. The constructor finds the title text and eight select
 * views by id and stores them in the activity's fields. Clicks on the eight select views, plus
 * back and process, all go to the activity's single onClick(View), which tells them apart by the
 * view it receives. The clicked views are also kept here so unbind can detach their listeners.
 * Binding needs the content view to be set first, and unbind may run only once.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class DiySettingActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which reads it first and treats null as a
   * second call.
   */
  private DiySettingActivity target;

  /**
   * Each ...Click field holds a view that got a listener. For back and process this is the only
   * reference kept, since the activity has no field for them, and unbind needs all ten to remove
   * the listeners.
   */
  private View selectOneClick;

  private View selectTwoClick;

  private View selectThreeClick;

  private View selectFourClick;

  private View selectFiveClick;

  private View selectSixClick;

  private View selectSevenClick;

  private View selectEightClick;

  private View backClick;

  private View processClick;

  public DiySettingActivity_ViewBinding(DiySettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // If setContentView has not run yet, the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks views up under source in a fixed order. A missing id or a view of the wrong type throws
   * IllegalStateException quoting the description string, and any fields assigned before that
   * point stay set.
   */
  public DiySettingActivity_ViewBinding(final DiySettingActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    View view;
    // Fetched as a plain View because the same view serves as both a field and a click target.
    // castView yields the TextView for the field, and the uncast reference goes to the listener
    // and to unbind.
    view = Utils.findRequiredView(source, R.id.select_one, "field 'selectOneView' and method 'onClick'");
    target.selectOneView = Utils.castView(view, R.id.select_one, "field 'selectOneView'", TextView.class);
    selectOneClick = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once. The listener captures target, which is why unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_two, "field 'selectTwoView' and method 'onClick'");
    target.selectTwoView = Utils.castView(view, R.id.select_two, "field 'selectTwoView'", TextView.class);
    selectTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_three, "field 'selectThreeView' and method 'onClick'");
    target.selectThreeView = Utils.castView(view, R.id.select_three, "field 'selectThreeView'", TextView.class);
    selectThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_four, "field 'selectFourView' and method 'onClick'");
    target.selectFourView = Utils.castView(view, R.id.select_four, "field 'selectFourView'", TextView.class);
    selectFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_five, "field 'selectFiveView' and method 'onClick'");
    target.selectFiveView = Utils.castView(view, R.id.select_five, "field 'selectFiveView'", TextView.class);
    selectFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_six, "field 'selectSixView' and method 'onClick'");
    target.selectSixView = Utils.castView(view, R.id.select_six, "field 'selectSixView'", TextView.class);
    selectSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_seven, "field 'selectSevenView' and method 'onClick'");
    target.selectSevenView = Utils.castView(view, R.id.select_seven, "field 'selectSevenView'", TextView.class);
    selectSevenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_eight, "field 'selectEightView' and method 'onClick'");
    target.selectEightView = Utils.castView(view, R.id.select_eight, "field 'selectEightView'", TextView.class);
    selectEightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and process are looked up only for their listeners, so the description names just the
    // method and no activity field is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.process, "method 'onClick'");
    processClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectOneView = null;
    target.selectTwoView = null;
    target.selectThreeView = null;
    target.selectFourView = null;
    target.selectFiveView = null;
    target.selectSixView = null;
    target.selectSevenView = null;
    target.selectEightView = null;

    // Removing each listener drops an anonymous class that captures target, so the views no longer
    // reach the activity.
    selectOneClick.setOnClickListener(null);
    selectOneClick = null;
    selectTwoClick.setOnClickListener(null);
    selectTwoClick = null;
    selectThreeClick.setOnClickListener(null);
    selectThreeClick = null;
    selectFourClick.setOnClickListener(null);
    selectFourClick = null;
    selectFiveClick.setOnClickListener(null);
    selectFiveClick = null;
    selectSixClick.setOnClickListener(null);
    selectSixClick = null;
    selectSevenClick.setOnClickListener(null);
    selectSevenClick = null;
    selectEightClick.setOnClickListener(null);
    selectEightClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    processClick.setOnClickListener(null);
    processClick = null;
  }
}
