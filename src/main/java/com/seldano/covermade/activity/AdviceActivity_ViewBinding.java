/*
 * Connects an AdviceActivity to its layout. Four views are found by resource id and stored in the
 * activity's own fields, and taps on the right button and the back view are passed to the
 * activity's onClick. Those two views are also kept here so that unbind can detach their
 * listeners. Build the binding after the layout exists, and call unbind exactly once; after that,
 * the activity's fields are null.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.seldano.covermade.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  /**
   * This field stays non-null from construction until unbind, and setting it to null is what marks
   * this binding as used up.
   */
  private AdviceActivity target;

  private View rightBtnView;

  private View backView;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    // The lookup searches the whole window, so the activity's content must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    View view;
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editText_username, "field 'editTextUsername'", EditText.class);
    target.relativeLayoutUsername = Utils.findRequiredViewAsType(source, R.id.relativeLayout_username, "field 'relativeLayoutUsername'", TextInputLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // One lookup serves both the field and the listener, and the description string names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBt' and method 'onClick'");
    target.rightBt = Utils.castView(view, R.id.right_btn, "field 'rightBt'", ImageButton.class);
    rightBtnView = view;
    // All debouncing listeners share one enabled flag, so a second tap on any of them is dropped
    // until the main thread has re-enabled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    AdviceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editTextUsername = null;
    target.relativeLayoutUsername = null;
    target.titleView = null;
    target.rightBt = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
