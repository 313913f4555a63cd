/*
 * Holds the views of the sub_item_company_case_ugc layout, a LinearLayoutCompat root with an
 * ImageView and a TMUIPingFangRegularTextView. The object is made only through bind, reached
 * directly or from either inflate overload. Because the constructor is private, there is no other
 * way to create one, so every instance has a root and both children set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class SubItemCompanyCaseUgcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivUgcImg;

  @NonNull
  public final TMUIPingFangRegularTextView tvUgcDesc;

  private SubItemCompanyCaseUgcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivUgcImg, @NonNull TMUIPingFangRegularTextView tvUgcDesc) {
    this.rootView = rootView;
    this.ivUgcImg = ivUgcImg;
    this.tvUgcDesc = tvUgcDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemCompanyCaseUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemCompanyCaseUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; only the attachToParent flag decides whether the
    // root is then added to parent.
    View root = inflater.inflate(R.layout.sub_item_company_case_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemCompanyCaseUgcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_ugc_img;
      // For example, if iv_ugc_img is absent, the block is left here with id set to
      // R.id.iv_ugc_img, and tv_ugc_desc is never looked up.
      ImageView ivUgcImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcImg == null) {
        break missingId;
      }

      id = R.id.tv_ugc_desc;
      TMUIPingFangRegularTextView tvUgcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, the type getRoot returns; a layout whose root is
      // another class fails this cast.
      return new SubItemCompanyCaseUgcBinding((LinearLayoutCompat) rootView, ivUgcImg, tvUgcDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
