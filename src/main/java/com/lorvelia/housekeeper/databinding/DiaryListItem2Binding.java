/*
 * Binds a diary list item layout made of a ConstraintLayout root with a delete image and brand,
 * content and price text views. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the four children by id in a fixed order and either
 * returns a binding holding all of them or throws naming the first one not found.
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

public final class DiaryListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private DiaryListItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete,
      @NonNull TextView txtBrand, @NonNull TextView txtContent, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtBrand = txtBrand;
    this.txtContent = txtContent;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root, not the parent. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.diary_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryListItem2Binding bind(@NonNull View rootView) {
    // Lookups run img_delete, txt_brand, txt_content, then txt_price. If txt_brand and txt_price
    // are both missing, id still holds txt_brand when the break leaves the block, so only that one
    // is named.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new DiaryListItem2Binding((ConstraintLayout) rootView, imgDelete, txtBrand, txtContent,
          txtPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
