/*
 * Holds references into the adapter_certified_brand layout, which has two ImageViews, a
 * TMUINineGridView, a RelativeLayout at rel_logo and two TMUIPingFangTextView labels, all under a
 * ConstraintLayout root. inflate creates the view tree, and bind finds each child by id in a fixed
 * order, failing on the first one that is absent. The binding keeps nothing beyond these final
 * references, so it can stay with the view and be reused each time the views are filled again.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterCertifiedBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. It is a public way to reach the root as a
   * ConstraintLayout, besides getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivBrandCertificated;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final RelativeLayout relLogo;

  @NonNull
  public final TMUIPingFangTextView tvBrandName;

  @NonNull
  public final TMUIPingFangTextView tvLikeNum;

  private AdapterCertifiedBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView ivBrand,
      @NonNull ImageView ivBrandCertificated, @NonNull TMUINineGridView nineGridView,
      @NonNull RelativeLayout relLogo, @NonNull TMUIPingFangTextView tvBrandName,
      @NonNull TMUIPingFangTextView tvLikeNum) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivBrand = ivBrand;
    this.ivBrandCertificated = ivBrandCertificated;
    this.nineGridView = nineGridView;
    this.relLogo = relLogo;
    this.tvBrandName = tvBrandName;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertifiedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertifiedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attaching happens below, and that needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_certified_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertifiedBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are looked up in the order below, and id always holds the one just searched, so the
    // first null breaks out with that id. For example, with iv_brand present but
    // iv_brand_certificated absent, the four later lookups never run and the message names
    // iv_brand_certificated.
    missingId: {
      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_brand_certificated;
      ImageView ivBrandCertificated = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandCertificated == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.rel_logo;
      RelativeLayout relLogo = ViewBindings.findChildViewById(rootView, id);
      if (relLogo == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TMUIPingFangTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TMUIPingFangTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new AdapterCertifiedBrandBinding((ConstraintLayout) rootView, constraintRoot, ivBrand,
          ivBrandCertificated, nineGridView, relLogo, tvBrandName, tvLikeNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
