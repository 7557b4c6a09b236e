/*
 * Holds typed references to the 41 named views of the activity_cover_detali layout and creates
 * them through static inflate and bind factories. Most of the views are TextViews, LinearLayouts
 * and ImageButtons. Three come from library packages: a BubbleSeekBar, a SpinKitView and a
 * StickerView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_cover_detali, and both bind overloads cast what ViewDataBinding.bind returns
 * for that layout. The concrete subclass fills all final fields at construction, so none of them
 * is null once a binding is returned.
 */
package com.seldano.covermade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.seldano.covermade.R;
import com.xw.repo.BubbleSeekBar;

import stickerlibrary.StickerView;

public abstract class ActivityCoverDetaliBinding extends ViewDataBinding {
  /**
   * addBg through addYuanshu are LinearLayouts from slots 7 to 11 of the mapped array. The table
   * order is add_bg, add_icon, add_text, add_image, add_yuanshu, so addText is slot 9 and addImage
   * slot 10, unlike the field order here.
   */
  @NonNull
  public final LinearLayout addBg;

  @NonNull
  public final LinearLayout addIcon;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final LinearLayout addText;

  @NonNull
  public final LinearLayout addYuanshu;

  /**
   * A RelativeLayout from slot 41, the last id in the table.
   */
  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final ImageButton allAddOperator;

  @NonNull
  public final LinearLayout allOperation;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView imageBig;

  @NonNull
  public final TextView imageChange;

  @NonNull
  public final TextView imageCopy;

  @NonNull
  public final TextView imageDelete;

  @NonNull
  public final TextView imageLock;

  @NonNull
  public final TextView imageMove;

  @NonNull
  public final LinearLayout imageOperation;

  @NonNull
  public final TextView imageRound;

  @NonNull
  public final TextView imageSmall;

  @NonNull
  public final TextView imageTop;

  /**
   * The four move buttons come from slots 13 to 16 in the order left, right, top, down, so
   * moveDown, listed first here, is slot 16.
   */
  @NonNull
  public final ImageButton moveDown;

  @NonNull
  public final ImageButton moveLeft;

  @NonNull
  public final ImageButton moveRight;

  @NonNull
  public final ImageButton moveTop;

  @NonNull
  public final ImageButton rightBtn;

  /**
   * A BubbleSeekBar from its own library package, mapped from round_seek_bar at slot 38.
   */
  @NonNull
  public final BubbleSeekBar roundSeekBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView sourceImage;

  /**
   * A SpinKitView from a library package, mapped from spin_kit at slot 39.
   */
  @NonNull
  public final SpinKitView spinKit;

  /**
   * Typed from the stickerlibrary package; it is slot 1, the first id in the table.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView textBgColor;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textFont;

  @NonNull
  public final TextView textLock;

  @NonNull
  public final TextView textMove;

  /**
   * A RelativeLayout, unlike most text-prefixed fields here, which are TextViews; textOperation is
   * a LinearLayout.
   */
  @NonNull
  public final RelativeLayout textMoveAll;

  @NonNull
  public final LinearLayout textOperation;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTop;

  /**
   * Only stores the 41 views in the order given. The subclass passes them from scattered array
   * slots, so adding, removing or reordering a parameter means changing its argument list to
   * match.
   */
  protected ActivityCoverDetaliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBg, LinearLayout addIcon, LinearLayout addImage, LinearLayout addText,
      LinearLayout addYuanshu, RelativeLayout ads, ImageButton allAddOperator,
      LinearLayout allOperation, ImageButton back, TextView imageBig, TextView imageChange,
      TextView imageCopy, TextView imageDelete, TextView imageLock, TextView imageMove,
      LinearLayout imageOperation, TextView imageRound, TextView imageSmall, TextView imageTop,
      ImageButton moveDown, ImageButton moveLeft, ImageButton moveRight, ImageButton moveTop,
      ImageButton rightBtn, BubbleSeekBar roundSeekBar, TextView save, ImageView sourceImage,
      SpinKitView spinKit, StickerView stickerView, TextView textBgColor, TextView textColor,
      TextView textCopy, TextView textDelete, TextView textEdit, TextView textFont,
      TextView textLock, TextView textMove, RelativeLayout textMoveAll, LinearLayout textOperation,
      TextView textSize, TextView textTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBg = addBg;
    this.addIcon = addIcon;
    this.addImage = addImage;
    this.addText = addText;
    this.addYuanshu = addYuanshu;
    this.ads = ads;
    this.allAddOperator = allAddOperator;
    this.allOperation = allOperation;
    this.back = back;
    this.imageBig = imageBig;
    this.imageChange = imageChange;
    this.imageCopy = imageCopy;
    this.imageDelete = imageDelete;
    this.imageLock = imageLock;
    this.imageMove = imageMove;
    this.imageOperation = imageOperation;
    this.imageRound = imageRound;
    this.imageSmall = imageSmall;
    this.imageTop = imageTop;
    this.moveDown = moveDown;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
    this.rightBtn = rightBtn;
    this.roundSeekBar = roundSeekBar;
    this.save = save;
    this.sourceImage = sourceImage;
    this.spinKit = spinKit;
    this.stickerView = stickerView;
    this.textBgColor = textBgColor;
    this.textColor = textColor;
    this.textCopy = textCopy;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textFont = textFont;
    this.textLock = textLock;
    this.textMove = textMove;
    this.textMoveAll = textMoveAll;
    this.textOperation = textOperation;
    this.textSize = textSize;
    this.textTop = textTop;
  }

  @NonNull
  public static ActivityCoverDetaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCoverDetaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater; with attachToRoot true, the
    // inflated layout becomes a child of root.
    return ((ActivityCoverDetaliBinding)ViewDataBinding.<ActivityCoverDetaliBinding>inflateInternal(inflater, R.layout.activity_cover_detali, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityCoverDetaliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCoverDetaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy
    // itself.
    return ((ActivityCoverDetaliBinding)ViewDataBinding.<ActivityCoverDetaliBinding>inflateInternal(inflater, R.layout.activity_cover_detali, null, false, component));
  }

  public static ActivityCoverDetaliBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCoverDetaliBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_cover_detali layout; the cast relies on the binding
    // for that layout being this type.
    return (ActivityCoverDetaliBinding)bind(component, view, R.layout.activity_cover_detali);
  }
}
