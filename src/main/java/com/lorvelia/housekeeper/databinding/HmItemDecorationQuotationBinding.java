/*
 * Wraps the hm_item_decoration_quotation layout in a binding that exposes an icon, a title and a
 * subtitle next to the root. inflate builds the tree unattached, optionally adds it to the given
 * parent, and hands it to bind. bind checks each child by id and throws with the resource name of
 * the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.ShadowConstraintLayout;

/**
 * Holds the views of the hm_item_decoration_quotation layout; the root is a
 * ShadowConstraintLayout.
 */
public final class HmItemDecorationQuotationBinding implements ViewBinding {
  @NonNull
  private final ShadowConstraintLayout rootView;

  /**
   * The same instance as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ShadowConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  private HmItemDecorationQuotationBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowConstraintLayout itemContainer, @NonNull ImageView itemIcon,
      @NonNull TextView itemSubTitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemDecorationQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemDecorationQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root instead of parent, as bind's
    // cast requires. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.hm_item_decoration_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemDecorationQuotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // and no view id is reported.
      ShadowConstraintLayout itemContainer = (ShadowConstraintLayout) rootView;

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      TextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new HmItemDecorationQuotationBinding((ShadowConstraintLayout) rootView,
          itemContainer, itemIcon, itemSubTitle, itemTitle);
    }
    // id holds the failing lookup. With item_icon present and both text views missing,
    // item_sub_title is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
