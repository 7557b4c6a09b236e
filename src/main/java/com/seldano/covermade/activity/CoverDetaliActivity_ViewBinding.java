/*
 * Connects a CoverDetaliActivity to its layout. The constructor finds each required view by
 * resource id, stores 13 of them in the activity's own fields, and puts a debouncing click
 * listener on 33 views. Each listener passes the tapped view to the single target.onClick. Every
 * clickable view is also kept in a private field of this binding, which is the only way unbind can
 * reach the views the activity holds no field for. unbind reverses both steps once: it nulls the
 * activity's fields, then removes each listener and drops the reference.
 */
package com.seldano.covermade.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.seldano.covermade.R;
import com.xw.repo.BubbleSeekBar;

import stickerlibrary.StickerView;

public class CoverDetaliActivity_ViewBinding implements Unbinder {
  /**
   * This field is set before any lookup and cleared first in unbind, and null means the binding is
   * used up.
   */
  private CoverDetaliActivity target;

  /**
   * This field has the same name as the activity's ImageView field, but it exists only to detach
   * the click listener later, and unbind clears the two separately.
   */
  private View sourceImageView;

  private View addBgView;

  private View addIconView;

  private View textEditView;

  private View allAddOperatorView;

  /**
   * From here down to textBgColorView, each field belongs to a view that is clicked but never
   * stored in the activity, so this binding holds the only reference used for cleanup.
   */
  private View rightBtnView;

  private View imageMoveView;

  private View moveLeftView;

  private View moveRightView;

  private View moveTopView;

  private View moveDownView;

  private View textMoveView;

  private View saveView;

  private View backView;

  private View textFontView;

  private View textSizeView;

  private View textColorView;

  private View textCopyView;

  private View textDeleteView;

  private View imageChangeView;

  private View imageRoundView;

  private View imageBigView;

  private View imageSmallView;

  private View imageCopyView;

  private View imageDeleteView;

  private View addTextView;

  private View addImageView;

  private View addYuanshuView;

  private View textLockView;

  private View textTopView;

  private View imageLockView;

  private View imageTopView;

  /**
   * Adding a button takes three matching edits: a field here, a lookup and listener in the
   * constructor, and a clear-and-null pair in unbind. Leaving out the last one leaves the listener
   * holding the activity.
   */
  private View textBgColorView;

  @UiThread
  public CoverDetaliActivity_ViewBinding(CoverDetaliActivity target) {
    // Views are looked up under the window's decor view, so setContentView must have run first, or
    // the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverDetaliActivity_ViewBinding(final CoverDetaliActivity target, View source) {
    this.target = target;

    // This holder is reused for each clickable view before that view is copied into its own
    // private field.
    View view;
    view = Utils.findRequiredView(source, R.id.source_image, "field 'sourceImageView' and method 'onClick'");
    // The cast is checked against ImageView, so a layout that uses another type fails here instead
    // of at first use.
    target.sourceImageView = Utils.castView(view, R.id.source_image, "field 'sourceImageView'", ImageView.class);
    sourceImageView = view;
    // Every listener calls the same onClick with the view that was tapped, and that view is all
    // onClick has to tell these 33 buttons apart. Because the debouncing flag is shared, tapping
    // save and then back before the main thread re-enables it runs only the save handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views that are only displayed or driven from code take one combined find-and-cast call and
    // get no listener.
    target.adsAll = Utils.findRequiredViewAsType(source, R.id.ads, "field 'adsAll'", RelativeLayout.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    target.allOperationView = Utils.findRequiredViewAsType(source, R.id.all_operation, "field 'allOperationView'", LinearLayout.class);
    target.textOperationView = Utils.findRequiredViewAsType(source, R.id.text_operation, "field 'textOperationView'", LinearLayout.class);
    target.imageOperationView = Utils.findRequiredViewAsType(source, R.id.image_operation, "field 'imageOperationView'", LinearLayout.class);
    // roundSeekBar is stored but gets no listener here, so any reaction to its changes has to be
    // attached somewhere else.
    target.roundSeekBar = Utils.findRequiredViewAsType(source, R.id.round_seek_bar, "field 'roundSeekBar'", BubbleSeekBar.class);
    target.textMoveAllRL = Utils.findRequiredViewAsType(source, R.id.text_move_all, "field 'textMoveAllRL'", RelativeLayout.class);
    // The id add_bg fills a field named exchangeBgLL, so match layout and field by id, not by
    // name.
    view = Utils.findRequiredView(source, R.id.add_bg, "field 'exchangeBgLL' and method 'onClick'");
    target.exchangeBgLL = Utils.castView(view, R.id.add_bg, "field 'exchangeBgLL'", LinearLayout.class);
    addBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'addIconLL' and method 'onClick'");
    target.addIconLL = Utils.castView(view, R.id.add_icon, "field 'addIconLL'", LinearLayout.class);
    addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // progress is bound between the click handlers. The order only decides which missing id is
    // reported first and how many listeners are attached before that.
    target.progress = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progress'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.text_edit, "field 'textEditTv' and method 'onClick'");
    target.textEditTv = Utils.castView(view, R.id.text_edit, "field 'textEditTv'", TextView.class);
    textEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity field and this binding's private field share the name allAddOperatorView and
    // hold two references to the same view.
    view = Utils.findRequiredView(source, R.id.all_add_operator, "field 'allAddOperatorView' and method 'onClick'");
    target.allAddOperatorView = Utils.castView(view, R.id.all_add_operator, "field 'allAddOperatorView'", ImageButton.class);
    allAddOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here on, no activity field is set. If any of these ids is missing, the constructor
    // throws partway through, leaving earlier listeners attached and no binding object to unbind
    // them with.
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_move, "method 'onClick'");
    imageMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_left, "method 'onClick'");
    moveLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_right, "method 'onClick'");
    moveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_top, "method 'onClick'");
    moveTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_down, "method 'onClick'");
    moveDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_move, "method 'onClick'");
    textMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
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
    view = Utils.findRequiredView(source, R.id.text_font, "method 'onClick'");
    textFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_size, "method 'onClick'");
    textSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_color, "method 'onClick'");
    textColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_copy, "method 'onClick'");
    textCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_delete, "method 'onClick'");
    textDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The image buttons that follow use the same pattern, and whatever they do is decided entirely
    // inside onClick.
    view = Utils.findRequiredView(source, R.id.image_change, "method 'onClick'");
    imageChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_round, "method 'onClick'");
    imageRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_big, "method 'onClick'");
    imageBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_small, "method 'onClick'");
    imageSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_copy, "method 'onClick'");
    imageCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete, "method 'onClick'");
    imageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_text, "method 'onClick'");
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image, "method 'onClick'");
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id add_yuanshu is used as it stands, and the binding only needs it to exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.add_yuanshu, "method 'onClick'");
    addYuanshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_lock, "method 'onClick'");
    textLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_top, "method 'onClick'");
    textTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_lock, "method 'onClick'");
    imageLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_top, "method 'onClick'");
    imageTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last listener set, and the constructor finishes only if all 33 click lookups and
    // all 13 field lookups succeed.
    view = Utils.findRequiredView(source, R.id.text_bg_color, "method 'onClick'");
    textBgColorView = view;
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
    // The value is copied to a local so the field can be marked cleared at once while the activity
    // stays reachable for the nulling below.
    CoverDetaliActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // These 13 assignments mirror the fields set in the constructor, so any access to them after
    // unbind sees null.
    target.sourceImageView = null;
    target.adsAll = null;
    target.stickerView = null;
    target.allOperationView = null;
    target.textOperationView = null;
    target.imageOperationView = null;
    target.roundSeekBar = null;
    target.textMoveAllRL = null;
    target.exchangeBgLL = null;
    target.addIconLL = null;
    target.progress = null;
    target.textEditTv = null;
    target.allAddOperatorView = null;

    // Listeners come off in constructor order, 33 in all, each before its reference is dropped,
    // because nulling the field first would lose the only handle to the view.
    sourceImageView.setOnClickListener(null);
    sourceImageView = null;
    addBgView.setOnClickListener(null);
    addBgView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
    textEditView.setOnClickListener(null);
    textEditView = null;
    // This is the binding's own allAddOperatorView, separate from the activity's reference already
    // cleared above, so both have to be cleared.
    allAddOperatorView.setOnClickListener(null);
    allAddOperatorView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    imageMoveView.setOnClickListener(null);
    imageMoveView = null;
    moveLeftView.setOnClickListener(null);
    moveLeftView = null;
    moveRightView.setOnClickListener(null);
    moveRightView = null;
    moveTopView.setOnClickListener(null);
    moveTopView = null;
    moveDownView.setOnClickListener(null);
    moveDownView = null;
    textMoveView.setOnClickListener(null);
    textMoveView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
    textFontView.setOnClickListener(null);
    textFontView = null;
    textSizeView.setOnClickListener(null);
    textSizeView = null;
    textColorView.setOnClickListener(null);
    textColorView = null;
    textCopyView.setOnClickListener(null);
    textCopyView = null;
    textDeleteView.setOnClickListener(null);
    textDeleteView = null;
    imageChangeView.setOnClickListener(null);
    imageChangeView = null;
    imageRoundView.setOnClickListener(null);
    imageRoundView = null;
    imageBigView.setOnClickListener(null);
    imageBigView = null;
    imageSmallView.setOnClickListener(null);
    imageSmallView = null;
    imageCopyView.setOnClickListener(null);
    imageCopyView = null;
    imageDeleteView.setOnClickListener(null);
    imageDeleteView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    addYuanshuView.setOnClickListener(null);
    addYuanshuView = null;
    textLockView.setOnClickListener(null);
    textLockView = null;
    textTopView.setOnClickListener(null);
    textTopView = null;
    imageLockView.setOnClickListener(null);
    imageLockView = null;
    imageTopView.setOnClickListener(null);
    imageTopView = null;
    // After this last pair, nothing in the binding refers to a view or to the activity.
    textBgColorView.setOnClickListener(null);
    textBgColorView = null;
  }
}
