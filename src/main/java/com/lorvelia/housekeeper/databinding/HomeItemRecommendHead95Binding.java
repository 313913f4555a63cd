/*
 * Wraps one inflated home_item_recommend_head95 layout whose root is a ConstraintLayout, exposing
 * eight descendant views plus the root itself as public final fields. inflate builds the view tree
 * and delegates to bind. bind casts the root, looks up each id in order and passes everything to
 * the private constructor. The first id that cannot be found stops construction with a
 * NullPointerException naming it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.FlexBoxLayout;

public final class HomeItemRecommendHead95Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout consKingContent;

  @NonNull
  public final FlexBoxLayout fbTop;

  @NonNull
  public final Group groupKingkongIndicator;

  @NonNull
  public final ImageView ivKkBg;

  @NonNull
  public final ImageView ivMiniBanner;

  @NonNull
  public final ConstraintLayout layoutHomeKingkong;

  @NonNull
  public final RecyclerView rvHomeKingkong;

  @NonNull
  public final View viewHomeCell;

  @NonNull
  public final View viewHomeKingkongIndicator;

  /**
   * Private, so instances exist only after bind has found every view; the fields never change
   * afterwards.
   */
  private HomeItemRecommendHead95Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consKingContent, @NonNull FlexBoxLayout fbTop,
      @NonNull Group groupKingkongIndicator, @NonNull ImageView ivKkBg,
      @NonNull ImageView ivMiniBanner, @NonNull ConstraintLayout layoutHomeKingkong,
      @NonNull RecyclerView rvHomeKingkong, @NonNull View viewHomeCell,
      @NonNull View viewHomeKingkongIndicator) {
    this.rootView = rootView;
    this.consKingContent = consKingContent;
    this.fbTop = fbTop;
    this.groupKingkongIndicator = groupKingkongIndicator;
    this.ivKkBg = ivKkBg;
    this.ivMiniBanner = ivMiniBanner;
    this.layoutHomeKingkong = layoutHomeKingkong;
    this.rvHomeKingkong = rvHomeKingkong;
    this.viewHomeCell = viewHomeCell;
    this.viewHomeKingkongIndicator = viewHomeKingkongIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendHead95Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendHead95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always sees the layout root; the parent,
    // if any, only supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.home_item_recommend_head95, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendHead95Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately, before any missing-id check.
      ConstraintLayout consKingContent = (ConstraintLayout) rootView;

      // Example: if iv_mini_banner is absent, fb_top, group_kingkong_indicator and iv_kk_bg are
      // found, the fourth lookup returns null, and the exception reports iv_mini_banner.
      id = R.id.fb_top;
      FlexBoxLayout fbTop = ViewBindings.findChildViewById(rootView, id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.group_kingkong_indicator;
      Group groupKingkongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupKingkongIndicator == null) {
        break missingId;
      }

      id = R.id.iv_kk_bg;
      ImageView ivKkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKkBg == null) {
        break missingId;
      }

      id = R.id.iv_mini_banner;
      ImageView ivMiniBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniBanner == null) {
        break missingId;
      }

      id = R.id.layout_home_kingkong;
      ConstraintLayout layoutHomeKingkong = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeKingkong == null) {
        break missingId;
      }

      id = R.id.rv_home_kingkong;
      RecyclerView rvHomeKingkong = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeKingkong == null) {
        break missingId;
      }

      id = R.id.view_home_cell;
      View viewHomeCell = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeCell == null) {
        break missingId;
      }

      id = R.id.view_home_kingkong_indicator;
      View viewHomeKingkongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeKingkongIndicator == null) {
        break missingId;
      }

      // Repeats the cast already done for consKingContent, so it cannot fail at this point; both
      // constructor arguments end up the same instance.
      return new HomeItemRecommendHead95Binding((ConstraintLayout) rootView, consKingContent, fbTop,
          groupKingkongIndicator, ivKkBg, ivMiniBanner, layoutHomeKingkong, rvHomeKingkong,
          viewHomeCell, viewHomeKingkongIndicator);
    }
    // The resource name has the full package:type/entry form, for example a name ending in
    // :id/iv_mini_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
