/*
 * Wraps one inflated home_item_recommend_head2 layout, whose root is a LinearLayout, and exposes
 * fifteen of its descendant views as public final fields so callers can reach them without
 * repeated lookups. Both inflate overloads finish in bind. bind can also be called directly on a
 * view tree inflated elsewhere. bind resolves each id in a fixed order and passes the results to
 * the private constructor. If any id cannot be found, no instance is built and a
 * NullPointerException names the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TrayView;

public final class HomeItemRecommendHead2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consMiniBanner;

  /**
   * A ConstraintLayout Group has no drawing of its own; setting its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group groupKingkongIndicator;

  @NonNull
  public final ImageView imgMiniArrow;

  @NonNull
  public final ImageView imgMiniBg;

  @NonNull
  public final ImageView imgMiniIcon;

  @NonNull
  public final ConstraintLayout llTray;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TrayView topTrayView;

  @NonNull
  public final TrayView topTrayView2;

  @NonNull
  public final TCustomPingFangRegularTextView txtMiniContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtMiniTitle;

  @NonNull
  public final View viewHomeCell;

  @NonNull
  public final View viewHomeKingkongIndicator;

  @NonNull
  public final View viewNoMiniBanner;

  /**
   * Private, so every instance comes from bind, and every field is known non-null once built; each
   * field is assigned once here and never changes.
   */
  private HomeItemRecommendHead2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consMiniBanner, @NonNull Group groupKingkongIndicator,
      @NonNull ImageView imgMiniArrow, @NonNull ImageView imgMiniBg, @NonNull ImageView imgMiniIcon,
      @NonNull ConstraintLayout llTray, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull TrayView topTrayView,
      @NonNull TrayView topTrayView2, @NonNull TCustomPingFangRegularTextView txtMiniContent,
      @NonNull TCustomPingFangMediumTextView txtMiniTitle, @NonNull View viewHomeCell,
      @NonNull View viewHomeKingkongIndicator, @NonNull View viewNoMiniBanner) {
    this.rootView = rootView;
    this.consMiniBanner = consMiniBanner;
    this.groupKingkongIndicator = groupKingkongIndicator;
    this.imgMiniArrow = imgMiniArrow;
    this.imgMiniBg = imgMiniBg;
    this.imgMiniIcon = imgMiniIcon;
    this.llTray = llTray;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.topTrayView = topTrayView;
    this.topTrayView2 = topTrayView2;
    this.txtMiniContent = txtMiniContent;
    this.txtMiniTitle = txtMiniTitle;
    this.viewHomeCell = viewHomeCell;
    this.viewHomeKingkongIndicator = viewHomeKingkongIndicator;
    this.viewNoMiniBanner = viewNoMiniBanner;
  }

  /**
   * Returns the same object bind received, not a copy or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's LayoutParams from, so the
   * root's layout_ attributes are not applied until a container supplies params.
   */
  @NonNull
  public static HomeItemRecommendHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, so bind receives the
    // layout root itself rather than the parent that an attaching inflate would return; the
    // parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.home_item_recommend_head2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendHead2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Example: if the layout lacks recycler_view2 but has the seven ids checked before it, those
    // seven succeed, the eighth lookup returns null and the break leaves id set to
    // R.id.recycler_view2.
    missingId: {
      id = R.id.cons_mini_banner;
      // findChildViewById searches the views below rootView, so an id that only rootView itself
      // carries would count as missing.
      ConstraintLayout consMiniBanner = ViewBindings.findChildViewById(rootView, id);
      if (consMiniBanner == null) {
        break missingId;
      }

      id = R.id.group_kingkong_indicator;
      Group groupKingkongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupKingkongIndicator == null) {
        break missingId;
      }

      id = R.id.img_mini_arrow;
      ImageView imgMiniArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniArrow == null) {
        break missingId;
      }

      id = R.id.img_mini_bg;
      ImageView imgMiniBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniBg == null) {
        break missingId;
      }

      id = R.id.img_mini_icon;
      ImageView imgMiniIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniIcon == null) {
        break missingId;
      }

      id = R.id.ll_tray;
      ConstraintLayout llTray = ViewBindings.findChildViewById(rootView, id);
      if (llTray == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.top_tray_view;
      TrayView topTrayView = ViewBindings.findChildViewById(rootView, id);
      if (topTrayView == null) {
        break missingId;
      }

      id = R.id.top_tray_view2;
      TrayView topTrayView2 = ViewBindings.findChildViewById(rootView, id);
      if (topTrayView2 == null) {
        break missingId;
      }

      id = R.id.txt_mini_content;
      TCustomPingFangRegularTextView txtMiniContent = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniContent == null) {
        break missingId;
      }

      id = R.id.txt_mini_title;
      TCustomPingFangMediumTextView txtMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniTitle == null) {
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

      id = R.id.view_no_mini_banner;
      View viewNoMiniBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMiniBanner == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen lookups succeed, so a root of another
      // type fails with ClassCastException, not with the missing-id message.
      return new HomeItemRecommendHead2Binding((LinearLayout) rootView, consMiniBanner,
          groupKingkongIndicator, imgMiniArrow, imgMiniBg, imgMiniIcon, llTray, recyclerView,
          recyclerView2, topTrayView, topTrayView2, txtMiniContent, txtMiniTitle, viewHomeCell,
          viewHomeKingkongIndicator, viewNoMiniBanner);
    }
    // getResourceName returns the package:type/entry form, so the recycler_view2 case above
    // produces a message ending in :id/recycler_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
