/*
 * Wraps the layout_nearby_marker_selected layout in an object holding typed references to its
 * ConstraintLayout root and four children: a background frame, an avatar image and title and
 * description text views. Both inflate methods end in bind, and bind also accepts a view inflated
 * elsewhere. bind looks each child up by id in a fixed order and throws on the first one it cannot
 * find, so an instance exists only when every reference is non-null.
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

public final class LayoutNearbyMarkerSelectedBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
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
   * Private, so every instance comes from bind after all of its null checks have passed.
   */
  private LayoutNearbyMarkerSelectedBinding(@NonNull ConstraintLayout rootView,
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
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutNearbyMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while attaching is done in the next step; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_nearby_marker_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself. A null result breaks out
    // of this block and skips the later lookups, so if both the avatar and the title are absent,
    // the error names only the avatar id.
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

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutNearbyMarkerSelectedBinding((ConstraintLayout) rootView,
          flBgLayoutMarkerSelected, ivAvatarLayoutMarkerSelected, tvDescriptionLayoutMarkerSelected,
          tvTitleLayoutMarkerSelected);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
