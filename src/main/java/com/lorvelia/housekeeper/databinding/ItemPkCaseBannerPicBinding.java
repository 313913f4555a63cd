/*
 * Binds the item_pk_case_banner_pic layout, whose ConstraintLayout root must contain one ImageView
 * with the id iv_banner_content. Both inflate overloads create the layout and pass it to bind,
 * which either wraps the root and that image or throws naming the missing id.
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

public final class ItemPkCaseBannerPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerContent;

  private ItemPkCaseBannerPicBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPkCaseBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkCaseBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_pk_case_banner_pic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkCaseBannerPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner_content;
      ImageView ivBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemPkCaseBannerPicBinding((ConstraintLayout) rootView, ivBannerContent);
    }
    // Reached only when iv_banner_content is absent; id still holds it, so the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
