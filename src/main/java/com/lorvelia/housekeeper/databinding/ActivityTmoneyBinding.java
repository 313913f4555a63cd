/*
 * Binds the activity_tmoney layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up nineteen children by resource id in field order, then passes them
 * with the root to the private constructor. Every field is assigned once there and never
 * reassigned, so code holding a binding can read any view without null checks. The first child
 * that is not found stops bind with a NullPointerException naming its id, and the root must be a
 * LinearLayout or the final cast fails.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Holds one view per required id plus the root; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityTmoneyBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is not among the looked-up children because
   * each lookup searches only below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar ownMoney1;

  @NonNull
  public final TCustomTypefaceTextView ownMoney2;

  @NonNull
  public final TCustomTypefaceTextView ownMoney3;

  @NonNull
  public final TCustomTypefaceTextView ownMoney5;

  @NonNull
  public final FrameLayout ownMoneyContaintHint;

  @NonNull
  public final RelativeLayout ownMoneyContaintShow;

  @NonNull
  public final RelativeLayout ownMoneyHeadContain;

  @NonNull
  public final TCustomTypefaceTextView ownMoneyLimit;

  @NonNull
  public final TCustomTypefaceTextView ownMoneyLook;

  @NonNull
  public final LinearLayout ownMoneyNoteContain;

  @NonNull
  public final TCustomPingFangRegularTextView ownMoneyNoteTv;

  @NonNull
  public final TCustomTypefaceTextView ownMoneyRemainOk;

  @NonNull
  public final TCustomTypefaceTextView ownMoneyRemainUnok;

  @NonNull
  public final TCustomTypefaceTextView ownMoneyReturn;

  @NonNull
  public final RelativeLayout ownMoneyRlyOk;

  @NonNull
  public final RelativeLayout ownMoneyRlyReturn;

  @NonNull
  public final RelativeLayout ownMoneyRlyUnok;

  @NonNull
  public final ImageView ownMoneySetDot;

  @NonNull
  public final TCustomPingFangMediumTextView ownMoneyTotal;

  private ActivityTmoneyBinding(@NonNull LinearLayout rootView, @NonNull TMUIActionBar ownMoney1,
      @NonNull TCustomTypefaceTextView ownMoney2, @NonNull TCustomTypefaceTextView ownMoney3,
      @NonNull TCustomTypefaceTextView ownMoney5, @NonNull FrameLayout ownMoneyContaintHint,
      @NonNull RelativeLayout ownMoneyContaintShow,
      @NonNull RelativeLayout ownMoneyHeadContain, @NonNull TCustomTypefaceTextView ownMoneyLimit,
      @NonNull TCustomTypefaceTextView ownMoneyLook, @NonNull LinearLayout ownMoneyNoteContain,
      @NonNull TCustomPingFangRegularTextView ownMoneyNoteTv,
      @NonNull TCustomTypefaceTextView ownMoneyRemainOk,
      @NonNull TCustomTypefaceTextView ownMoneyRemainUnok,
      @NonNull TCustomTypefaceTextView ownMoneyReturn, @NonNull RelativeLayout ownMoneyRlyOk,
      @NonNull RelativeLayout ownMoneyRlyReturn, @NonNull RelativeLayout ownMoneyRlyUnok,
      @NonNull ImageView ownMoneySetDot, @NonNull TCustomPingFangMediumTextView ownMoneyTotal) {
    this.rootView = rootView;
    this.ownMoney1 = ownMoney1;
    this.ownMoney2 = ownMoney2;
    this.ownMoney3 = ownMoney3;
    this.ownMoney5 = ownMoney5;
    this.ownMoneyContaintHint = ownMoneyContaintHint;
    this.ownMoneyContaintShow = ownMoneyContaintShow;
    this.ownMoneyHeadContain = ownMoneyHeadContain;
    this.ownMoneyLimit = ownMoneyLimit;
    this.ownMoneyLook = ownMoneyLook;
    this.ownMoneyNoteContain = ownMoneyNoteContain;
    this.ownMoneyNoteTv = ownMoneyNoteTv;
    this.ownMoneyRemainOk = ownMoneyRemainOk;
    this.ownMoneyRemainUnok = ownMoneyRemainUnok;
    this.ownMoneyReturn = ownMoneyReturn;
    this.ownMoneyRlyOk = ownMoneyRlyOk;
    this.ownMoneyRlyReturn = ownMoneyRlyReturn;
    this.ownMoneyRlyUnok = ownMoneyRlyUnok;
    this.ownMoneySetDot = ownMoneySetDot;
    this.ownMoneyTotal = ownMoneyTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes have nothing to resolve against
   * until the caller attaches the view somewhere.
   */
  @NonNull
  public static ActivityTmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout root rather than
   * the parent, while a non-null parent still supplies layout params; attaching is then done by
   * hand. Passing true for attachToParent requires a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityTmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney, parent, false);
    // addView runs before bind, so if a lookup then fails the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from the same layout; it does not inflate anything
   * itself.
   */
  @NonNull
  public static ActivityTmoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every miss one exit: break skips the return, so reaching the code
    // after the block always means a lookup failed. Example: if own_money3 is absent, own_money_1
    // and own_money2 are found, id is left holding R.id.own_money3, the message names that
    // resource, and the two found views are dropped.
    missingId: {
      id = R.id.own_money_1;
      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // not match here.
      TMUIActionBar ownMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (ownMoney1 == null) {
        break missingId;
      }

      id = R.id.own_money2;
      TCustomTypefaceTextView ownMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (ownMoney2 == null) {
        break missingId;
      }

      id = R.id.own_money3;
      TCustomTypefaceTextView ownMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (ownMoney3 == null) {
        break missingId;
      }

      id = R.id.own_money5;
      TCustomTypefaceTextView ownMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (ownMoney5 == null) {
        break missingId;
      }

      id = R.id.own_money_containt_hint;
      FrameLayout ownMoneyContaintHint = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyContaintHint == null) {
        break missingId;
      }

      id = R.id.own_money_containt_show;
      RelativeLayout ownMoneyContaintShow = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyContaintShow == null) {
        break missingId;
      }

      id = R.id.own_money_head_contain;
      RelativeLayout ownMoneyHeadContain = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyHeadContain == null) {
        break missingId;
      }

      id = R.id.own_money_limit;
      TCustomTypefaceTextView ownMoneyLimit = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyLimit == null) {
        break missingId;
      }

      id = R.id.own_money_look;
      TCustomTypefaceTextView ownMoneyLook = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyLook == null) {
        break missingId;
      }

      id = R.id.own_money_note_contain;
      LinearLayout ownMoneyNoteContain = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyNoteContain == null) {
        break missingId;
      }

      id = R.id.own_money_note_tv;
      TCustomPingFangRegularTextView ownMoneyNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyNoteTv == null) {
        break missingId;
      }

      id = R.id.own_money_remain_ok;
      TCustomTypefaceTextView ownMoneyRemainOk = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyRemainOk == null) {
        break missingId;
      }

      id = R.id.own_money_remain_unok;
      TCustomTypefaceTextView ownMoneyRemainUnok = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyRemainUnok == null) {
        break missingId;
      }

      id = R.id.own_money_return;
      TCustomTypefaceTextView ownMoneyReturn = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyReturn == null) {
        break missingId;
      }

      id = R.id.own_money_rly_ok;
      RelativeLayout ownMoneyRlyOk = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyRlyOk == null) {
        break missingId;
      }

      id = R.id.own_money_rly_return;
      RelativeLayout ownMoneyRlyReturn = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyRlyReturn == null) {
        break missingId;
      }

      id = R.id.own_money_rly_unok;
      RelativeLayout ownMoneyRlyUnok = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyRlyUnok == null) {
        break missingId;
      }

      id = R.id.own_money_set_dot;
      ImageView ownMoneySetDot = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneySetDot == null) {
        break missingId;
      }

      id = R.id.own_money_total;
      TCustomPingFangMediumTextView ownMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyTotal == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view exception.
      return new ActivityTmoneyBinding((LinearLayout) rootView, ownMoney1, ownMoney2, ownMoney3,
          ownMoney5, ownMoneyContaintHint, ownMoneyContaintShow, ownMoneyHeadContain,
          ownMoneyLimit, ownMoneyLook, ownMoneyNoteContain, ownMoneyNoteTv, ownMoneyRemainOk,
          ownMoneyRemainUnok, ownMoneyReturn, ownMoneyRlyOk, ownMoneyRlyReturn, ownMoneyRlyUnok,
          ownMoneySetDot, ownMoneyTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
