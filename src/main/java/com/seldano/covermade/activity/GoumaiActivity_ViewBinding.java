/*
 * Connects GoumaiActivity to its layout. title and rightBtn are fields only, while back and goumai
 * are both fields and click targets whose debounced listeners call onClick(View). unbind nulls all
 * four fields and removes the two listeners, and throws if the binding is already cleared.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class GoumaiActivity_ViewBinding implements Unbinder {
  private GoumaiActivity target;

  /**
   * Kept apart from target.back and target.goumai because unbind nulls those fields before it
   * detaches the listeners.
   */
  private View backClick;

  private View goumaiClick;

  public GoumaiActivity_ViewBinding(GoumaiActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoumaiActivity_ViewBinding(final GoumaiActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Fetched uncast so one lookup feeds both the ImageButton field and the listener. castView
    // throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.goumai, "field 'goumai' and method 'onClick'");
    target.goumai = Utils.castView(view, R.id.goumai, "field 'goumai'", Button.class);
    goumaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoumaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rightBtn = null;
    target.goumai = null;

    backClick.setOnClickListener(null);
    backClick = null;
    goumaiClick.setOnClickListener(null);
    goumaiClick = null;
  }
}
