/*
 * Binds the diary_item_diary_section_interaction layout to typed fields. Its root is a
 * LinearLayoutCompat holding a like animation view, a praise container, and comment, period and
 * praise texts. It can be inflated alone, or bound to an included section inside a larger row, as
 * DiaryItemDiaryBinding does. In that case a failure here also ends that row's bind, because the
 * exception propagates through it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class DiaryItemDiarySectionInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final LinearLayout layoutPrase;

  @NonNull
  public final TCustomPingFangRegularTextView tvComment;

  @NonNull
  public final TCustomPingFangRegularTextView tvPeriod;

  @NonNull
  public final TCustomPingFangRegularTextView tvPraise;

  private DiaryItemDiarySectionInteractionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TAnimateLikeView ivLike, @NonNull LinearLayout layoutPrase,
      @NonNull TCustomPingFangRegularTextView tvComment,
      @NonNull TCustomPingFangRegularTextView tvPeriod,
      @NonNull TCustomPingFangRegularTextView tvPraise) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.layoutPrase = layoutPrase;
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
  public static DiaryItemDiarySectionInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemDiarySectionInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_item_diary_section_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemDiarySectionInteractionBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in fixed order, and the first null jumps out with id left set. For example,
    // if tv_comment is missing, tv_period and tv_praise are never searched.
    missingId: {
      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_prase;
      LinearLayout layoutPrase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrase == null) {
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

      // The cast requires this layout's root to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown here. When reached through DiaryItemDiaryBinding, that root
      // is the view found under layout_item_diary_section_interaction.
      return new DiaryItemDiarySectionInteractionBinding((LinearLayoutCompat) rootView, ivLike,
          layoutPrase, tvComment, tvPeriod, tvPraise);
    }
    // The message names this section's missing child id, not the include id used by an outer row
    // that called bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
