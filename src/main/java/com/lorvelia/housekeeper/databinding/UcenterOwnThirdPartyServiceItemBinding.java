/*
 * Maps the ucenter_own_third_party_service_item layout, rooted at a RelativeLayout, to five child
 * views: a divider, the info LinearLayout, an ImageView and two TextViews. Callers either inflate
 * a fresh tree, optionally attached to a parent, or pass an existing one to bind. In both cases
 * bind searches the ids in field order. It either returns a fully populated instance or throws
 * naming the first missing field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class UcenterOwnThirdPartyServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the divider id in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecondTitle;

  private UcenterOwnThirdPartyServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull LinearLayout info, @NonNull ImageView ivPic,
      @NonNull TextView tvName, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.info = info;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterOwnThirdPartyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterOwnThirdPartyServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so root stays the RelativeLayout. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.ucenter_own_third_party_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterOwnThirdPartyServiceItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "info";
      LinearLayout info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSecondTitle";
      TextView tvSecondTitle = rootView.findViewById(R.id.tv_second_title);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if
      // rootView is some other layout type.
      return new UcenterOwnThirdPartyServiceItemBinding((RelativeLayout) rootView, divider, info,
          ivPic, tvName, tvSecondTitle);
    }
    // The message names the first field found missing, checked in the order divider, info, ivPic,
    // tvName, tvSecondTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
