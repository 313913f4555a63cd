/*
 * Binds the community_view_interaction layout to typed fields: two ConstraintLayouts, a
 * FrameLayout, a TMUIActionBar, a TExpandTextView, a plain View and a
 * TCustomPingFangMediumTextView, plus the root. inflate builds the layout and hands its root to
 * bind; bind also accepts a root inflated elsewhere. bind looks the children up in a fixed order
 * and throws on the first one that is absent. The constructor therefore only ever receives views
 * that were found, and callers never need null checks on the fields.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

public final class CommunityViewInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout communityCsCustom;

  @NonNull
  public final ConstraintLayout communityPicBottom;

  @NonNull
  public final FrameLayout communityPicFlyComment;

  @NonNull
  public final TMUIActionBar communityPicTop;

  @NonNull
  public final TExpandTextView communityPicTvDescribe;

  @NonNull
  public final View communityPicViewAlphaLayer;

  @NonNull
  public final TCustomPingFangMediumTextView tvTotalPicIndex;

  private CommunityViewInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityCsCustom, @NonNull ConstraintLayout communityPicBottom,
      @NonNull FrameLayout communityPicFlyComment, @NonNull TMUIActionBar communityPicTop,
      @NonNull TExpandTextView communityPicTvDescribe, @NonNull View communityPicViewAlphaLayer,
      @NonNull TCustomPingFangMediumTextView tvTotalPicIndex) {
    this.rootView = rootView;
    this.communityCsCustom = communityCsCustom;
    this.communityPicBottom = communityPicBottom;
    this.communityPicFlyComment = communityPicFlyComment;
    this.communityPicTop = communityPicTop;
    this.communityPicTvDescribe = communityPicTvDescribe;
    this.communityPicViewAlphaLayer = communityPicViewAlphaLayer;
    this.tvTotalPicIndex = tvTotalPicIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityViewInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityViewInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. The parent only
    // supplies layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.community_view_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityViewInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast rather than a lookup because findChildViewById searches only
      // the root's descendants. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout communityCsCustom = (ConstraintLayout) rootView;

      // Each step stores the id before searching, so a break reports exactly the view that was
      // missing. For example, with community_pic_top absent, id still holds
      // R.id.community_pic_top, the three later lookups are skipped, and the message ends with
      // that resource's name.
      id = R.id.community_pic_bottom;
      ConstraintLayout communityPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (communityPicBottom == null) {
        break missingId;
      }

      id = R.id.community_pic_fly_comment;
      FrameLayout communityPicFlyComment = ViewBindings.findChildViewById(rootView, id);
      if (communityPicFlyComment == null) {
        break missingId;
      }

      id = R.id.community_pic_top;
      TMUIActionBar communityPicTop = ViewBindings.findChildViewById(rootView, id);
      if (communityPicTop == null) {
        break missingId;
      }

      id = R.id.community_pic_tv_describe;
      TExpandTextView communityPicTvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (communityPicTvDescribe == null) {
        break missingId;
      }

      id = R.id.community_pic_view_alpha_layer;
      View communityPicViewAlphaLayer = ViewBindings.findChildViewById(rootView, id);
      if (communityPicViewAlphaLayer == null) {
        break missingId;
      }

      id = R.id.tv_total_pic_index;
      TCustomPingFangMediumTextView tvTotalPicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPicIndex == null) {
        break missingId;
      }

      // rootView is cast again because the parameter is typed View; it is the same instance
      // already held as communityCsCustom.
      return new CommunityViewInteractionBinding((ConstraintLayout) rootView, communityCsCustom,
          communityPicBottom, communityPicFlyComment, communityPicTop, communityPicTvDescribe,
          communityPicViewAlphaLayer, tvTotalPicIndex);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
