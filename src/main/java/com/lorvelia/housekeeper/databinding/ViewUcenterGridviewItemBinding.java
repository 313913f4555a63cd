/*
 * Binds the grid cell layout, an icon image, a second image for a red point and a title text, to
 * final fields over a ConstraintLayout root. The inflate methods create the cell and delegate to
 * bind, which can also be called on a cell inflated elsewhere. bind checks the three ids in the
 * order icon, red point, title and throws at the first absent one, so a holder is either complete
 * or never made.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ViewUcenterGridviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewUcenterGridviewItemIvIcon;

  @NonNull
  public final ImageView viewUcenterGridviewItemRedPoint;

  @NonNull
  public final TCustomPingFangRegularTextView viewUcenterGridviewItemTvTitle;

  private ViewUcenterGridviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewUcenterGridviewItemIvIcon,
      @NonNull ImageView viewUcenterGridviewItemRedPoint,
      @NonNull TCustomPingFangRegularTextView viewUcenterGridviewItemTvTitle) {
    this.rootView = rootView;
    this.viewUcenterGridviewItemIvIcon = viewUcenterGridviewItemIvIcon;
    this.viewUcenterGridviewItemRedPoint = viewUcenterGridviewItemRedPoint;
    this.viewUcenterGridviewItemTvTitle = viewUcenterGridviewItemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUcenterGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUcenterGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the cell parent-derived layout params while
    // returning the cell root rather than parent.
    View root = inflater.inflate(R.layout.view_ucenter_gridview_item, parent, false);
    // With true the cell is added as the last child of parent; with false the caller must add
    // getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUcenterGridviewItemBinding bind(@NonNull View rootView) {
    // If the icon and red point are found but the title is not, id ends as
    // R.id.view_ucenter_gridview_item_tv_title and that is the name reported.
    int id;
    // Breaking out of this block on any null skips the constructor call and lands on the throw
    // after it.
    missingId: {
      id = R.id.view_ucenter_gridview_item_iv_icon;
      ImageView viewUcenterGridviewItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterGridviewItemIvIcon == null) {
        break missingId;
      }

      id = R.id.view_ucenter_gridview_item_red_point;
      ImageView viewUcenterGridviewItemRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterGridviewItemRedPoint == null) {
        break missingId;
      }

      id = R.id.view_ucenter_gridview_item_tv_title;
      TCustomPingFangRegularTextView viewUcenterGridviewItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterGridviewItemTvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the cell's root to be a ConstraintLayout.
      return new ViewUcenterGridviewItemBinding((ConstraintLayout) rootView,
          viewUcenterGridviewItemIvIcon, viewUcenterGridviewItemRedPoint,
          viewUcenterGridviewItemTvTitle);
    }
    // Converts the failing id to its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
