/*
 * Holds typed references to the views of the fragment_comment_input_new layout, so callers can
 * reach them without repeated ID lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind resolves each required child by ID and throws a NullPointerException naming the
 * first one it cannot find; only when all are found does it call the private constructor. Every
 * field is final and set once, so a binding describes the single tree it was built from, and a new
 * tree needs a new binding. The root must be a FrameLayout, because getRoot and inputFlyContainer
 * both return that same root object cast to FrameLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class FragmentCommentInputNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also published as inputFlyContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton btnCaseFloatAsk;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ConstraintLayout constraintBtnAsk;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final TCustomPingFangRegularTextView input;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * refer to one object.
   */
  @NonNull
  public final FrameLayout inputFlyContainer;

  @NonNull
  public final ImageView ivAdButton;

  @NonNull
  public final ImageView ivCaseFloatAsk;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final TMUIRoundLinearLayout linCaseFloatAsk;

  @NonNull
  public final LinearLayout llAdButton;

  @NonNull
  public final TextView tvCaseFloatAsk;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * the constructor stores its arguments without checking them again.
   */
  private FragmentCommentInputNewBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btnCaseFloatAsk, @NonNull RelativeLayout collectLayout,
      @NonNull RelativeLayout commentLayout, @NonNull ConstraintLayout constraintBtnAsk,
      @NonNull ImageView imgCollect, @NonNull ImageView imgComment,
      @NonNull LinearLayout informationContainer,
      @NonNull TCustomPingFangRegularTextView input, @NonNull FrameLayout inputFlyContainer,
      @NonNull ImageView ivAdButton, @NonNull ImageView ivCaseFloatAsk,
      @NonNull TAnimateLikeView ivLike, @NonNull ConstraintLayout layoutLike,
      @NonNull TMUIRoundLinearLayout linCaseFloatAsk, @NonNull LinearLayout llAdButton,
      @NonNull TextView tvCaseFloatAsk, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCaseFloatAsk = btnCaseFloatAsk;
    this.collectLayout = collectLayout;
    this.commentLayout = commentLayout;
    this.constraintBtnAsk = constraintBtnAsk;
    this.imgCollect = imgCollect;
    this.imgComment = imgComment;
    this.informationContainer = informationContainer;
    this.input = input;
    this.inputFlyContainer = inputFlyContainer;
    this.ivAdButton = ivAdButton;
    this.ivCaseFloatAsk = ivCaseFloatAsk;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.linCaseFloatAsk = linCaseFloatAsk;
    this.llAdButton = llAdButton;
    this.tvCaseFloatAsk = tvCaseFloatAsk;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.vLine = vLine;
  }

  /**
   * Narrowing the ViewBinding return type to FrameLayout lets callers use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated tree stays detached, and the inflater has no parent from which to
   * create layout params for the root.
   */
  @NonNull
  public static FragmentCommentInputNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentInputNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false even when attaching, so the returned
    // View is the layout root rather than the parent; parent still supplies the root's layout
    // params, and the manual addView below gives the attached result.
    View root = inflater.inflate(R.layout.fragment_comment_input_new, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view cannot be found, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommentInputNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each step writes its resource ID into id before the lookup. When a break leaves this labeled
    // block, id still holds the ID of the view that was not found. Reaching the return inside the
    // block skips the throw below.
    missingId: {
      id = R.id.btn_case_float_ask;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared type. A view with the right ID but the wrong class
      // therefore raises ClassCastException rather than the missing-ID error.
      TMUIRoundButton btnCaseFloatAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnCaseFloatAsk == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      RelativeLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.constraint_btn_ask;
      ConstraintLayout constraintBtnAsk = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtnAsk == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.information_container;
      LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.input;
      TCustomPingFangRegularTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root is taken without a lookup and without updating id. If the root is not a
      // FrameLayout, this cast throws ClassCastException, but only after the eight lookups above
      // have succeeded.
      FrameLayout inputFlyContainer = (FrameLayout) rootView;

      id = R.id.iv_ad_button;
      ImageView ivAdButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAdButton == null) {
        break missingId;
      }

      id = R.id.iv_case_float_ask;
      ImageView ivCaseFloatAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseFloatAsk == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.lin_case_float_ask;
      TMUIRoundLinearLayout linCaseFloatAsk = ViewBindings.findChildViewById(rootView, id);
      if (linCaseFloatAsk == null) {
        break missingId;
      }

      id = R.id.ll_ad_button;
      LinearLayout llAdButton = ViewBindings.findChildViewById(rootView, id);
      if (llAdButton == null) {
        break missingId;
      }

      id = R.id.tv_case_float_ask;
      TextView tvCaseFloatAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseFloatAsk == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups returned non-null; the root is cast again
      // here for the rootView field.
      return new FragmentCommentInputNewBinding((FrameLayout) rootView, btnCaseFloatAsk,
          collectLayout, commentLayout, constraintBtnAsk, imgCollect, imgComment,
          informationContainer, input, inputFlyContainer, ivAdButton, ivCaseFloatAsk, ivLike,
          layoutLike, linCaseFloatAsk, llAdButton, tvCaseFloatAsk, tvCollectNum, tvCommentNum,
          tvLikeNum, vLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the layout entry, for example one ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
