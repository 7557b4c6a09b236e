/*
 * Connects a BackgroundActivity to its layout. The tab strip and the ViewPager are stored in the
 * activity's fields, and taps on the poster_back and album views go to the activity's onClick.
 * Those two views are referenced here only so that unbind can remove their listeners.
 */
package com.seldano.covermade.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class BackgroundActivity_ViewBinding implements Unbinder {
  private BackgroundActivity target;

  private View posterBackView;

  private View albumView;

  @UiThread
  public BackgroundActivity_ViewBinding(BackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackgroundActivity_ViewBinding(final BackgroundActivity target, View source) {
    this.target = target;

    View view;
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // No field receives this view. The string only appears in the exception thrown when
    // poster_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.poster_back, "method 'onClick'");
    posterBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "method 'onClick'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundActivity target = this.target;
    if (target == null) {
      // A second unbind fails loudly, because the fields it would clear are already gone.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;

    // The anonymous listeners capture the activity, so clearing them stops these views from
    // holding on to it after unbind.
    posterBackView.setOnClickListener(null);
    posterBackView = null;
    albumView.setOnClickListener(null);
    albumView = null;
  }
}
