/*
 * Binds the item_material_new_index_head_banner layout, a ConstraintLayout root with one image and
 * two count text views. inflate loads the layout and passes the root to bind. bind finds
 * brand_count, material_pic and real_shot_count in that order and throws NullPointerException with
 * the name of the first absent id. Callers fill the public fields; the binding keeps no other
 * state.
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

public final class ItemMaterialNewIndexHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandCount;

  @NonNull
  public final ImageView materialPic;

  @NonNull
  public final TextView realShotCount;

  private ItemMaterialNewIndexHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandCount, @NonNull ImageView materialPic,
      @NonNull TextView realShotCount) {
    this.rootView = rootView;
    this.brandCount = brandCount;
    this.materialPic = materialPic;
    this.realShotCount = realShotCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialNewIndexHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewIndexHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still applies the parent's layout params to the root, and keeps
    // the return value as the root rather than parent. With attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_material_new_index_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewIndexHeadBannerBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.brand_count;
      TextView brandCount = ViewBindings.findChildViewById(rootView, id);
      if (brandCount == null) {
        break missingId;
      }

      id = R.id.material_pic;
      ImageView materialPic = ViewBindings.findChildViewById(rootView, id);
      if (materialPic == null) {
        break missingId;
      }

      id = R.id.real_shot_count;
      TextView realShotCount = ViewBindings.findChildViewById(rootView, id);
      if (realShotCount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMaterialNewIndexHeadBannerBinding((ConstraintLayout) rootView, brandCount,
          materialPic, realShotCount);
    }
    // For example, if real_shot_count is absent, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
