/*
 * Binds YuanshuActivity's recycler view, search button and search EditText, and attaches debounced
 * click listeners to search_bt and right_btn. The search button is both a field and a click
 * source, so it is found once and then cast to Button. unbind() nulls the three fields and removes
 * both listeners.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class YuanshuActivity_ViewBinding implements Unbinder {
  private YuanshuActivity target;

  private View view7f0801b9;

  private View view7f0801a4;

  public YuanshuActivity_ViewBinding(YuanshuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuanshuActivity_ViewBinding(final YuanshuActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onClick'");
    // castView throws if the view found at search_bt is not a Button; the uncast view is kept for
    // the listener.
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", Button.class);
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick(), while right_btn below calls onClick(View), so the
        // activity needs both methods and only the search button reaches the first.
        target.onClick();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YuanshuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchBt = null;
    target.searchEt = null;

    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
  }
}
