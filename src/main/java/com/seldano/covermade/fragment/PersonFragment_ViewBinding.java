/*
 * Binds PersonFragment's views. The pro_label and login_or_register TextViews and the push_toggle
 * ImageView go into fields, and eleven views get debounced listeners that all call the fragment's
 * onClick(View). The two label views are both fields and click sources, push_toggle is only a
 * field, and the rest are only click sources. Every listener view is held in a field so unbind()
 * can detach it. unbind() clears the three fields and the eleven listeners in one pass, and a
 * second call throws.
 */
package com.seldano.covermade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  private View view7f080193;

  private View view7f080138;

  private View view7f080271;

  private View view7f08016d;

  private View view7f08016e;

  private View view7f080139;

  private View view7f080168;

  private View view7f080167;

  private View view7f080169;

  private View view7f08016a;

  private View view7f08016c;

  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pro_label, "field 'proLabelView' and method 'onClick'");
    target.proLabelView = Utils.castView(view, R.id.pro_label, "field 'proLabelView'", TextView.class);
    view7f080193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name loginStatusView differs from the id login_or_register; the description string
    // names the field, so a missing id is reported under loginStatusView.
    view = Utils.findRequiredView(source, R.id.login_or_register, "field 'loginStatusView' and method 'onClick'");
    target.loginStatusView = Utils.castView(view, R.id.login_or_register, "field 'loginStatusView'", TextView.class);
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // push_toggle is bound as a field only, so tapping it triggers no onClick from this binding.
    target.pushToggle = Utils.findRequiredViewAsType(source, R.id.push_toggle, "field 'pushToggle'", ImageView.class);
    // From here on each view is a click source only. onClick(View) receives the tapped view and
    // has to pick the action from its id, since all eleven listeners call the same method.
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'onClick'");
    view7f080271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_push, "method 'onClick'");
    view7f08016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_user, "method 'onClick'");
    view7f08016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // login_out shares the debounced path with the others, so a quick double tap reaches onClick
    // once rather than twice.
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onClick'");
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bc, "method 'onClick'");
    view7f080168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_advice, "method 'onClick'");
    view7f080167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment, "method 'onClick'");
    view7f080169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_guide, "method 'onClick'");
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pri, "method 'onClick'");
    view7f08016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check guards against a repeat call: the first call clears this.target, so a second
    // call finds null and throws IllegalStateException.
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proLabelView = null;
    target.loginStatusView = null;
    target.pushToggle = null;

    // Each listener is set to null before its field is dropped; without this, the views would keep
    // anonymous listeners that hold the fragment.
    view7f080193.setOnClickListener(null);
    view7f080193 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080271.setOnClickListener(null);
    view7f080271 = null;
    view7f08016d.setOnClickListener(null);
    view7f08016d = null;
    view7f08016e.setOnClickListener(null);
    view7f08016e = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    view7f080168.setOnClickListener(null);
    view7f080168 = null;
    view7f080167.setOnClickListener(null);
    view7f080167 = null;
    view7f080169.setOnClickListener(null);
    view7f080169 = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f08016c.setOnClickListener(null);
    view7f08016c = null;
  }
}
