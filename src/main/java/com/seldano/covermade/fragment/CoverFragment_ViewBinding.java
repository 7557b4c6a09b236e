/*
 * Binds CoverFragment's RecyclerView and its SpinKitView loading indicator from the given root
 * view, which must contain both ids or the lookup throws. There is no single-argument constructor,
 * so the caller supplies the source view. unbind() nulls both fields and may run only once.
 */
package com.seldano.covermade.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.seldano.covermade.R;

public class CoverFragment_ViewBinding implements Unbinder {
  private CoverFragment target;

  public CoverFragment_ViewBinding(CoverFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'loading'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    CoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
