/*
 * Holds typed references to the views of the money_large_pay layout, so callers reach them without
 * repeated findViewById calls. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up nineteen required child ids one after another and, only once all are found,
 * hands them with the root to the private constructor. Every reference is final and set once, so
 * an instance always reflects the one tree it was bound to. Binding another tree means calling
 * bind or inflate again.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class MoneyLargePayBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final ImageView errImg;

  @NonNull
  public final TMUIPingFangMediumTextView errTxt;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopErr;

  @NonNull
  public final LinearLayout llTopTime;

  @NonNull
  public final TMUIPingFangMediumTextView llTopTip;

  @NonNull
  public final Button sytBtnSubmit;

  /**
   * Both tag views are bound as plain View, so only the base View API is available on them without
   * a cast.
   */
  @NonNull
  public final View tag1;

  @NonNull
  public final View tag2;

  @NonNull
  public final TextView topTipTimeKey;

  @NonNull
  public final TextView topTipTimeValue;

  @NonNull
  public final TMUIRoundButton txtCopy2;

  @NonNull
  public final TMUIPingFangMediumTextView txtOrder;

  @NonNull
  public final TextView txtOrderKey;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtRemarksKey;

  /**
   * Found by searching below the root, so this is a container separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before this runs.
   */
  private MoneyLargePayBinding(@NonNull ConstraintLayout rootView, @NonNull TMUIActionBar actionbar,
      @NonNull ImageView errImg, @NonNull TMUIPingFangMediumTextView errTxt,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopErr,
      @NonNull LinearLayout llTopTime, @NonNull TMUIPingFangMediumTextView llTopTip,
      @NonNull Button sytBtnSubmit, @NonNull View tag1, @NonNull View tag2,
      @NonNull TextView topTipTimeKey, @NonNull TextView topTipTimeValue,
      @NonNull TMUIRoundButton txtCopy2, @NonNull TMUIPingFangMediumTextView txtOrder,
      @NonNull TextView txtOrderKey, @NonNull TextView txtRemarks, @NonNull TextView txtRemarksKey,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.errImg = errImg;
    this.errTxt = errTxt;
    this.llPay = llPay;
    this.llTop = llTop;
    this.llTopErr = llTopErr;
    this.llTopTime = llTopTime;
    this.llTopTip = llTopTip;
    this.sytBtnSubmit = sytBtnSubmit;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.topTipTimeKey = topTipTimeKey;
    this.topTipTimeValue = topTipTimeValue;
    this.txtCopy2 = txtCopy2;
    this.txtOrder = txtOrder;
    this.txtOrderKey = txtOrderKey;
    this.txtRemarks = txtRemarks;
    this.txtRemarksKey = txtRemarksKey;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; when inflate was called with attachToParent
    // false, the caller must add it to a parent itself.
    return rootView;
  }

  @NonNull
  public static MoneyLargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams,
    // and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; the parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.money_large_pay, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required id is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MoneyLargePayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block used as the single failure exit: any missing view breaks out to the error path
    // below instead of each check throwing on its own.
    missingId: {
      id = R.id.actionbar;
      // A null result means this id is absent under the root; the lookup stops there, and the ids
      // after it are never checked.
      TMUIActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.err_img;
      ImageView errImg = ViewBindings.findChildViewById(rootView, id);
      if (errImg == null) {
        break missingId;
      }

      id = R.id.err_txt;
      TMUIPingFangMediumTextView errTxt = ViewBindings.findChildViewById(rootView, id);
      if (errTxt == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_err;
      LinearLayout llTopErr = ViewBindings.findChildViewById(rootView, id);
      if (llTopErr == null) {
        break missingId;
      }

      id = R.id.ll_top_time;
      LinearLayout llTopTime = ViewBindings.findChildViewById(rootView, id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      TMUIPingFangMediumTextView llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.syt_btn_submit;
      Button sytBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sytBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tag_1;
      View tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      View tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.top_tip_time_key;
      TextView topTipTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (topTipTimeKey == null) {
        break missingId;
      }

      id = R.id.top_tip_time_value;
      TextView topTipTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (topTipTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_copy2;
      TMUIRoundButton txtCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy2 == null) {
        break missingId;
      }

      id = R.id.txt_order;
      TMUIPingFangMediumTextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_order_key;
      TextView txtOrderKey = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderKey == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_remarks_key;
      TextView txtRemarksKey = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksKey == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new MoneyLargePayBinding((ConstraintLayout) rootView, actionbar, errImg, errTxt,
          llPay, llTop, llTopErr, llTopTime, llTopTip, sytBtnSubmit, tag1, tag2, topTipTimeKey,
          topTipTimeValue, txtCopy2, txtOrder, txtOrderKey, txtRemarks, txtRemarksKey, userInfo);
    }
    // Turns the numeric id into its full resource name, so that if the err_img lookup failed the
    // message reads com.lorvelia.housekeeper:id/err_img rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
