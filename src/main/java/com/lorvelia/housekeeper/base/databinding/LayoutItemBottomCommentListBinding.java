/*
 * Binds a comment row layout rooted at a LinearLayout. It gives callers typed handles on the
 * header view, the name, time and like-count text views, the like view, the comment body and an
 * info container. inflate builds the tree and always routes through bind, which walks eight ids in
 * a fixed order. bind either returns a complete holder or throws, naming the first missing id. The
 * fields are set once in the private constructor and never reassigned.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.EmojjTextView;

public final class LayoutItemBottomCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojjTextView detail;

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
  public final TCustomPingFangRegularTextView name;

  @NonNull
  public final TCustomPingFangLightTextView time;

  /**
   * Several parameters share a type: likeCount and name are both TCustomPingFangRegularTextView.
   * Swapping them in a call would compile but bind the wrong views, so argument order must match
   * the field meaning.
   */
  private LayoutItemBottomCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull EmojjTextView detail, @NonNull THeadView header, @NonNull ImageView icIdentity,
      @NonNull TAnimateLikeView ivLike, @NonNull LinearLayout layoutInfo,
      @NonNull TCustomPingFangRegularTextView likeCount, @NonNull TCustomPingFangRegularTextView name,
      @NonNull TCustomPingFangLightTextView time) {
    this.rootView = rootView;
    this.detail = detail;
    this.header = header;
    this.icIdentity = icIdentity;
    this.ivLike = ivLike;
    this.layoutInfo = layoutInfo;
    this.likeCount = likeCount;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBottomCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBottomCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends only layout parameters during inflation. Adding to it is done
    // explicitly below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_bottom_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBottomCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks start with detail and end with time. If a layout change removes both header and
      // time, header is reported because it is checked first.
      id = R.id.detail;
      EmojjTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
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

      // likeCount and name have the same view type, so only their distinct ids keep them apart. If
      // the layout reused one id for both, the first match would be bound to both fields.
      id = R.id.like_count;
      TCustomPingFangRegularTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.name;
      TCustomPingFangRegularTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TCustomPingFangLightTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The only remaining failure is a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemBottomCommentListBinding((LinearLayout) rootView, detail, header,
          icIdentity, ivLike, layoutInfo, likeCount, name, time);
    }
    // For example, with only like_count absent, the first five checks pass, id holds
    // R.id.like_count, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
