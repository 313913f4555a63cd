/*
 * Binds the topic-and-discuss card layout to a holder of seven children: two wrapper layouts, two
 * images and three text views. Its root is a plain FrameLayout rather than the rounded layout used
 * by the other card bindings. The inflate overloads produce a root, and bind resolves every child
 * by id before the private constructor stores them. A caller that already has an inflated root can
 * call bind directly and skip inflation.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutFlowTopicAndDiscussCardViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete FrameLayout type so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutFlowTopicAndDiscussCardViewAuthorListAndAnswerNumWrapper;

  @NonNull
  public final RelativeLayout layoutFlowTopicAndDiscussCardViewAuthorListWrapper;

  @NonNull
  public final ImageView layoutFlowTopicAndDiscussCardViewIvCover;

  @NonNull
  public final ImageView layoutFlowTopicAndDiscussCardViewIvTagIcon;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowTopicAndDiscussCardViewTvAnswerNum;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowTopicAndDiscussCardViewTvTag;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowTopicAndDiscussCardViewTvTitle;

  private LayoutFlowTopicAndDiscussCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutFlowTopicAndDiscussCardViewAuthorListAndAnswerNumWrapper,
      @NonNull RelativeLayout layoutFlowTopicAndDiscussCardViewAuthorListWrapper,
      @NonNull ImageView layoutFlowTopicAndDiscussCardViewIvCover,
      @NonNull ImageView layoutFlowTopicAndDiscussCardViewIvTagIcon,
      @NonNull TCustomPingFangRegularTextView layoutFlowTopicAndDiscussCardViewTvAnswerNum,
      @NonNull TCustomPingFangRegularTextView layoutFlowTopicAndDiscussCardViewTvTag,
      @NonNull TCustomPingFangMediumTextView layoutFlowTopicAndDiscussCardViewTvTitle) {
    this.rootView = rootView;
    this.layoutFlowTopicAndDiscussCardViewAuthorListAndAnswerNumWrapper = layoutFlowTopicAndDiscussCardViewAuthorListAndAnswerNumWrapper;
    this.layoutFlowTopicAndDiscussCardViewAuthorListWrapper = layoutFlowTopicAndDiscussCardViewAuthorListWrapper;
    this.layoutFlowTopicAndDiscussCardViewIvCover = layoutFlowTopicAndDiscussCardViewIvCover;
    this.layoutFlowTopicAndDiscussCardViewIvTagIcon = layoutFlowTopicAndDiscussCardViewIvTagIcon;
    this.layoutFlowTopicAndDiscussCardViewTvAnswerNum = layoutFlowTopicAndDiscussCardViewTvAnswerNum;
    this.layoutFlowTopicAndDiscussCardViewTvTag = layoutFlowTopicAndDiscussCardViewTvTag;
    this.layoutFlowTopicAndDiscussCardViewTvTitle = layoutFlowTopicAndDiscussCardViewTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowTopicAndDiscussCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowTopicAndDiscussCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; a true attachToParent then needs
    // a non-null parent, and addView appends the root as that parent's last child.
    View root = inflater.inflate(R.layout.layout_flow_topic_and_discuss_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowTopicAndDiscussCardViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The seven lookups run in field order, and the first null breaks out with id still set. For
    // example, if only the tag icon is missing, the first three lookups succeed, id is set to the
    // tag icon's id, the break skips the last three lookups, and the throw below names that id.
    missingId: {
      id = R.id.layout_flow_topic_and_discuss_card_view_author_list_and_answer_num_wrapper;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; if
      // the layout's element with this id is another class, bind fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout layoutFlowTopicAndDiscussCardViewAuthorListAndAnswerNumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTopicAndDiscussCardViewAuthorListAndAnswerNumWrapper == null) {
        break missingId;
      }

      id = R.id.layout_flow_topic_and_discuss_card_view_author_list_wrapper;
      RelativeLayout layoutFlowTopicAndDiscussCardViewAuthorListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTopicAndDiscussCardViewAuthorListWrapper == null) {
        break missingId;
      }

      id = R.id.layout_flow_topic_and_discuss_card_view_iv_cover;
      ImageView layoutFlowTopicAndDiscussCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTopicAndDiscussCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_topic_and_discuss_card_view_iv_tag_icon;
      ImageView layoutFlowTopicAndDiscussCardViewIvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTopicAndDiscussCardViewIvTagIcon == null) {
        break missingId;
      }

      id = R.id.layout_flow_topic_and_discuss_card_view_tv_answer_num;
      TCustomPingFangRegularTextView layoutFlowTopicAndDiscussCardViewTvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTopicAndDiscussCardViewTvAnswerNum == null) {
        break missingId;
      }

      id = R.id.layout_flow_topic_and_discuss_card_view_tv_tag;
      TCustomPingFangRegularTextView layoutFlowTopicAndDiscussCardViewTvTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTopicAndDiscussCardViewTvTag == null) {
        break missingId;
      }

      id = R.id.layout_flow_topic_and_discuss_card_view_tv_title;
      TCustomPingFangMediumTextView layoutFlowTopicAndDiscussCardViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTopicAndDiscussCardViewTvTitle == null) {
        break missingId;
      }

      // All seven views are non-null at this point, which is what lets the fields carry @NonNull;
      // the cast of the root to FrameLayout throws ClassCastException if bind is given a root of
      // another type.
      return new LayoutFlowTopicAndDiscussCardViewBinding((FrameLayout) rootView,
          layoutFlowTopicAndDiscussCardViewAuthorListAndAnswerNumWrapper,
          layoutFlowTopicAndDiscussCardViewAuthorListWrapper,
          layoutFlowTopicAndDiscussCardViewIvCover, layoutFlowTopicAndDiscussCardViewIvTagIcon,
          layoutFlowTopicAndDiscussCardViewTvAnswerNum, layoutFlowTopicAndDiscussCardViewTvTag,
          layoutFlowTopicAndDiscussCardViewTvTitle);
    }
    // Reached only through a break; callers see a plain NullPointerException whose message is
    // "Missing required view with ID: " followed by the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
