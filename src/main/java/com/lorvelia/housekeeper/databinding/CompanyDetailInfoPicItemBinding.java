/*
 * Binds the company_detail_info_pic_item layout: a ConstraintLayout root containing one ImageView.
 * Both inflate overloads inflate detached, attach the view only when asked, and then call bind.
 * bind requires the image view by ID and throws with its resource name if it is missing.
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

public final class CompanyDetailInfoPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyDetailInfoPicItem;

  private CompanyDetailInfoPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyDetailInfoPicItem) {
    this.rootView = rootView;
    this.ivCompanyDetailInfoPicItem = ivCompanyDetailInfoPicItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailInfoPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailInfoPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params without adding it.
    // attachToParent true then adds it explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_info_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailInfoPicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup. If it is absent, control jumps past the return to the
      // exception below.
      id = R.id.iv_company_detail_info_pic_item;
      ImageView ivCompanyDetailInfoPicItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyDetailInfoPicItem == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Otherwise this
      // throws ClassCastException after the image was found.
      return new CompanyDetailInfoPicItemBinding((ConstraintLayout) rootView,
          ivCompanyDetailInfoPicItem);
    }
    // Converts the ID of the failed lookup to its resource name. With one lookup, this is always
    // iv_company_detail_info_pic_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
