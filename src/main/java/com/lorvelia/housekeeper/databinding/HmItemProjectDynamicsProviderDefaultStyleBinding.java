/*
 * Gives typed access to the views of the hm_item_project_dynamics_provider_default_style layout.
 * inflate builds the layout, and bind looks up its three image views by id and stores them with
 * the root. The itemPreparationAdvance field is the root itself, so it and getRoot return the same
 * object. A missing image view stops bind with a NullPointerException that names it.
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

public final class HmItemProjectDynamicsProviderDefaultStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage1;

  @NonNull
  public final ImageView itemImage2;

  @NonNull
  public final ImageView itemImage3;

  /**
   * The same object as rootView; bind takes it from the root, not from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout itemPreparationAdvance;

  private HmItemProjectDynamicsProviderDefaultStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage1, @NonNull ImageView itemImage2, @NonNull ImageView itemImage3,
      @NonNull ConstraintLayout itemPreparationAdvance) {
    this.rootView = rootView;
    this.itemImage1 = itemImage1;
    this.itemImage2 = itemImage2;
    this.itemImage3 = itemImage3;
    this.itemPreparationAdvance = itemPreparationAdvance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemProjectDynamicsProviderDefaultStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemProjectDynamicsProviderDefaultStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root to bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.hm_item_project_dynamics_provider_default_style, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemProjectDynamicsProviderDefaultStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The images are checked in order 1, 2, 3. If item_image_1 is found and item_image_2 is not,
    // the error names item_image_2 and item_image_3 is never looked up.
    missingId: {
      id = R.id.item_image_1;
      ImageView itemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage1 == null) {
        break missingId;
      }

      id = R.id.item_image_2;
      ImageView itemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage2 == null) {
        break missingId;
      }

      id = R.id.item_image_3;
      ImageView itemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage3 == null) {
        break missingId;
      }

      // The root is cast only after all three images are found; a root of another type throws a
      // ClassCastException.
      ConstraintLayout itemPreparationAdvance = (ConstraintLayout) rootView;

      return new HmItemProjectDynamicsProviderDefaultStyleBinding((ConstraintLayout) rootView,
          itemImage1, itemImage2, itemImage3, itemPreparationAdvance);
    }
    // id is the lookup that failed, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
