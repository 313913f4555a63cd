/*
 * Holds typed references to the four child views of the item_material_rank_hot_content_brand
 * layout, an icon pair and two text views, plus its RelativeLayout root. inflate builds the tree
 * and hands it to bind. bind resolves brand_icon, brand_score, brand_title and rank_icon in that
 * order and builds the instance only when every one is present, else it throws naming the first
 * absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * ViewBinding for layout R.layout.item_material_rank_hot_content_brand
 * */
public final class ItemMaterialRankHotContentBrandBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandScore;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final ImageView rankIcon;

  private ItemMaterialRankHotContentBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandIcon, @NonNull TextView brandScore, @NonNull TextView brandTitle,
      @NonNull ImageView rankIcon) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandScore = brandScore;
    this.brandTitle = brandTitle;
    this.rankIcon = rankIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRankHotContentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the layout's root element are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRankHotContentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bind searches. Attachment is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_rank_hot_content_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRankHotContentBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so an early break leaves the absent view's id for
    // the error message.
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        // Exits at the first absent view; the following lookups are skipped, so only one id is
        // ever reported.
        break missingId;
      }

      id = R.id.brand_score;
      TextView brandScore = ViewBindings.findChildViewById(rootView, id);
      if (brandScore == null) {
        break missingId;
      }

      id = R.id.brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      // The generic lookup casts on assignment; a rank_icon view that is not an ImageView throws
      // ClassCastException here.
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemMaterialRankHotContentBrandBinding((RelativeLayout) rootView, brandIcon,
          brandScore, brandTitle, rankIcon);
    }
    // Turns the int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
