/*
 * Wraps the material_rank_type_linear_view layout: a LinearLayout root with an ImageView with id
 * brand_head inside. inflate creates the tree without attaching, adds it to parent if requested
 * and returns bind's result. bind throws NullPointerException naming brand_head when it cannot
 * find that view. Otherwise it exposes the root through both getRoot() and the root field.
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

public final class MaterialRankTypeLinearViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandHead;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout root;

  private MaterialRankTypeLinearViewBinding(@NonNull LinearLayout rootView,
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
  public static MaterialRankTypeLinearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialRankTypeLinearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent, if any, only decides layout
    // params.
    View root = inflater.inflate(R.layout.material_rank_type_linear_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialRankTypeLinearViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_head;
      ImageView brandHead = ViewBindings.findChildViewById(rootView, id);
      if (brandHead == null) {
        break missingId;
      }

      // The root doubles as the root field, so no child lookup happens; a root of another type
      // throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new MaterialRankTypeLinearViewBinding((LinearLayout) rootView, brandHead, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
