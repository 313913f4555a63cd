/*
 * Binds the company_designer_nine_image_item layout, a FrameLayout root holding two required image
 * views, through inflate and bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignerNineImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A plain ImageView, unlike ivImage, which is looked up as an AppCompatImageView. The layout's
   * views must be of these classes, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView work3d;

  private CompanyDesignerNineImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ImageView work3d) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.work3d = work3d;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignerNineImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignerNineImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.company_designer_nine_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignerNineImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_image before work_3d, so when both are absent the NullPointerException names
    // iv_image; the labeled block's break leaves id at the ID that failed.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.work_3d;
      ImageView work3d = ViewBindings.findChildViewById(rootView, id);
      if (work3d == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new CompanyDesignerNineImageItemBinding((FrameLayout) rootView, ivImage, work3d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
