/*
 * Holds typed references to the views of the item_material_new_index_content_hot layout: a
 * RelativeLayout root with five text views and two image views. inflate loads the layout and
 * delegates to bind. bind resolves brand, buy_source, head_icon, main_title, price_icon,
 * rest_title and sub_title in that order, and throws for the first id it cannot find. bind can
 * also be called on a view inflated elsewhere, as long as that view is a RelativeLayout containing
 * all seven ids.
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

public final class ItemMaterialNewIndexContentHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView buySource;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView mainTitle;

  /**
   * Although price_icon is an icon by name, it is typed as a TextView, so the layout element with
   * that id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView priceIcon;

  @NonNull
  public final TextView restTitle;

  @NonNull
  public final TextView subTitle;

  private ItemMaterialNewIndexContentHotBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brand, @NonNull ImageView buySource, @NonNull ImageView headIcon,
      @NonNull TextView mainTitle, @NonNull TextView priceIcon, @NonNull TextView restTitle,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.brand = brand;
    this.buySource = buySource;
    this.headIcon = headIcon;
    this.mainTitle = mainTitle;
    this.priceIcon = priceIcon;
    this.restTitle = restTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialNewIndexContentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewIndexContentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since the root is then added to it with addView.
    View root = inflater.inflate(R.layout.item_material_new_index_content_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewIndexContentHotBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // Each failed lookup breaks out with id still set, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.buy_source;
      ImageView buySource = ViewBindings.findChildViewById(rootView, id);
      if (buySource == null) {
        break missingId;
      }

      id = R.id.head_icon;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.price_icon;
      TextView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.rest_title;
      TextView restTitle = ViewBindings.findChildViewById(rootView, id);
      if (restTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemMaterialNewIndexContentHotBinding((RelativeLayout) rootView, brand, buySource,
          headIcon, mainTitle, priceIcon, restTitle, subTitle);
    }
    // The resource name makes the message readable, for example one ending in id/rest_title rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
