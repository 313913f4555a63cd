/*
 * Binds community_item_kingkong to typed fields: a LinearLayout root with an ImageView and a
 * TCustomPingFangMediumTextView, both found by id. llEntry is not looked up but is the root
 * itself, so llEntry and getRoot() return the same object. inflate parses the layout and delegates
 * to bind, which checks the children in order and then builds the instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommunityItemKingkongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, so anything set through llEntry applies to the whole item.
   */
  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final TCustomPingFangMediumTextView tvIconTitle;

  private CommunityItemKingkongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llEntry, @NonNull TCustomPingFangMediumTextView tvIconTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llEntry = llEntry;
    this.tvIconTitle = tvIconTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to the inflater; it must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static CommunityItemKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemKingkongBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast without a lookup, so no id is checked here; a root that is not a LinearLayout throws
      // ClassCastException at this point, before tv_icon_title is searched.
      LinearLayout llEntry = (LinearLayout) rootView;

      id = R.id.tv_icon_title;
      TCustomPingFangMediumTextView tvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTitle == null) {
        break missingId;
      }

      return new CommunityItemKingkongBinding((LinearLayout) rootView, ivIcon, llEntry, tvIconTitle);
    }
    // id names the first child not found: iv_icon if that lookup failed, otherwise tv_icon_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
