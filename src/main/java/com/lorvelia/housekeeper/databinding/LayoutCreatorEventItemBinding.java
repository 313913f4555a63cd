/*
 * Wraps one inflated event item, a ConstraintLayout holding an avatar image and five text views,
 * and exposes each child through a final public field. Both inflate overloads inflate the layout
 * and hand its root to bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves all six children before constructing, so callers can rely on every field being
 * non-null; a missing child raises NullPointerException instead of producing a partial binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutCreatorEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarLayoutCreatorEventItem;

  @NonNull
  public final TMUIPingFangTextView tvEventPeriodLayoutCreatorEventTime;

  @NonNull
  public final TMUIPingFangTextView tvIntroLayoutCreatorEventItem;

  @NonNull
  public final TMUIPingFangTextView tvParticipantsLayoutCreatorEventItem;

  @NonNull
  public final TMUIPingFangTextView tvPrizeLayoutCreatorEventTime;

  @NonNull
  public final TMUIPingFangTextView tvTitleLayoutCreatorEventItem;

  /**
   * Private, so instances are created only by bind once all six children have been found.
   */
  private LayoutCreatorEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarLayoutCreatorEventItem,
      @NonNull TMUIPingFangTextView tvEventPeriodLayoutCreatorEventTime,
      @NonNull TMUIPingFangTextView tvIntroLayoutCreatorEventItem,
      @NonNull TMUIPingFangTextView tvParticipantsLayoutCreatorEventItem,
      @NonNull TMUIPingFangTextView tvPrizeLayoutCreatorEventTime,
      @NonNull TMUIPingFangTextView tvTitleLayoutCreatorEventItem) {
    this.rootView = rootView;
    this.ivAvatarLayoutCreatorEventItem = ivAvatarLayoutCreatorEventItem;
    this.tvEventPeriodLayoutCreatorEventTime = tvEventPeriodLayoutCreatorEventTime;
    this.tvIntroLayoutCreatorEventItem = tvIntroLayoutCreatorEventItem;
    this.tvParticipantsLayoutCreatorEventItem = tvParticipantsLayoutCreatorEventItem;
    this.tvPrizeLayoutCreatorEventTime = tvPrizeLayoutCreatorEventTime;
    this.tvTitleLayoutCreatorEventItem = tvTitleLayoutCreatorEventItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatorEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is built without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatorEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; attaching, when requested, happens through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_creator_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatorEventItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path after the block can report exactly which view
    // was absent.
    int id;
    // Any null lookup jumps past the return to the code after this block; lookups run in field
    // order and stop at the first miss.
    missingId: {
      id = R.id.iv_avatar_layout_creator_event_item;
      // The declared type of the variable decides the expected class; a view of another class
      // under this ID fails with ClassCastException rather than the missing-view error.
      ImageView ivAvatarLayoutCreatorEventItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLayoutCreatorEventItem == null) {
        break missingId;
      }

      id = R.id.tv_event_period_layout_creator_event_time;
      TMUIPingFangTextView tvEventPeriodLayoutCreatorEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventPeriodLayoutCreatorEventTime == null) {
        break missingId;
      }

      id = R.id.tv_intro_layout_creator_event_item;
      TMUIPingFangTextView tvIntroLayoutCreatorEventItem = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLayoutCreatorEventItem == null) {
        break missingId;
      }

      id = R.id.tv_participants_layout_creator_event_item;
      TMUIPingFangTextView tvParticipantsLayoutCreatorEventItem = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsLayoutCreatorEventItem == null) {
        break missingId;
      }

      id = R.id.tv_prize_layout_creator_event_time;
      TMUIPingFangTextView tvPrizeLayoutCreatorEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeLayoutCreatorEventTime == null) {
        break missingId;
      }

      id = R.id.tv_title_layout_creator_event_item;
      TMUIPingFangTextView tvTitleLayoutCreatorEventItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutCreatorEventItem == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a root of that class.
      return new LayoutCreatorEventItemBinding((ConstraintLayout) rootView,
          ivAvatarLayoutCreatorEventItem, tvEventPeriodLayoutCreatorEventTime,
          tvIntroLayoutCreatorEventItem, tvParticipantsLayoutCreatorEventItem,
          tvPrizeLayoutCreatorEventTime, tvTitleLayoutCreatorEventItem);
    }
    // For instance, if the intro text view is absent, id still holds
    // R.id.tv_intro_layout_creator_event_item and the exception message ends with
    // id/tv_intro_layout_creator_event_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
