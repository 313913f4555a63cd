/*
 * Binds the layout_flow_new_topic_card_view layout: a cover image, a title and subtitle, a bottom
 * icon, and nested containers for an author list, all under a RoundConstraintLayout root. Each
 * inflate method creates the tree and forwards it to bind. bind resolves seven required views in
 * declaration order and throws on the first one missing. Only a fully resolved set reaches the
 * private constructor, and callers use the public fields plus getRoot afterwards.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowNewTopicCardViewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot, which is distinct from the bottomContainer field even
   * though both have the same type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A second RoundConstraintLayout found by id below the root, so it is a separate view from the
   * one getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout bottomContainer;

  /**
   * Outer LinearLayout around the author list wrapper, looked up before it, so if both were
   * missing this one would be reported.
   */
  @NonNull
  public final LinearLayout layoutFlowNewTopicCardViewAuthorListAndAnswerNumWrapper;

  @NonNull
  public final RelativeLayout layoutFlowNewTopicCardViewAuthorListWrapper;

  @NonNull
  public final ImageView layoutFlowNewTopicCardViewBottomSubIcon;

  @NonNull
  public final ImageView layoutFlowNewTopicCardViewIvCover;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowNewTopicCardViewSubtitleTv;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowNewTopicCardViewTvTitle;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private LayoutFlowNewTopicCardViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout bottomContainer,
      @NonNull LinearLayout layoutFlowNewTopicCardViewAuthorListAndAnswerNumWrapper,
      @NonNull RelativeLayout layoutFlowNewTopicCardViewAuthorListWrapper,
      @NonNull ImageView layoutFlowNewTopicCardViewBottomSubIcon,
      @NonNull ImageView layoutFlowNewTopicCardViewIvCover,
      @NonNull TCustomPingFangMediumTextView layoutFlowNewTopicCardViewSubtitleTv,
      @NonNull TCustomPingFangRegularTextView layoutFlowNewTopicCardViewTvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.layoutFlowNewTopicCardViewAuthorListAndAnswerNumWrapper = layoutFlowNewTopicCardViewAuthorListAndAnswerNumWrapper;
    this.layoutFlowNewTopicCardViewAuthorListWrapper = layoutFlowNewTopicCardViewAuthorListWrapper;
    this.layoutFlowNewTopicCardViewBottomSubIcon = layoutFlowNewTopicCardViewBottomSubIcon;
    this.layoutFlowNewTopicCardViewIvCover = layoutFlowNewTopicCardViewIvCover;
    this.layoutFlowNewTopicCardViewSubtitleTv = layoutFlowNewTopicCardViewSubtitleTv;
    this.layoutFlowNewTopicCardViewTvTitle = layoutFlowNewTopicCardViewTvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowNewTopicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowNewTopicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root. Attaching
    // happens below only when requested, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_flow_new_topic_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowNewTopicCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labelled block: each failed lookup breaks here and leaves id on the missing view, and
    // success returns from inside the block.
    missingId: {
      // Looked up first, so a missing bottom container is reported ahead of any other missing
      // view.
      id = R.id.bottom_container;
      RoundConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.layout_flow_new_topic_card_view_author_list_and_answer_num_wrapper;
      LinearLayout layoutFlowNewTopicCardViewAuthorListAndAnswerNumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowNewTopicCardViewAuthorListAndAnswerNumWrapper == null) {
        break missingId;
      }

      id = R.id.layout_flow_new_topic_card_view_author_list_wrapper;
      RelativeLayout layoutFlowNewTopicCardViewAuthorListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowNewTopicCardViewAuthorListWrapper == null) {
        break missingId;
      }

      id = R.id.layout_flow_new_topic_card_view_bottom_sub_icon;
      ImageView layoutFlowNewTopicCardViewBottomSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowNewTopicCardViewBottomSubIcon == null) {
        break missingId;
      }

      id = R.id.layout_flow_new_topic_card_view_iv_cover;
      ImageView layoutFlowNewTopicCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowNewTopicCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_new_topic_card_view_subtitle_tv;
      TCustomPingFangMediumTextView layoutFlowNewTopicCardViewSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowNewTopicCardViewSubtitleTv == null) {
        break missingId;
      }

      id = R.id.layout_flow_new_topic_card_view_tv_title;
      TCustomPingFangRegularTextView layoutFlowNewTopicCardViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowNewTopicCardViewTvTitle == null) {
        break missingId;
      }

      // Assumes the view given to bind is a RoundConstraintLayout, and any other root type throws
      // ClassCastException at this cast.
      return new LayoutFlowNewTopicCardViewBinding((RoundConstraintLayout) rootView,
          bottomContainer, layoutFlowNewTopicCardViewAuthorListAndAnswerNumWrapper,
          layoutFlowNewTopicCardViewAuthorListWrapper, layoutFlowNewTopicCardViewBottomSubIcon,
          layoutFlowNewTopicCardViewIvCover, layoutFlowNewTopicCardViewSubtitleTv,
          layoutFlowNewTopicCardViewTvTitle);
    }
    // Resolves the failing id to its resource name, for example a missing title view is reported
    // by a name ending in id/layout_flow_new_topic_card_view_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
