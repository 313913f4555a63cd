/*
 * Binds the adapter_material_index_top_category_item layout: a LinearLayout root with an
 * iv_category image and a tv_name text view. inflate builds the tree and delegates to bind. bind
 * finds both children before casting the root and creating the binding; a missing child makes it
 * throw, naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AdapterMaterialIndexTopCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private AdapterMaterialIndexTopCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialIndexTopCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialIndexTopCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done in the next step, so root stays
    // the LinearLayout.
    View root = inflater.inflate(R.layout.adapter_material_index_top_category_item, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialIndexTopCategoryItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_category;
      // iv_category is checked first, so if both children are absent, the message names
      // iv_category.
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of the wrong type fails here
      // with ClassCastException.
      return new AdapterMaterialIndexTopCategoryItemBinding((LinearLayout) rootView, ivCategory,
          tvName);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
