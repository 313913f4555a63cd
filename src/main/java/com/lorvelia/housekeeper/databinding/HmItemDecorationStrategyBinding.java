/*
 * Binds hm_item_decoration_strategy: a ConstraintLayout root with five indexed groups, each an
 * ImageView, a TextView and a plain View numbered 0 to 4, plus a title, a subtitle and an arrow.
 * bind looks up all icons, then all texts, then all plain views, then the arrow and the two texts.
 * It breaks out to a single throw at the first id not found. The root itself becomes both rootView
 * and itemContainer. The binding is built only when all eighteen lookups succeed, so every public
 * field is non-null afterwards.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemDecorationStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Index n of homeMyIcon, homeMyTxt and homeMyV maps to ids ending in n. For example,
   * homeMyIcon2, homeMyTxt2 and homeMyV2 come from home_my_icon2, home_my_txt2 and home_my_v2.
   */
  @NonNull
  public final ImageView homeMyIcon0;

  @NonNull
  public final ImageView homeMyIcon1;

  @NonNull
  public final ImageView homeMyIcon2;

  @NonNull
  public final ImageView homeMyIcon3;

  @NonNull
  public final ImageView homeMyIcon4;

  @NonNull
  public final TextView homeMyTxt0;

  @NonNull
  public final TextView homeMyTxt1;

  @NonNull
  public final TextView homeMyTxt2;

  @NonNull
  public final TextView homeMyTxt3;

  @NonNull
  public final TextView homeMyTxt4;

  /**
   * Typed only as View, so bind accepts any view class under these ids and callers get no narrower
   * type.
   */
  @NonNull
  public final View homeMyV0;

  @NonNull
  public final View homeMyV1;

  @NonNull
  public final View homeMyV2;

  @NonNull
  public final View homeMyV3;

  @NonNull
  public final View homeMyV4;

  /**
   * Same object as rootView. bind gets it by casting the root, so it has no lookup and cannot
   * trigger the missing-id error.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivPreparationAdvanceArrow;

  @NonNull
  public final TextView tvPreparationAdvanceSubTitle;

  @NonNull
  public final TextView tvPreparationAdvanceTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private HmItemDecorationStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeMyIcon0, @NonNull ImageView homeMyIcon1,
      @NonNull ImageView homeMyIcon2, @NonNull ImageView homeMyIcon3,
      @NonNull ImageView homeMyIcon4, @NonNull TextView homeMyTxt0, @NonNull TextView homeMyTxt1,
      @NonNull TextView homeMyTxt2, @NonNull TextView homeMyTxt3, @NonNull TextView homeMyTxt4,
      @NonNull View homeMyV0, @NonNull View homeMyV1, @NonNull View homeMyV2,
      @NonNull View homeMyV3, @NonNull View homeMyV4, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivPreparationAdvanceArrow, @NonNull TextView tvPreparationAdvanceSubTitle,
      @NonNull TextView tvPreparationAdvanceTitle) {
    this.rootView = rootView;
    this.homeMyIcon0 = homeMyIcon0;
    this.homeMyIcon1 = homeMyIcon1;
    this.homeMyIcon2 = homeMyIcon2;
    this.homeMyIcon3 = homeMyIcon3;
    this.homeMyIcon4 = homeMyIcon4;
    this.homeMyTxt0 = homeMyTxt0;
    this.homeMyTxt1 = homeMyTxt1;
    this.homeMyTxt2 = homeMyTxt2;
    this.homeMyTxt3 = homeMyTxt3;
    this.homeMyTxt4 = homeMyTxt4;
    this.homeMyV0 = homeMyV0;
    this.homeMyV1 = homeMyV1;
    this.homeMyV2 = homeMyV2;
    this.homeMyV3 = homeMyV3;
    this.homeMyV4 = homeMyV4;
    this.itemContainer = itemContainer;
    this.ivPreparationAdvanceArrow = ivPreparationAdvanceArrow;
    this.tvPreparationAdvanceSubTitle = tvPreparationAdvanceSubTitle;
    this.tvPreparationAdvanceTitle = tvPreparationAdvanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params while still returning the layout's own root.
    View root = inflater.inflate(R.layout.hm_item_decoration_strategy, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemDecorationStrategyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the lookup that just returned null. The block
    // ends in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.home_my_icon0;
      ImageView homeMyIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon0 == null) {
        break missingId;
      }

      id = R.id.home_my_icon1;
      ImageView homeMyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon1 == null) {
        break missingId;
      }

      id = R.id.home_my_icon2;
      ImageView homeMyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon2 == null) {
        break missingId;
      }

      id = R.id.home_my_icon3;
      ImageView homeMyIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon3 == null) {
        break missingId;
      }

      id = R.id.home_my_icon4;
      ImageView homeMyIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon4 == null) {
        break missingId;
      }

      id = R.id.home_my_txt0;
      TextView homeMyTxt0 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt0 == null) {
        break missingId;
      }

      id = R.id.home_my_txt1;
      TextView homeMyTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt1 == null) {
        break missingId;
      }

      id = R.id.home_my_txt2;
      TextView homeMyTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt2 == null) {
        break missingId;
      }

      id = R.id.home_my_txt3;
      TextView homeMyTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt3 == null) {
        break missingId;
      }

      id = R.id.home_my_txt4;
      TextView homeMyTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt4 == null) {
        break missingId;
      }

      id = R.id.home_my_v0;
      View homeMyV0 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyV0 == null) {
        break missingId;
      }

      id = R.id.home_my_v1;
      View homeMyV1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyV1 == null) {
        break missingId;
      }

      id = R.id.home_my_v2;
      View homeMyV2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyV2 == null) {
        break missingId;
      }

      id = R.id.home_my_v3;
      View homeMyV3 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyV3 == null) {
        break missingId;
      }

      id = R.id.home_my_v4;
      View homeMyV4 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyV4 == null) {
        break missingId;
      }

      // The cast sits after the fifteen group lookups, so a root of the wrong type raises
      // ClassCastException only if all those views were found.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_preparation_advance_arrow;
      ImageView ivPreparationAdvanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPreparationAdvanceArrow == null) {
        break missingId;
      }

      id = R.id.tv_preparation_advance_sub_title;
      TextView tvPreparationAdvanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparationAdvanceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_preparation_advance_title;
      TextView tvPreparationAdvanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparationAdvanceTitle == null) {
        break missingId;
      }

      // Arguments match the constructor parameters one for one. Many share a type, so swapping two
      // of the same type would still compile.
      return new HmItemDecorationStrategyBinding((ConstraintLayout) rootView, homeMyIcon0,
          homeMyIcon1, homeMyIcon2, homeMyIcon3, homeMyIcon4, homeMyTxt0, homeMyTxt1, homeMyTxt2,
          homeMyTxt3, homeMyTxt4, homeMyV0, homeMyV1, homeMyV2, homeMyV3, homeMyV4, itemContainer,
          ivPreparationAdvanceArrow, tvPreparationAdvanceSubTitle, tvPreparationAdvanceTitle);
    }
    // For instance, a layout lacking both home_my_txt3 and tv_preparation_advance_title stops at
    // home_my_txt3, the earlier lookup, and the message ends with that name as getResourceName
    // gives it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
