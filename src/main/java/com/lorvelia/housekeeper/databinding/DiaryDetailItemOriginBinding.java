/*
 * Wraps the diary_detail_item_origin layout, whose ConstraintLayout root contains an image, a
 * rounded frame and three text views, and exposes them as final typed fields. inflate produces the
 * view tree and forwards it to bind. bind searches for the five children by ID in a fixed order
 * and either constructs the holder or throws with the first missing ID's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance it
 * returns has all five fields non-null.
 */
public final class DiaryDetailItemOriginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TMUIRoundFrameLayout layoutCard;

  @NonNull
  public final TCustomPingFangRegularTextView tvItemTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvMore;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private DiaryDetailItemOriginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TMUIRoundFrameLayout layoutCard,
      @NonNull TCustomPingFangRegularTextView tvItemTitle,
      @NonNull TCustomPingFangRegularTextView tvMore, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutCard = layoutCard;
    this.tvItemTitle = tvItemTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailItemOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root stays detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailItemOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, and the parent, if given, only supplies layout
    // parameters. The addView below attaches when asked, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.diary_detail_item_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailItemOriginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any missing child breaks out of this block to the exception below, and id holds the ID of
    // the lookup that just ran.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_card;
      TMUIRoundFrameLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TCustomPingFangRegularTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TCustomPingFangRegularTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DiaryDetailItemOriginBinding((ConstraintLayout) rootView, ivIcon, layoutCard,
          tvItemTitle, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
