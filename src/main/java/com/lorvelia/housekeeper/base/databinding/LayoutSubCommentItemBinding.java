/*
 * Binds one reply row in a comment thread: `inflate` builds `R.layout.layout_sub_comment_item`,
 * optionally attaches it to a parent, and hands the root to `bind`. `bind` looks up twelve child
 * views beneath the root: avatar, identity icon, name, reply label, reply target name, content,
 * time, like animation, like count, the info and interaction containers, and the load-more text.
 * It stores them with the root in one holder whose fields are final. The lookups run in a fixed
 * order, and the first one that comes back empty stops binding with an exception naming that id. A
 * returned instance therefore always has all thirteen fields set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class LayoutSubCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final THeadView header;

  @NonNull
  public final ImageView icIdentity;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TCustomPingFangRegularTextView likeCount;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final TCustomPingFangRegularTextView name;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TCustomPingFangRegularTextView replyName;

  @NonNull
  public final TCustomPingFangLightTextView time;

  @NonNull
  public final TMUIPingFangRegularTextView tvLoadMore;

  private LayoutSubCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull THeadView header, @NonNull ImageView icIdentity, @NonNull TAnimateLikeView ivLike,
      @NonNull LinearLayout layoutInfo, @NonNull TCustomPingFangRegularTextView likeCount,
      @NonNull LinearLayout llInteraction, @NonNull TCustomPingFangRegularTextView name,
      @NonNull TextView reply, @NonNull TCustomPingFangRegularTextView replyName,
      @NonNull TCustomPingFangLightTextView time, @NonNull TMUIPingFangRegularTextView tvLoadMore) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.icIdentity = icIdentity;
    this.ivLike = ivLike;
    this.layoutInfo = layoutInfo;
    this.likeCount = likeCount;
    this.llInteraction = llInteraction;
    this.name = name;
    this.reply = reply;
    this.replyName = replyName;
    this.time = time;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because `attachToRoot` is false; the root
    // returned is unattached until `addView` runs.
    View root = inflater.inflate(R.layout.layout_sub_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: assign `id`, search, break on null. When the block
    // exits early, `id` holds exactly the view that failed. For example, if `reply` and `time` are
    // both missing, `reply` is checked first, so the message names `reply` and `time` is never
    // tried.
    missingId: {
      // The search covers the descendants of the root, not the root itself, so views nested inside
      // the info or interaction containers are found as well.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      THeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_identity;
      ImageView icIdentity = ViewBindings.findChildViewById(rootView, id);
      if (icIdentity == null) {
        break missingId;
      }

      // `iv_like` is the same id the like-view binding resolves, but each search is bounded by its
      // own root, so the two layouts do not interfere.
      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.like_count;
      TCustomPingFangRegularTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.name;
      TCustomPingFangRegularTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_name;
      TCustomPingFangRegularTextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.time;
      TCustomPingFangLightTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TMUIPingFangRegularTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout` only here, after all twelve lookups, so a root of
      // another type fails with `ClassCastException` rather than the missing-id message.
      return new LayoutSubCommentItemBinding((LinearLayout) rootView, content, header, icIdentity,
          ivLike, layoutInfo, likeCount, llInteraction, name, reply, replyName, time, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
