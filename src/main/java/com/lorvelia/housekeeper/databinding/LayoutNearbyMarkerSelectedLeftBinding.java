/*
 * Binds the layout_nearby_marker_selected_left layout, which has a LinearLayout llTitle in
 * addition to the frame, avatar, title and description children found in the E and Right bindings.
 * Inflating through either inflate method leads into bind, which fetches five children by id in a
 * fixed order beneath the root. It stops at the first missing id and throws a NullPointerException
 * naming it, so a returned binding never holds a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRadiusImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.nearby.StrokeTMUIPingFangRegularTextView;

public final class LayoutNearbyMarkerSelectedLeftBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBgLayoutMarkerSelected;

  @NonNull
  public final TMUIRadiusImageView ivAvatarLayoutMarkerSelected;

  /**
   * A LinearLayout container; the E and Right bindings have no such field, so code that handles
   * all of these layouts cannot reach it through a shared field name.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvDescriptionLayoutMarkerSelected;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvTitleLayoutMarkerSelected;

  /**
   * Private; the only caller is bind, once all five lookups have succeeded.
   */
  private LayoutNearbyMarkerSelectedLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBgLayoutMarkerSelected,
      @NonNull TMUIRadiusImageView ivAvatarLayoutMarkerSelected, @NonNull LinearLayout llTitle,
      @NonNull StrokeTMUIPingFangRegularTextView tvDescriptionLayoutMarkerSelected,
      @NonNull StrokeTMUIPingFangRegularTextView tvTitleLayoutMarkerSelected) {
    this.rootView = rootView;
    this.flBgLayoutMarkerSelected = flBgLayoutMarkerSelected;
    this.ivAvatarLayoutMarkerSelected = ivAvatarLayoutMarkerSelected;
    this.llTitle = llTitle;
    this.tvDescriptionLayoutMarkerSelected = tvDescriptionLayoutMarkerSelected;
    this.tvTitleLayoutMarkerSelected = tvTitleLayoutMarkerSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with parent null and attachToParent false.
   */
  @NonNull
  public static LayoutNearbyMarkerSelectedLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that match
    // parent; attaching then happens by hand, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_nearby_marker_selected_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerSelectedLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If a lookup returns null, control jumps to the code after this block. For example, with
    // ll_title missing, the avatar is found first, then the jump happens at ll_title and the
    // description and title are never looked up.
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

      // Looked up third, between the avatar and the description, and this position decides which
      // id is reported when several are missing.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // Requires a ConstraintLayout root element in layout_nearby_marker_selected_left; otherwise
      // ClassCastException is thrown before the binding is built.
      return new LayoutNearbyMarkerSelectedLeftBinding((ConstraintLayout) rootView,
          flBgLayoutMarkerSelected, ivAvatarLayoutMarkerSelected, llTitle,
          tvDescriptionLayoutMarkerSelected, tvTitleLayoutMarkerSelected);
    }
    // Here id holds the failed lookup; getResourceName resolves it to its resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
