/*
 * Binds the item_operation_image layout: bind casts the root to ConstraintLayout and looks up its
 * single ImageView by id, and both inflate overloads route through bind. The resulting object
 * keeps direct references, so callers reach the image view without searching the tree again.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemOperationImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOperationImg;

  private ItemOperationImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperationImg) {
    this.rootView = rootView;
    this.ivOperationImg = ivOperationImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only shapes layout parameters, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_operation_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this labelled block to the shared error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.iv_operation_img;
      ImageView ivOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationImg == null) {
        break missingId;
      }

      return new ItemOperationImageBinding((ConstraintLayout) rootView, ivOperationImg);
    }
    // getResourceName turns the id into its full resource name, so the exception names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
