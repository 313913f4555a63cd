/*
 * Binds the diary_urge_update_layout layout: an image, a plain View used as a point, a text label
 * and the ConstraintLayout root, which is exposed twice. bind looks up the three children in order
 * and stops at the first absent one; the fourth field is the root itself, so it needs no lookup.
 * Instances only come from bind, so every field is non-null.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryUrgeUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUrgeUpdate;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View pointUrgeUpdate;

  @NonNull
  public final TMUIPingFangMediumTextView tvUrgeUpdate;

  /**
   * The same object as rootView and getRoot(); it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout urgeUpdateRootView;

  private DiaryUrgeUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUrgeUpdate, @NonNull View pointUrgeUpdate,
      @NonNull TMUIPingFangMediumTextView tvUrgeUpdate,
      @NonNull ConstraintLayout urgeUpdateRootView) {
    this.rootView = rootView;
    this.ivUrgeUpdate = ivUrgeUpdate;
    this.pointUrgeUpdate = pointUrgeUpdate;
    this.tvUrgeUpdate = tvUrgeUpdate;
    this.urgeUpdateRootView = urgeUpdateRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryUrgeUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryUrgeUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_urge_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryUrgeUpdateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run iv_urge_update, point_urge_update, tv_urge_update; if only the last two are
    // missing, the message names point_urge_update because the break happens at the first failure.
    missingId: {
      id = R.id.iv_urge_update;
      AppCompatImageView ivUrgeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgeUpdate == null) {
        break missingId;
      }

      id = R.id.point_urge_update;
      View pointUrgeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pointUrgeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_urge_update;
      TMUIPingFangMediumTextView tvUrgeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeUpdate == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step never breaks out; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout urgeUpdateRootView = (ConstraintLayout) rootView;

      return new DiaryUrgeUpdateLayoutBinding((ConstraintLayout) rootView, ivUrgeUpdate,
          pointUrgeUpdate, tvUrgeUpdate, urgeUpdateRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
