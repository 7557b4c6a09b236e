/*
 * Connects FontActivity to its layout. recyclerView and titleView become activity fields, while
 * right_btn and back only get debounced listeners that call the activity's onClick(View). Both
 * clicked views are kept so unbind can remove their listeners; unbind also nulls the two fields
 * and throws if called twice.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class FontActivity_ViewBinding implements Unbinder {
  private FontActivity target;

  private View rightBtnClick;

  private View backClick;

  public FontActivity_ViewBinding(FontActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FontActivity_ViewBinding(final FontActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a RecyclerView or
    // TextView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    rightBtnClick = view;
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
  }

  @Override
  public void unbind() {
    FontActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;

    rightBtnClick.setOnClickListener(null);
    rightBtnClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
