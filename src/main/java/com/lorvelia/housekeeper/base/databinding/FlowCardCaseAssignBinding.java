/*
 * Binds the flow_card_case_assign layout, whose root is a RoundConstraintLayout. Its children
 * include a cover image, a title, a tag in a rounded wrapper, a subtitle, a Space, and
 * ivSendDesigner, rbSendDesigner and tvSendDesigner, the last two typed from an external widget
 * package. inflate produces the tree and hands it to bind. bind resolves nine children by id in
 * order, then builds the binding through the private constructor. A missing child ends bind with a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class FlowCardCaseAssignBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSendDesigner;

  @NonNull
  public final TMUIRoundLinearLayout rbSendDesigner;

  /**
   * Not a child: bind sets it to the root itself, so it is the same view getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout rootFlowCardSubTitle;

  @NonNull
  public final Space spaceCoverBottom;

  @NonNull
  public final TMUIPingFangMediumTextView tvSendDesigner;

  @NonNull
  public final TCustomPingFangRegularTextView tvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitleTag;

  /**
   * A rounded wrapper found by id; its type matches the root, but it is a separate view.
   */
  @NonNull
  public final RoundConstraintLayout tvTitleTagWrapper;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no argument is null.
   */
  private FlowCardCaseAssignBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivSendDesigner,
      @NonNull TMUIRoundLinearLayout rbSendDesigner,
      @NonNull RoundConstraintLayout rootFlowCardSubTitle, @NonNull Space spaceCoverBottom,
      @NonNull TMUIPingFangMediumTextView tvSendDesigner,
      @NonNull TCustomPingFangRegularTextView tvSubTitle,
      @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull TCustomPingFangRegularTextView tvTitleTag,
      @NonNull RoundConstraintLayout tvTitleTagWrapper) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSendDesigner = ivSendDesigner;
    this.rbSendDesigner = rbSendDesigner;
    this.rootFlowCardSubTitle = rootFlowCardSubTitle;
    this.spaceCoverBottom = spaceCoverBottom;
    this.tvSendDesigner = tvSendDesigner;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvTitleTagWrapper = tvTitleTagWrapper;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardCaseAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardCaseAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_card_case_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardCaseAssignBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      // The lookups run in a fixed order, and only the first missing id is reported, even when
      // several are absent.
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_send_designer;
      AppCompatImageView ivSendDesigner = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDesigner == null) {
        break missingId;
      }

      id = R.id.rb_send_designer;
      TMUIRoundLinearLayout rbSendDesigner = ViewBindings.findChildViewById(rootView, id);
      if (rbSendDesigner == null) {
        break missingId;
      }

      // Cast after iv_cover, iv_send_designer and rb_send_designer have passed. A root that is not
      // a RoundConstraintLayout throws ClassCastException here instead of the missing-view error.
      RoundConstraintLayout rootFlowCardSubTitle = (RoundConstraintLayout) rootView;

      id = R.id.space_cover_bottom;
      Space spaceCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoverBottom == null) {
        break missingId;
      }

      id = R.id.tv_send_designer;
      TMUIPingFangMediumTextView tvSendDesigner = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDesigner == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TCustomPingFangRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TCustomPingFangRegularTextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_wrapper;
      RoundConstraintLayout tvTitleTagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagWrapper == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed twice, as rootView and as
      // rootFlowCardSubTitle.
      return new FlowCardCaseAssignBinding((RoundConstraintLayout) rootView, ivCover, ivSendDesigner,
          rbSendDesigner, rootFlowCardSubTitle, spaceCoverBottom, tvSendDesigner, tvSubTitle, tvTitle,
          tvTitleTag, tvTitleTagWrapper);
    }
    // The resource name gives the full package:id/entry form. For example, a missing
    // tvSendDesigner yields a message ending in id/tv_send_designer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
