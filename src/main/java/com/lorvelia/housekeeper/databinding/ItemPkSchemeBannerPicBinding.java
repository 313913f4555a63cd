/*
 * Binds the item_pk_scheme_banner_pic layout: a ConstraintLayout root that must contain an
 * ImageView with the id iv_banner_content. Both inflate overloads lead to bind, which returns a
 * binding wrapping the root and that image, or throws when the image is absent.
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

public final class ItemPkSchemeBannerPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerContent;

  /**
   * Private; bind is the only caller and has already found the image.
   */
  private ItemPkSchemeBannerPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerContent) {
    this.rootView = rootView;
    this.ivBannerContent = ivBannerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSchemeBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSchemeBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout parameters against parent but never attaches through the inflater, so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_pk_scheme_banner_pic, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSchemeBannerPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner_content;
      ImageView ivBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ItemPkSchemeBannerPicBinding((ConstraintLayout) rootView, ivBannerContent);
    }
    // Only the single lookup can fail, so this message always names iv_banner_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
