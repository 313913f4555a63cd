/*
 * Exposes the title and subtitle TextViews of the hm_item_designer_3d_style layout alongside its
 * root. Inflation goes through bind, which returns only after both lookups find their views and
 * otherwise throws with the name of the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.ShadowConstraintLayout;

/**
 * Holds the views of the hm_item_designer_3d_style layout; the root is a
 * ShadowConstraintLayout.
 */
public final class HmItemDesigner3dStyleBinding implements ViewBinding {
  @NonNull
  private final ShadowConstraintLayout rootView;

  /**
   * Refers to the same instance as rootView, taken by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ShadowConstraintLayout itemContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private HmItemDesigner3dStyleBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowConstraintLayout itemContainer, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemDesigner3dStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemDesigner3dStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind casts. The parent, if
    // any, only supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.hm_item_designer_3d_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemDesigner3dStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ShadowConstraintLayout throws
      // ClassCastException before either id is checked.
      ShadowConstraintLayout itemContainer = (ShadowConstraintLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HmItemDesigner3dStyleBinding((ShadowConstraintLayout) rootView, itemContainer,
          tvSubTitle, tvTitle);
    }
    // Reached with id at tv_sub_title if that lookup failed, otherwise at tv_title. tv_sub_title
    // is checked first, so it is the one named when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
