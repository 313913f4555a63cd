/*
 * Gives typed access to the views of the fragment_comment_input_new2 layout under a FrameLayout
 * root: collect, comment and like groups with their icons and count texts, a custom input text
 * view, an ad button group, a floating ask group and a divider view. The inflate overloads create
 * the tree and hand its root to bind. bind searches for each child by id in a fixed order and
 * passes all of them to the private constructor at once, or it throws a NullPointerException that
 * names the first id it could not find. One field, inputFlyContainer, is not looked up at all and
 * is the root itself.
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

/**
 * Only bind can produce an instance, so every field of a returned binding holds a real view.
 */
public final class FragmentCommentInputNew2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each child field holds the view found under the matching id in bind; if the layout declares
   * another class for that id, the assignment in bind throws ClassCastException.
   */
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
   * Refers to the same object as rootView and getRoot, because bind casts the root into it instead
   * of searching by id, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout inputFlyContainer;

  @NonNull
  public final ImageView ivAdButton;

  @NonNull
  public final ImageView ivCaseFloatAsk;

  /**
   * Declared as TAnimateLikeView, so the view under iv_like in the layout must be of that class or
   * a subclass of it.
   */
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
   * Stores the references without checks; the constructor relies on bind having rejected nulls
   * before it runs.
   */
  private FragmentCommentInputNew2Binding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btnCaseFloatAsk, @NonNull RelativeLayout collectLayout,
      @NonNull RelativeLayout commentLayout, @NonNull ConstraintLayout constraintBtnAsk,
      @NonNull ImageView imgCollect, @NonNull ImageView imgComment,
      @NonNull LinearLayout informationContainer, @NonNull TCustomPingFangRegularTextView input,
      @NonNull FrameLayout inputFlyContainer, @NonNull ImageView ivAdButton,
      @NonNull ImageView ivCaseFloatAsk, @NonNull TAnimateLikeView ivLike,
      @NonNull ConstraintLayout layoutLike, @NonNull TMUIRoundLinearLayout linCaseFloatAsk,
      @NonNull LinearLayout llAdButton, @NonNull TextView tvCaseFloatAsk,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum,
      @NonNull View vLine) {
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
   * Returns the root FrameLayout, which is the same object as inputFlyContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentInputNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentInputNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind requires; the
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_comment_input_new2, parent, false);
    if (attachToParent) {
      // Attaching by hand only works with a non-null parent, so attachToParent true must come with
      // a parent.
      parent.addView(root);
    }
    // The new root is bound the same way as a root that a caller passes to bind directly.
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id is reported when more than one view is
   * missing.
   */
  @NonNull
  public static FragmentCommentInputNew2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so each id has to belong to a descendant of the
      // root, not to the root.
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

      // This line needs no null check, because the root was already dereferenced by the searches
      // above; a non-FrameLayout root fails here with ClassCastException before iv_ad_button is
      // checked.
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

      // The root is cast a second time here for rootView; both casts refer to the same object.
      return new FragmentCommentInputNew2Binding((FrameLayout) rootView, btnCaseFloatAsk,
          collectLayout, commentLayout, constraintBtnAsk, imgCollect, imgComment,
          informationContainer, input, inputFlyContainer, ivAdButton, ivCaseFloatAsk, ivLike,
          layoutLike, linCaseFloatAsk, llAdButton, tvCaseFloatAsk, tvCollectNum, tvCommentNum,
          tvLikeNum, vLine);
    }
    // id still holds the id that was being searched when the block was left, so the message names
    // exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, which marks a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
