/*
 * Binds the diary interaction row layout, exposing its like view, like container and comment,
 * period and praise text views as typed final fields. Both inflate overloads finish in bind, which
 * resolves the five children in a fixed order. bind throws on the first child missing, so a caller
 * never receives a binding with an unset field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class DiaryItemInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TAnimateLikeView ivCollectOrLike;

  @NonNull
  public final LinearLayoutCompat layoutLike;

  @NonNull
  public final TCustomPingFangRegularTextView tvComment;

  @NonNull
  public final TCustomPingFangRegularTextView tvPeriod;

  @NonNull
  public final TCustomPingFangRegularTextView tvPraise;

  private DiaryItemInteractionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TAnimateLikeView ivCollectOrLike, @NonNull LinearLayoutCompat layoutLike,
      @NonNull TCustomPingFangRegularTextView tvComment,
      @NonNull TCustomPingFangRegularTextView tvPeriod,
      @NonNull TCustomPingFangRegularTextView tvPraise) {
    this.rootView = rootView;
    this.ivCollectOrLike = ivCollectOrLike;
    this.layoutLike = layoutLike;
    this.tvComment = tvComment;
    this.tvPeriod = tvPeriod;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs; the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.diary_item_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemInteractionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_collect_or_like;
      TAnimateLikeView ivCollectOrLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectOrLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayoutCompat layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TCustomPingFangRegularTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TCustomPingFangRegularTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TCustomPingFangRegularTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast to LinearLayoutCompat throws a
      // ClassCastException if the layout root has another class.
      return new DiaryItemInteractionBinding((LinearLayoutCompat) rootView, ivCollectOrLike,
          layoutLike, tvComment, tvPeriod, tvPraise);
    }
    // Example: if tv_period and tv_praise are both absent, the break happens at tv_period. Only
    // tv_period is named, and tv_praise is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
