/*
 * Binds the fragment_comment_input_new_reverse layout in the same way as the non-reverse binding
 * above. inflate creates the tree, bind resolves each child by ID and throws a
 * NullPointerException naming the first absent one, and the private constructor stores the
 * results. Unlike that binding, this one has no ad-button fields, and it expects layoutLike to be
 * a RelativeLayout rather than a ConstraintLayout. The two bindings therefore cannot be swapped
 * for the same layout. The root is cast to FrameLayout and returned both by getRoot and as
 * inputFlyContainer.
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

public final class FragmentCommentInputNewReverseBinding implements ViewBinding {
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
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout inputFlyContainer;

  @NonNull
  public final ImageView ivCaseFloatAsk;

  @NonNull
  public final TAnimateLikeView ivLike;

  /**
   * Typed RelativeLayout here; if the layout declares a different class under layout_like, bind
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final TMUIRoundLinearLayout linCaseFloatAsk;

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
   * Only bind calls this, after confirming that every argument is non-null; fields are assigned
   * once and never change.
   */
  private FragmentCommentInputNewReverseBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btnCaseFloatAsk, @NonNull RelativeLayout collectLayout,
      @NonNull RelativeLayout commentLayout, @NonNull ConstraintLayout constraintBtnAsk,
      @NonNull ImageView imgCollect, @NonNull ImageView imgComment,
      @NonNull LinearLayout informationContainer,
      @NonNull TCustomPingFangRegularTextView input, @NonNull FrameLayout inputFlyContainer,
      @NonNull ImageView ivCaseFloatAsk, @NonNull TAnimateLikeView ivLike,
      @NonNull RelativeLayout layoutLike, @NonNull TMUIRoundLinearLayout linCaseFloatAsk,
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
    this.ivCaseFloatAsk = ivCaseFloatAsk;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.linCaseFloatAsk = linCaseFloatAsk;
    this.tvCaseFloatAsk = tvCaseFloatAsk;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached; the root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static FragmentCommentInputNewReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentInputNewReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root, not the parent; when
    // a parent is given it is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_comment_input_new_reverse, parent, false);
    // The caller must pass a non-null parent when asking to attach; otherwise addView fails on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommentInputNewReverseBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, which is how the code after this block knows which view
    // was absent: the last value written is the one that failed.
    missingId: {
      id = R.id.btn_case_float_ask;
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

      // The root is cast here without updating id, so a non-FrameLayout root throws
      // ClassCastException, and only after the first eight lookups have passed.
      FrameLayout inputFlyContainer = (FrameLayout) rootView;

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
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.lin_case_float_ask;
      TMUIRoundLinearLayout linCaseFloatAsk = ViewBindings.findChildViewById(rootView, id);
      if (linCaseFloatAsk == null) {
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

      // Reached only if all seventeen child lookups succeeded.
      return new FragmentCommentInputNewReverseBinding((FrameLayout) rootView, btnCaseFloatAsk,
          collectLayout, commentLayout, constraintBtnAsk, imgCollect, imgComment,
          informationContainer, input, inputFlyContainer, ivCaseFloatAsk, ivLike, layoutLike,
          linCaseFloatAsk, tvCaseFloatAsk, tvCollectNum, tvCommentNum, tvLikeNum, vLine);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
