/*
 * Binds the layout_nearby_marker_selected_e layout with the same four child ids, view types and
 * field names as LayoutNearbyMarkerSelectedBinding, so both can be filled in with the same field
 * accesses. A caller either inflates through an inflate method or passes an existing view to bind.
 * bind checks the frame, avatar, description and title in that order and throws as soon as one is
 * missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRadiusImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.nearby.StrokeTMUIPingFangRegularTextView;

public final class LayoutNearbyMarkerSelectedEBinding implements ViewBinding {
  /**
   * Returned by getRoot and also the view that every child lookup searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBgLayoutMarkerSelected;

  @NonNull
  public final TMUIRadiusImageView ivAvatarLayoutMarkerSelected;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvDescriptionLayoutMarkerSelected;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvTitleLayoutMarkerSelected;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view.
   */
  private LayoutNearbyMarkerSelectedEBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBgLayoutMarkerSelected,
      @NonNull TMUIRadiusImageView ivAvatarLayoutMarkerSelected,
      @NonNull StrokeTMUIPingFangRegularTextView tvDescriptionLayoutMarkerSelected,
      @NonNull StrokeTMUIPingFangRegularTextView tvTitleLayoutMarkerSelected) {
    this.rootView = rootView;
    this.flBgLayoutMarkerSelected = flBgLayoutMarkerSelected;
    this.ivAvatarLayoutMarkerSelected = ivAvatarLayoutMarkerSelected;
    this.tvDescriptionLayoutMarkerSelected = tvDescriptionLayoutMarkerSelected;
    this.tvTitleLayoutMarkerSelected = tvTitleLayoutMarkerSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is free to be added
   * anywhere.
   */
  @NonNull
  public static LayoutNearbyMarkerSelectedEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the explicit addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nearby_marker_selected_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedEBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. The first null lookup leaves the block with id set to that view,
    // so only one missing view is reported per call even if several are absent.
    missingId: {
      id = R.id.fl_bg_layout_marker_selected;
      FrameLayout flBgLayoutMarkerSelected = ViewBindings.findChildViewById(rootView, id);
      if (flBgLayoutMarkerSelected == null) {
        break missingId;
      }

      id = R.id.iv_avatar_layout_marker_selected;
      TMUIRadiusImageView ivAvatarLayoutMarkerSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLayoutMarkerSelected == null) {
        break missingId;
      }

      id = R.id.tv_description_layout_marker_selected;
      StrokeTMUIPingFangRegularTextView tvDescriptionLayoutMarkerSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLayoutMarkerSelected == null) {
        break missingId;
      }

      id = R.id.tv_title_layout_marker_selected;
      StrokeTMUIPingFangRegularTextView tvTitleLayoutMarkerSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutMarkerSelected == null) {
        break missingId;
      }

      // The root element of layout_nearby_marker_selected_e has to be a ConstraintLayout, or this
      // cast fails.
      return new LayoutNearbyMarkerSelectedEBinding((ConstraintLayout) rootView,
          flBgLayoutMarkerSelected, ivAvatarLayoutMarkerSelected, tvDescriptionLayoutMarkerSelected,
          tvTitleLayoutMarkerSelected);
    }
    // The message carries the resource name, such as the full name of
    // fl_bg_layout_marker_selected, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
