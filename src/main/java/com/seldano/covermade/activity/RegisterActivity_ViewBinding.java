/*
 * Binds RegisterActivity's phone, password and confirm-password EditText fields from a root view,
 * and routes clicks on the back and register views to the activity's onClick(View). The two
 * listener views are held in fields so unbind() can remove their listeners, after which the
 * activity's view fields are null.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f08006c;

  private View view7f0801a0;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks up views under the decor view, which holds the content only after the layout has been
    // set; a missing id throws with the quoted field or method name in its message.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.inputPhoneView = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhoneView'", EditText.class);
    target.inputPasswordView = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPasswordView'", EditText.class);
    target.confirmPasswordView = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPasswordView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind() fail at the null check instead of
    // touching the views again.
    this.target = null;

    target.inputPhoneView = null;
    target.inputPasswordView = null;
    target.confirmPasswordView = null;

    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
  }
}
