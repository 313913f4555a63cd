/*
 * Binds the detail-page comment layout item_detail_comment to typed references for its
 * ConstraintLayout root and seven child views. Inflating through either overload or passing an
 * existing root to bind leads to the same checks: every child is looked up by id, and a missing
 * one ends in a NullPointerException naming it. Callers therefore either get a binding whose
 * fields are all non-null or no binding at all.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class ItemDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView detail;

  @NonNull
  public final THeadView header;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final TCustomPingFangRegularTextView likeCount;

  @NonNull
  public final TCustomPingFangRegularTextView name;

  @NonNull
  public final TCustomPingFangLightTextView time;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView detail, @NonNull THeadView header,
      @NonNull TAnimateLikeView ivLike, @NonNull RelativeLayout layoutInfo,
      @NonNull TCustomPingFangRegularTextView likeCount,
      @NonNull TCustomPingFangRegularTextView name, @NonNull TCustomPingFangLightTextView time) {
    this.rootView = rootView;
    this.detail = detail;
    this.header = header;
    this.ivLike = ivLike;
    this.layoutInfo = layoutInfo;
    this.likeCount = likeCount;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root instead of the parent, while the
    // parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.item_detail_comment, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the first id whose lookup failed, in the order detail, header, iv_like,
    // layout_info, like_count, name, time. For example, if layout_info and name are both absent,
    // the exception names layout_info.
    missingId: {
      id = R.id.detail;
      TCustomPingFangRegularTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.header;
      THeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDetailCommentBinding((ConstraintLayout) rootView, detail, header, ivLike,
          layoutInfo, likeCount, name, time);
    }
    // Resource name of the failed id, used so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
