/*
 * Binds the item_material_h5_index_cotent_item_two layout, a ConstraintLayout with two images and
 * two text views that become typed fields. inflate builds the tree, optionally attaches it, then
 * calls bind, which resolves brand_bg, brand_good_name, brand_icon and brand_name in that order
 * and throws at the first one absent. On success contentRoot and getRoot refer to the same root.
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

public final class ItemMaterialH5IndexCotentItemTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandBg;

  @NonNull
  public final TextView brandGoodName;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandName;

  /**
   * Holds the root view under this name; it is not a distinct child.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  private ItemMaterialH5IndexCotentItemTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandBg, @NonNull TextView brandGoodName, @NonNull ImageView brandIcon,
      @NonNull TextView brandName, @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.brandBg = brandBg;
    this.brandGoodName = brandGoodName;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false keeps layout params from parent; addView then
    // attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_h5_index_cotent_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first, so the exception names the missing view: if brand_icon is absent,
      // brand_name is never looked up and the message ends with brand_icon's resource name.
      id = R.id.brand_bg;
      ImageView brandBg = ViewBindings.findChildViewById(rootView, id);
      if (brandBg == null) {
        break missingId;
      }

      id = R.id.brand_good_name;
      // The declared TextView type is what findChildViewById's generic result is cast to, so a
      // view of another class with this id throws ClassCastException here.
      TextView brandGoodName = ViewBindings.findChildViewById(rootView, id);
      if (brandGoodName == null) {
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

      // The root cast comes after all four lookups, so any missing child is reported before a root
      // of the wrong type.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new ItemMaterialH5IndexCotentItemTwoBinding((ConstraintLayout) rootView, brandBg,
          brandGoodName, brandIcon, brandName, contentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
