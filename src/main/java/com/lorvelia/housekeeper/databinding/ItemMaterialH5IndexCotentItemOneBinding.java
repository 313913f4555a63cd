/*
 * Binds the item_material_h5_index_cotent_item_one layout, a RelativeLayout whose ten required
 * children, three images and seven text views, become public final fields. Either inflate overload
 * builds the tree and passes it to bind, which looks the children up one by one and stops at the
 * first absent id. A returned binding therefore holds every field non-null, and contentRoot is the
 * same RelativeLayout that getRoot returns.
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

public final class ItemMaterialH5IndexCotentItemOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandBg;

  @NonNull
  public final ImageView brandHot;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView content;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView priceIcon;

  @NonNull
  public final TextView priceOldIcon;

  /**
   * Parameters arrive in the same order bind resolves them; that order matters because seven share
   * the TextView type, so swapping two of them would still compile.
   */
  private ItemMaterialH5IndexCotentItemOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandBg, @NonNull ImageView brandHot, @NonNull ImageView brandIcon,
      @NonNull TextView brandName, @NonNull TextView content, @NonNull RelativeLayout contentRoot,
      @NonNull TextView hot, @NonNull TextView newPrice, @NonNull TextView oldPrice,
      @NonNull TextView priceIcon, @NonNull TextView priceOldIcon) {
    this.rootView = rootView;
    this.brandBg = brandBg;
    this.brandHot = brandHot;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.content = content;
    this.contentRoot = contentRoot;
    this.hot = hot;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.priceIcon = priceIcon;
    this.priceOldIcon = priceOldIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemOneBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; inflating with false and then calling
    // addView keeps layout params derived from parent either way.
    View root = inflater.inflate(R.layout.item_material_h5_index_cotent_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the absent view: with
      // brand_bg through brand_name found but content missing, the message names content.
      id = R.id.brand_bg;
      ImageView brandBg = ViewBindings.findChildViewById(rootView, id);
      if (brandBg == null) {
        break missingId;
      }

      id = R.id.brand_hot;
      ImageView brandHot = ViewBindings.findChildViewById(rootView, id);
      if (brandHot == null) {
        break missingId;
      }

      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast sits in the middle of the checks, so a root that is not a RelativeLayout surfaces
      // as ClassCastException only after brand_bg through content are found; a missing earlier id
      // is reported first.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // Assigning to TextView fixes the class expected from findChildViewById's generic result, so
      // a price_icon view of another class throws ClassCastException here rather than on later
      // use.
      id = R.id.price_icon;
      TextView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.price_old_icon;
      TextView priceOldIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceOldIcon == null) {
        break missingId;
      }

      return new ItemMaterialH5IndexCotentItemOneBinding((RelativeLayout) rootView, brandBg,
          brandHot, brandIcon, brandName, content, contentRoot, hot, newPrice, oldPrice, priceIcon,
          priceOldIcon);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
