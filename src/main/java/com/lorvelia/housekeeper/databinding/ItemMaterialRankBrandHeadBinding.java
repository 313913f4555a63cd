/*
 * Holds typed references to the six child views of the item_material_rank_brand_head layout, among
 * them a TMaterialRankBrandLinearView, plus the RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up the children by id in declaration order and returns a complete instance, or
 * throws at the first id it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankBrandLinearView;

/**
 * ViewBinding for layout R.layout.item_material_rank_brand_head
 * */
public final class ItemMaterialRankBrandHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the custom TMaterialRankBrandLinearView type, so callers reach its own methods
   * without casting.
   */
  @NonNull
  public final TMaterialRankBrandLinearView brandHead;

  @NonNull
  public final TextView brandRank;

  @NonNull
  public final LinearLayout headContent;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  private ItemMaterialRankBrandHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TMaterialRankBrandLinearView brandHead, @NonNull TextView brandRank,
      @NonNull LinearLayout headContent, @NonNull TextView headTitle, @NonNull TextView mainTitle,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.brandHead = brandHead;
    this.brandRank = brandRank;
    this.headContent = headContent;
    this.headTitle = headTitle;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRankBrandHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRankBrandHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_rank_brand_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRankBrandHeadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it identifies exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.brand_head;
      // The generic return is cast on assignment, so a brand_head view of another class throws
      // ClassCastException rather than reaching the missing-id path.
      TMaterialRankBrandLinearView brandHead = ViewBindings.findChildViewById(rootView, id);
      if (brandHead == null) {
        // Exits the block, which skips the remaining lookups; only this first absent id is
        // reported.
        break missingId;
      }

      id = R.id.brand_rank;
      TextView brandRank = ViewBindings.findChildViewById(rootView, id);
      if (brandRank == null) {
        break missingId;
      }

      id = R.id.head_content;
      LinearLayout headContent = ViewBindings.findChildViewById(rootView, id);
      if (headContent == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root cast happens after all six lookups, so a root that is not a RelativeLayout fails
      // only once every child is present.
      return new ItemMaterialRankBrandHeadBinding((RelativeLayout) rootView, brandHead, brandRank,
          headContent, headTitle, mainTitle, subTitle);
    }
    // The resource name, such as package:id/entry, is built only on failure, so a successful bind
    // never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
