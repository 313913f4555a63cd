/*
 * Wraps the material_rank_brand_linear_view layout, whose LinearLayout root contains an ImageView
 * with id brand_head. inflate produces the detached tree, adds it to parent when asked and calls
 * bind. bind requires brand_head under the root, then stores the root twice: as rootView behind
 * getRoot() and as the public root field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MaterialRankBrandLinearViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandHead;

  /**
   * Same object as rootView and getRoot(); set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout root;

  private MaterialRankBrandLinearViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandHead, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.brandHead = brandHead;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialRankBrandLinearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialRankBrandLinearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only informing the layout params.
    View root = inflater.inflate(R.layout.material_rank_brand_linear_view, parent, false);
    if (attachToParent) {
      // attachToParent true demands a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialRankBrandLinearViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_head;
      ImageView brandHead = ViewBindings.findChildViewById(rootView, id);
      if (brandHead == null) {
        break missingId;
      }

      // root needs no lookup: it is the passed view itself, cast to LinearLayout, and a root of
      // any other type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new MaterialRankBrandLinearViewBinding((LinearLayout) rootView, brandHead, root);
    }
    // Reached only when brand_head is missing; the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
