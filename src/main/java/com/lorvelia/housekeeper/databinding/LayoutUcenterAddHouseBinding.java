/*
 * Binds the layout_ucenter_add_house tree, whose root is a RelativeLayout, to three typed child
 * references: an icon, a title and a subtitle. inflate builds the tree and bind resolves the
 * children by id, failing on the first one it cannot find. The binding keeps no other state.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutUcenterAddHouseBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutUcenterAddHouseAddIcon;

  @NonNull
  public final TCustomPingFangRegularTextView layoutUcenterMyHomeTvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView layoutUcenterMyHomeTvTitle;

  private LayoutUcenterAddHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutUcenterAddHouseAddIcon,
      @NonNull TCustomPingFangRegularTextView layoutUcenterMyHomeTvSubTitle,
      @NonNull TCustomPingFangMediumTextView layoutUcenterMyHomeTvTitle) {
    this.rootView = rootView;
    this.layoutUcenterAddHouseAddIcon = layoutUcenterAddHouseAddIcon;
    this.layoutUcenterMyHomeTvSubTitle = layoutUcenterMyHomeTvSubTitle;
    this.layoutUcenterMyHomeTvTitle = layoutUcenterMyHomeTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the right layout params, while
    // bind still receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_ucenter_add_house, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterAddHouseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the block names the view that
    // was missing.
    int id;
    // Lookups run in a fixed order: icon, subtitle, title. The first null skips the rest and jumps
    // past the return.
    missingId: {
      id = R.id.layout_ucenter_add_house_add_icon;
      ImageView layoutUcenterAddHouseAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterAddHouseAddIcon == null) {
        break missingId;
      }

      id = R.id.layout_ucenter_my_home_tv_sub_title;
      TCustomPingFangRegularTextView layoutUcenterMyHomeTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeTvSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_ucenter_my_home_tv_title;
      TCustomPingFangMediumTextView layoutUcenterMyHomeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeTvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutUcenterAddHouseBinding((RelativeLayout) rootView, layoutUcenterAddHouseAddIcon,
          layoutUcenterMyHomeTvSubTitle, layoutUcenterMyHomeTvTitle);
    }
    // Turns the numeric id into its resource name, for example a
    // "package:id/layout_ucenter_my_home_tv_title" string when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
