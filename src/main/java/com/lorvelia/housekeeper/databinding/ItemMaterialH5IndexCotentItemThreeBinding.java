/*
 * Binds the item_material_h5_index_cotent_item_three layout, a ConstraintLayout holding one
 * required image. The inflate overloads build the tree and pass it to bind, which checks brand_bg
 * and either returns a binding whose contentRoot and getRoot are the same view, or throws naming
 * the missing id.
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

public final class ItemMaterialH5IndexCotentItemThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandBg;

  @NonNull
  public final ConstraintLayout contentRoot;

  private ItemMaterialH5IndexCotentItemThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandBg, @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.brandBg = brandBg;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_material_h5_index_cotent_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialH5IndexCotentItemThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_bg;
      ImageView brandBg = ViewBindings.findChildViewById(rootView, id);
      if (brandBg == null) {
        break missingId;
      }

      // contentRoot is the root itself; the cast runs after brand_bg is found, so a missing image
      // is reported before a wrong root type.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new ItemMaterialH5IndexCotentItemThreeBinding((ConstraintLayout) rootView, brandBg,
          contentRoot);
    }
    // With a single lookup, id here can only be brand_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
