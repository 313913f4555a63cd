/*
 * Binds the views of the inspiration_item_ask_and_topic layout to typed fields, so callers can
 * reach them without their own lookups. Callers either inflate the layout, which passes the new
 * root to bind, or hand an existing root straight to bind. bind looks up each required child by id
 * in a fixed order and throws on the first one it cannot find, so an instance exists only when
 * every field is non-null. getRoot returns the same ConstraintLayout that clInspirationListParent
 * holds, because both are set from the one root view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemAskAndTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final TMUIRoundButton btnContentNum;

  @NonNull
  public final TCustomPingFangRegularTextView btnDirection;

  /**
   * This is the root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clInspirationListParent;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view the layout lists in
   * it.
   */
  @NonNull
  public final Group gpQuestion;

  @NonNull
  public final ImageView ivHeadOne;

  @NonNull
  public final ImageView ivHeadThree;

  @NonNull
  public final ImageView ivHeadTwo;

  @NonNull
  public final TMUIPingFangMediumTextView tvItemTitle;

  @NonNull
  public final View viewGrey;

  @NonNull
  public final View viewWhite;

  private InspirationItemAskAndTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSelect, @NonNull TMUIRoundButton btnContentNum,
      @NonNull TCustomPingFangRegularTextView btnDirection,
      @NonNull ConstraintLayout clInspirationListParent, @NonNull Group gpQuestion,
      @NonNull ImageView ivHeadOne, @NonNull ImageView ivHeadThree, @NonNull ImageView ivHeadTwo,
      @NonNull TMUIPingFangMediumTextView tvItemTitle, @NonNull View viewGrey,
      @NonNull View viewWhite) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.btnContentNum = btnContentNum;
    this.btnDirection = btnDirection;
    this.clInspirationListParent = clInspirationListParent;
    this.gpQuestion = gpQuestion;
    this.ivHeadOne = ivHeadOne;
    this.ivHeadThree = ivHeadThree;
    this.ivHeadTwo = ivHeadTwo;
    this.tvItemTitle = tvItemTitle;
    this.viewGrey = viewGrey;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemAskAndTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemAskAndTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but always with attachToRoot false. The parent still
    // supplies the LayoutParams, and the call returns the layout's own root rather than parent,
    // which is what bind needs. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.inspiration_item_ask_and_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemAskAndTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.btn_content_num;
      TMUIRoundButton btnContentNum = ViewBindings.findChildViewById(rootView, id);
      if (btnContentNum == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      TCustomPingFangRegularTextView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      // The list parent is the root, cast rather than searched, so it sets no id and can never be
      // reported missing. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout clInspirationListParent = (ConstraintLayout) rootView;

      id = R.id.gp_question;
      Group gpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (gpQuestion == null) {
        break missingId;
      }

      id = R.id.iv_head_one;
      ImageView ivHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_head_three;
      ImageView ivHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_head_two;
      ImageView ivHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTwo == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TMUIPingFangMediumTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_grey;
      View viewGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewGrey == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as clInspirationListParent.
      return new InspirationItemAskAndTopicBinding((ConstraintLayout) rootView, btSelect,
          btnContentNum, btnDirection, clInspirationListParent, gpQuestion, ivHeadOne, ivHeadThree,
          ivHeadTwo, tvItemTitle, viewGrey, viewWhite);
    }
    // Example: if bt_select, btn_content_num and btn_direction are found but gp_question is not,
    // id still holds R.id.gp_question and its full resource name goes into the message. Views
    // after the first missing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
