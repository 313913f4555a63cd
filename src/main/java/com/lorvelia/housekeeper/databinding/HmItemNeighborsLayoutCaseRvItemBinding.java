/*
 * Gives typed access to the views of the hm_item_neighbors_layout_case_rv_item layout. The inflate
 * overloads build that layout and hand its root to bind, which looks up seven child views by id in
 * a fixed order and stores them with the root. The root is held twice, as the private rootView
 * that getRoot returns and as the public itemRoot field, and both refer to the same
 * ConstraintLayout object. A failed lookup stops bind with a NullPointerException that names the
 * missing view.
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

public final class HmItemNeighborsLayoutCaseRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton houseTypeSimilarity;

  @NonNull
  public final ImageView itemCaseImage1;

  @NonNull
  public final ImageView itemCaseImage2;

  @NonNull
  public final ImageView itemCaseImage3;

  @NonNull
  public final ConstraintLayout itemCaseRoot;

  @NonNull
  public final TextView itemDesc;

  /**
   * The same object as rootView; bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemTitle;

  private HmItemNeighborsLayoutCaseRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton houseTypeSimilarity, @NonNull ImageView itemCaseImage1,
      @NonNull ImageView itemCaseImage2, @NonNull ImageView itemCaseImage3,
      @NonNull ConstraintLayout itemCaseRoot, @NonNull TextView itemDesc,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.houseTypeSimilarity = houseTypeSimilarity;
    this.itemCaseImage1 = itemCaseImage1;
    this.itemCaseImage2 = itemCaseImage2;
    this.itemCaseImage3 = itemCaseImage3;
    this.itemCaseRoot = itemCaseRoot;
    this.itemDesc = itemDesc;
    this.itemRoot = itemRoot;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemNeighborsLayoutCaseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemNeighborsLayoutCaseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams, so that the layout root, not parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.hm_item_neighbors_layout_case_rv_item, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemNeighborsLayoutCaseRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The first missing view stops the chain. For example, if house_type_similarity and
    // item_case_image1 are found but item_case_image2 is missing, the error names
    // item_case_image2, and image3, item_case_root, item_desc and item_title are never searched.
    missingId: {
      id = R.id.house_type_similarity;
      TMUIRoundButton houseTypeSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeSimilarity == null) {
        break missingId;
      }

      id = R.id.item_case_image1;
      ImageView itemCaseImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCaseImage1 == null) {
        break missingId;
      }

      id = R.id.item_case_image2;
      ImageView itemCaseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCaseImage2 == null) {
        break missingId;
      }

      id = R.id.item_case_image3;
      ImageView itemCaseImage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCaseImage3 == null) {
        break missingId;
      }

      id = R.id.item_case_root;
      ConstraintLayout itemCaseRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemCaseRoot == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      // The cast happens before the item_title lookup, so a root that is not a ConstraintLayout
      // throws a ClassCastException here even when item_title is also missing.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView and itemRoot are passed as the same instance, so the two fields always match.
      return new HmItemNeighborsLayoutCaseRvItemBinding((ConstraintLayout) rootView,
          houseTypeSimilarity, itemCaseImage1, itemCaseImage2, itemCaseImage3, itemCaseRoot,
          itemDesc, itemRoot, itemTitle);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
