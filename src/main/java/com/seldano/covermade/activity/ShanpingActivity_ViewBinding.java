/*
 * Binds the single RelativeLayout with id allads into ShanpingActivity's allads field, looking it
 * up under the decor view by default. unbind() nulls that field and rejects a second call. No
 * click listeners are set.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldano.covermade.R;

public class ShanpingActivity_ViewBinding implements Unbinder {
  private ShanpingActivity target;

  public ShanpingActivity_ViewBinding(ShanpingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShanpingActivity_ViewBinding(ShanpingActivity target, View source) {
    this.target = target;

    target.allads = Utils.findRequiredViewAsType(source, R.id.allads, "field 'allads'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShanpingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allads = null;
  }
}
