/*
 * Binds SaveSuccessActivity's views. A RelativeLayout found under R.id.adsall goes into the
 * container field, and the thumb_image ImageView goes into thumbImage. Five views (go_to_draft,
 * go_to_photo, go_to_share, back, right_btn) each get a debounced listener that calls the
 * activity's onClick(View), so the activity must tell them apart by the clicked view. unbind()
 * nulls both fields and removes all five listeners, and it may run only once per binding.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class SaveSuccessActivity_ViewBinding implements Unbinder {
  private SaveSuccessActivity target;

  private View view7f0800f0;

  private View view7f0800f3;

  private View view7f0800f4;

  private View view7f08006c;

  private View view7f0801a4;

  public SaveSuccessActivity_ViewBinding(SaveSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveSuccessActivity_ViewBinding(final SaveSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The field name differs from the id; findRequiredViewAsType also checks that the view is a
    // RelativeLayout and throws if it is another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.adsall, "field 'container'", RelativeLayout.class);
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumb_image, "field 'thumbImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.go_to_draft, "method 'onClick'");
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_photo, "method 'onClick'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_share, "method 'onClick'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // If any lookup from here on throws, binding stops at that point: the fields and listeners set
    // before it stay in place and the later ones are never set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    SaveSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.thumbImage = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
  }
}
