/*
 * Wraps the ugc_pic_detail_item_brand layout, exposing only its RecyclerView child while the
 * ConstraintLayout root stays private behind getRoot. Inflating, optional attaching and the id
 * check all pass through bind.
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

import com.lorvelia.housekeeper.R;

public final class UgcPicDetailItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  private UgcPicDetailItemBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrand) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast to ConstraintLayout in bind; use this when adding the item to a
    // container, since rvBrand is only a child.
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemBrandBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // No root alias is taken, so the ConstraintLayout cast happens only at construction, after
      // this lookup; a root of another type with rv_brand missing still gets the missing-id error.
      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      return new UgcPicDetailItemBrandBinding((ConstraintLayout) rootView, rvBrand);
    }
    // For a missing rv_brand, the message is the fixed prefix followed by a name such as
    // ...:id/rv_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
