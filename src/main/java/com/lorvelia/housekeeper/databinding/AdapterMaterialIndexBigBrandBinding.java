/*
 * Binds the adapter_material_index_big_brand layout, a ConstraintLayout root holding a
 * RecyclerView and two text views. inflate creates the tree and delegates to bind. bind looks up
 * recycler_view, tv_all_brand and tv_index_title in that order and builds the binding only when
 * all three exist; otherwise it throws with the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterMaterialIndexBigBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIPingFangTextView tvAllBrand;

  @NonNull
  public final TMUIPingFangTextView tvIndexTitle;

  /**
   * Private, so instances come only from bind once all three references are known to be non-null.
   */
  private AdapterMaterialIndexBigBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TMUIPingFangTextView tvAllBrand,
      @NonNull TMUIPingFangTextView tvIndexTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAllBrand = tvAllBrand;
    this.tvIndexTitle = tvIndexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialIndexBigBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialIndexBigBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching inside inflate would make it return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.adapter_material_index_big_brand, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialIndexBigBrandBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    missingId: {
      // The lookup order decides the error: if both recycler_view and tv_index_title are absent,
      // the message names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_brand;
      TMUIPingFangTextView tvAllBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBrand == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TMUIPingFangTextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new AdapterMaterialIndexBigBrandBinding((ConstraintLayout) rootView, recyclerView,
          tvAllBrand, tvIndexTitle);
    }
    // The resource name is placed in the exception message, so the failure shows a readable id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
