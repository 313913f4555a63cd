/*
 * Binds the layout_nearby_marker_selected_right layout to four typed child fields plus its
 * ConstraintLayout root, using the same ids and names as the plain and E marker bindings. The
 * one-argument inflate passes to the three-argument one, which inflates and then calls bind. bind
 * finds the children in order and throws, naming the first absent id, so callers can use every
 * field without a null check.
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

public final class LayoutNearbyMarkerSelectedRightBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it holds the same object that was passed to bind.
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
   * Called only from bind after each reference has been checked, which is what the NonNull marks
   * on the fields rely on.
   */
  private LayoutNearbyMarkerSelectedRightBinding(@NonNull ConstraintLayout rootView,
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
   * Gives a detached root with no parent layout params.
   */
  @NonNull
  public static LayoutNearbyMarkerSelectedRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach; the check below attaches instead. Asking for attachment
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_nearby_marker_selected_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each missing view ends the block at once. The frame is checked first, so with the frame and
    // description both absent only the frame id is named.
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

      // A root element that is not a ConstraintLayout makes this cast throw.
      return new LayoutNearbyMarkerSelectedRightBinding((ConstraintLayout) rootView,
          flBgLayoutMarkerSelected, ivAvatarLayoutMarkerSelected, tvDescriptionLayoutMarkerSelected,
          tvTitleLayoutMarkerSelected);
    }
    // Only the break paths get here; the id of the lookup that failed is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
