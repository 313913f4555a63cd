/*
 * Binds the flow_card_blue_sub_title layout, whose root is a RoundConstraintLayout. The root holds
 * a cover image, title and subtitle texts, a tag inside a rounded wrapper, a LinearLayout, a Space
 * and a plain view. inflate creates the tree, and bind walks the required ids in a fixed sequence.
 * bind stops at the first id not found and throws NullPointerException with its resource name. A
 * successful bind yields a binding whose fields are all set, and rootFlowCardSubTitle and getRoot
 * give the same view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class FlowCardBlueSubTitleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llInteractive;

  /**
   * Same object as rootView; the binding exposes the root under this name as well as through
   * getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootFlowCardSubTitle;

  @NonNull
  public final Space spaceCoverBottom;

  @NonNull
  public final TCustomPingFangRegularTextView tvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitleTag;

  /**
   * A nested RoundConstraintLayout found by id, distinct from the root although it has the same
   * type.
   */
  @NonNull
  public final RoundConstraintLayout tvTitleTagWrapper;

  @NonNull
  public final View viewLocationBg;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FlowCardBlueSubTitleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayout llInteractive,
      @NonNull RoundConstraintLayout rootFlowCardSubTitle, @NonNull Space spaceCoverBottom,
      @NonNull TCustomPingFangRegularTextView tvSubTitle,
      @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull TCustomPingFangRegularTextView tvTitleTag,
      @NonNull RoundConstraintLayout tvTitleTagWrapper, @NonNull View viewLocationBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llInteractive = llInteractive;
    this.rootFlowCardSubTitle = rootFlowCardSubTitle;
    this.spaceCoverBottom = spaceCoverBottom;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvTitleTagWrapper = tvTitleTagWrapper;
    this.viewLocationBg = viewLocationBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardBlueSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so attaching the root and giving it layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardBlueSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.flow_card_blue_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardBlueSubTitleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_interactive;
      LinearLayout llInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llInteractive == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly. A root of another type throws
      // ClassCastException here, once iv_cover and ll_interactive have passed.
      RoundConstraintLayout rootFlowCardSubTitle = (RoundConstraintLayout) rootView;

      id = R.id.space_cover_bottom;
      Space spaceCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoverBottom == null) {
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

      id = R.id.view_location_bg;
      View viewLocationBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new FlowCardBlueSubTitleBinding((RoundConstraintLayout) rootView, ivCover, llInteractive,
          rootFlowCardSubTitle, spaceCoverBottom, tvSubTitle, tvTitle, tvTitleTag, tvTitleTagWrapper,
          viewLocationBg);
    }
    // If tv_title_tag_wrapper were missing, for example, the message would end with
    // id/tv_title_tag_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
