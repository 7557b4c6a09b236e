/*
 * Binds DraftFragment's RecyclerView and the go_to_make_all RelativeLayout into fields, and routes
 * clicks on the go_to_make view to the fragment's onClick(View) through a debounced listener.
 * unbind() nulls the two fields, removes that listener and throws if called again.
 */
package com.seldano.covermade.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class DraftFragment_ViewBinding implements Unbinder {
  private DraftFragment target;

  private View view7f0800f1;

  public DraftFragment_ViewBinding(final DraftFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The go_to_make_all layout is stored but gets no listener; clicks come only from the separate
    // go_to_make view.
    target.gotoMakeAll = Utils.findRequiredViewAsType(source, R.id.go_to_make_all, "field 'gotoMakeAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_to_make, "method 'onClick'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DraftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.gotoMakeAll = null;

    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
