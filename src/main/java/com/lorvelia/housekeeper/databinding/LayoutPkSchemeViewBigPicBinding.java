/*
 * Binds the big-picture viewer layout R.layout.layout_pk_scheme_view_big_pic: a ConstraintLayout
 * root with an action bar, a bottom ConstraintLayout, an expandable description text, an overlay
 * view and a picture-index text. Callers inflate through either overload or call bind on an
 * existing root. bind fetches the five children by id, in field order, and hands them with the
 * root to the private constructor. The root appears twice, through getRoot and as
 * communityCsCustom, and a missing child ends in a NullPointerException naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

public final class LayoutPkSchemeViewBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so any change made through it
   * changes the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout communityCsCustom;

  @NonNull
  public final ConstraintLayout communityPicBottom;

  @NonNull
  public final TMUIActionBar communityPicTop;

  @NonNull
  public final TExpandTextView communityPicTvDescribe;

  /**
   * Declared as a plain View, so bind accepts any view class under community_pic_view_alpha_layer.
   */
  @NonNull
  public final View communityPicViewAlphaLayer;

  @NonNull
  public final TCustomPingFangMediumTextView tvTotalPicIndex;

  private LayoutPkSchemeViewBigPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityCsCustom,
      @NonNull ConstraintLayout communityPicBottom, @NonNull TMUIActionBar communityPicTop,
      @NonNull TExpandTextView communityPicTvDescribe, @NonNull View communityPicViewAlphaLayer,
      @NonNull TCustomPingFangMediumTextView tvTotalPicIndex) {
    this.rootView = rootView;
    this.communityCsCustom = communityCsCustom;
    this.communityPicBottom = communityPicBottom;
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
  public static LayoutPkSchemeViewBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkSchemeViewBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_pk_scheme_view_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkSchemeViewBigPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The root cast comes first and needs no id, and every break follows an id assignment, so id
    // is always set when the throw is reached.
    missingId: {
      // Throws ClassCastException before any child lookup if rootView is not a ConstraintLayout.
      ConstraintLayout communityCsCustom = (ConstraintLayout) rootView;

      id = R.id.community_pic_bottom;
      ConstraintLayout communityPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (communityPicBottom == null) {
        break missingId;
      }

      // If community_pic_bottom is present but community_pic_top is missing, id is
      // R.id.community_pic_top at the break, the message names it, and later ids are not searched.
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

      return new LayoutPkSchemeViewBigPicBinding((ConstraintLayout) rootView, communityCsCustom,
          communityPicBottom, communityPicTop, communityPicTvDescribe, communityPicViewAlphaLayer,
          tvTotalPicIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
