/*
 * Binds the root and five descendant views of the item_material_real_shotting layout to final
 * fields. inflate builds the tree and calls bind. bind checks the views in the order main_title,
 * material_pic, shoot_icon, sub_icon, sub_title and throws naming the first one not found, so a
 * partly bound instance is never returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemMaterialRealShottingBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainTitle;

  @NonNull
  public final ConstraintLayout materialPic;

  @NonNull
  public final ImageView shootIcon;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final TextView subTitle;

  private ItemMaterialRealShottingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainTitle, @NonNull ConstraintLayout materialPic,
      @NonNull ImageView shootIcon, @NonNull ImageView subIcon, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.materialPic = materialPic;
    this.shootIcon = shootIcon;
    this.subIcon = subIcon;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRealShottingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRealShottingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_real_shotting, parent, false);
    // attachToParent is applied here rather than by the inflater, so a true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRealShottingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_title;
      // mainTitle is declared as ImageView, so the view with main_title must be an ImageView or
      // this assignment throws ClassCastException.
      ImageView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.material_pic;
      ConstraintLayout materialPic = ViewBindings.findChildViewById(rootView, id);
      if (materialPic == null) {
        break missingId;
      }

      id = R.id.shoot_icon;
      ImageView shootIcon = ViewBindings.findChildViewById(rootView, id);
      if (shootIcon == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup; a root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new ItemMaterialRealShottingBinding((RelativeLayout) rootView, mainTitle, materialPic,
          shootIcon, subIcon, subTitle);
    }
    // id holds the lookup that failed, for example sub_icon when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
