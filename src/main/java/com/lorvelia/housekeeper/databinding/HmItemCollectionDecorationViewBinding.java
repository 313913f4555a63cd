/*
 * Binds the hm_item_collection_decoration_view layout to four children found by ID (idTag,
 * itemImage, itemSelectView, itemText) and to itemContainer, which is the ConstraintLayout root.
 * Both inflate overloads inflate the layout and defer to bind. bind stops at the first child it
 * cannot find and throws a NullPointerException naming it, so a built instance has every field
 * set.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class HmItemCollectionDecorationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View idTag;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TMUIRoundButton itemSelectView;

  @NonNull
  public final TextView itemText;

  private HmItemCollectionDecorationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View idTag, @NonNull ConstraintLayout itemContainer, @NonNull ImageView itemImage,
      @NonNull TMUIRoundButton itemSelectView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.idTag = idTag;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemSelectView = itemSelectView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemCollectionDecorationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemCollectionDecorationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; addView below does the attaching and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.hm_item_collection_decoration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemCollectionDecorationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_tag;
      View idTag = ViewBindings.findChildViewById(rootView, R.id.id_tag);
      if (idTag == null) {
        break missingId;
      }

      // The root cast comes after the id_tag lookup: a root without id_tag reports the missing ID
      // even if it is the wrong class, and once id_tag is found a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_select_view;
      TMUIRoundButton itemSelectView = ViewBindings.findChildViewById(rootView, R.id.item_select_view);
      if (itemSelectView == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      return new HmItemCollectionDecorationViewBinding((ConstraintLayout) rootView, idTag,
          itemContainer, itemImage, itemSelectView, itemText);
    }
    // Example: with id_tag and item_image present but item_select_view absent, id is
    // R.id.item_select_view when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
