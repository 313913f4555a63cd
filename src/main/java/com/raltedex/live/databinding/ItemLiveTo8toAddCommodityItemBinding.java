/*
 * Wraps the item_live_to8to_add_commodity_item layout, a commodity row with a cover card, an icon,
 * and name, description, price and add-commodity texts, in typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves all six views by ID and fails
 * fast if any is absent, so a returned binding always holds every view. Callers then fill the row
 * through the public fields and place it in a list or container through getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_common.view.To8toLiveMediumTextView;

public final class ItemLiveTo8toAddCommodityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six view fields are final and set once in the private constructor, so a binding keeps
   * pointing at the same views; change what they show through the views themselves.
   */
  @NonNull
  public final CardView itemLiveTo8toAddCommodityCover;

  @NonNull
  public final ImageView itemLiveTo8toAddCommodityIvCommodityIcon;

  @NonNull
  public final To8toLiveMediumTextView itemLiveTo8toAddCommodityTvAddCommodity;

  @NonNull
  public final TextView itemLiveTo8toAddCommodityTvCommodityDesc;

  @NonNull
  public final To8toLiveMediumTextView itemLiveTo8toAddCommodityTvCommodityName;

  @NonNull
  public final To8toLiveMediumTextView itemLiveTo8toAddCommodityTvCommodityPrice;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemLiveTo8toAddCommodityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemLiveTo8toAddCommodityCover,
      @NonNull ImageView itemLiveTo8toAddCommodityIvCommodityIcon,
      @NonNull To8toLiveMediumTextView itemLiveTo8toAddCommodityTvAddCommodity,
      @NonNull TextView itemLiveTo8toAddCommodityTvCommodityDesc,
      @NonNull To8toLiveMediumTextView itemLiveTo8toAddCommodityTvCommodityName,
      @NonNull To8toLiveMediumTextView itemLiveTo8toAddCommodityTvCommodityPrice) {
    this.rootView = rootView;
    this.itemLiveTo8toAddCommodityCover = itemLiveTo8toAddCommodityCover;
    this.itemLiveTo8toAddCommodityIvCommodityIcon = itemLiveTo8toAddCommodityIvCommodityIcon;
    this.itemLiveTo8toAddCommodityTvAddCommodity = itemLiveTo8toAddCommodityTvAddCommodity;
    this.itemLiveTo8toAddCommodityTvCommodityDesc = itemLiveTo8toAddCommodityTvCommodityDesc;
    this.itemLiveTo8toAddCommodityTvCommodityName = itemLiveTo8toAddCommodityTvCommodityName;
    this.itemLiveTo8toAddCommodityTvCommodityPrice = itemLiveTo8toAddCommodityTvCommodityPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTo8toAddCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes get no parent to resolve against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTo8toAddCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment left false; the manual addView
    // below then returns the same root that bind wraps, which a true flag here would not.
    View root = inflater.inflate(R.layout.item_live_to8to_add_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTo8toAddCommodityItemBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups run in the order the fields are declared and stop at the first one missing: with
    // both the icon and the price absent, the message names only
    // itemLiveTo8toAddCommodityIvCommodityIcon.
    missingId: {
      missingName = "itemLiveTo8toAddCommodityCover";
      // findViewById searches the given root and its descendants, so bind also works on a root
      // that was not made by this class's inflate, as long as it holds these IDs.
      CardView itemLiveTo8toAddCommodityCover = rootView.findViewById(R.id.item_live_to8to_add_commodity_cover);
      if (itemLiveTo8toAddCommodityCover == null) {
        break missingId;
      }

      missingName = "itemLiveTo8toAddCommodityIvCommodityIcon";
      ImageView itemLiveTo8toAddCommodityIvCommodityIcon = rootView.findViewById(R.id.item_live_to8to_add_commodity_iv_commodity_icon);
      if (itemLiveTo8toAddCommodityIvCommodityIcon == null) {
        break missingId;
      }

      missingName = "itemLiveTo8toAddCommodityTvAddCommodity";
      To8toLiveMediumTextView itemLiveTo8toAddCommodityTvAddCommodity = rootView.findViewById(R.id.item_live_to8to_add_commodity_tv_add_commodity);
      if (itemLiveTo8toAddCommodityTvAddCommodity == null) {
        break missingId;
      }

      missingName = "itemLiveTo8toAddCommodityTvCommodityDesc";
      TextView itemLiveTo8toAddCommodityTvCommodityDesc = rootView.findViewById(R.id.item_live_to8to_add_commodity_tv_commodity_desc);
      if (itemLiveTo8toAddCommodityTvCommodityDesc == null) {
        break missingId;
      }

      missingName = "itemLiveTo8toAddCommodityTvCommodityName";
      To8toLiveMediumTextView itemLiveTo8toAddCommodityTvCommodityName = rootView.findViewById(R.id.item_live_to8to_add_commodity_tv_commodity_name);
      if (itemLiveTo8toAddCommodityTvCommodityName == null) {
        break missingId;
      }

      missingName = "itemLiveTo8toAddCommodityTvCommodityPrice";
      To8toLiveMediumTextView itemLiveTo8toAddCommodityTvCommodityPrice = rootView.findViewById(R.id.item_live_to8to_add_commodity_tv_commodity_price);
      if (itemLiveTo8toAddCommodityTvCommodityPrice == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, even though all the lookups succeeded.
      return new ItemLiveTo8toAddCommodityItemBinding((ConstraintLayout) rootView,
          itemLiveTo8toAddCommodityCover, itemLiveTo8toAddCommodityIvCommodityIcon,
          itemLiveTo8toAddCommodityTvAddCommodity, itemLiveTo8toAddCommodityTvCommodityDesc,
          itemLiveTo8toAddCommodityTvCommodityName, itemLiveTo8toAddCommodityTvCommodityPrice);
    }
    // Reached only through a break, with missingName holding the field of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
