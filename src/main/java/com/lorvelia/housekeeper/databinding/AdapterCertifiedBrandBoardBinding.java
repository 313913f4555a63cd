/*
 * Holds references into the adapter_certified_brand_board layout, which has two ImageViews,
 * TMUIPingFangTextView labels, a TMUIExpandTextView for content and a plain View at
 * view_intercept_click, all inside a ConstraintLayout root. Inflation produces the tree, and bind
 * finds the six children by id in sequence, stopping at the first that is absent. The resulting
 * object carries only final references, so it stays tied to the view tree it was bound to.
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

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterCertifiedBrandBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, which is the root cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivBrandCertificated;

  @NonNull
  public final TMUIPingFangTextView tvBrandCertificated;

  @NonNull
  public final TMUIExpandTextView tvBrandContent;

  @NonNull
  public final TMUIPingFangTextView tvBrandName;

  @NonNull
  public final View viewInterceptClick;

  private AdapterCertifiedBrandBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView ivBrand,
      @NonNull ImageView ivBrandCertificated, @NonNull TMUIPingFangTextView tvBrandCertificated,
      @NonNull TMUIExpandTextView tvBrandContent, @NonNull TMUIPingFangTextView tvBrandName,
      @NonNull View viewInterceptClick) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivBrand = ivBrand;
    this.ivBrandCertificated = ivBrandCertificated;
    this.tvBrandCertificated = tvBrandCertificated;
    this.tvBrandContent = tvBrandContent;
    this.tvBrandName = tvBrandName;
    this.viewInterceptClick = viewInterceptClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertifiedBrandBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertifiedBrandBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The manual attach below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_certified_brand_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertifiedBrandBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so on a break it names exactly the child that came
    // back null. With tv_brand_content missing, the message ends in id/tv_brand_content, and
    // tv_brand_name and view_intercept_click are never searched.
    missingId: {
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

      id = R.id.tv_brand_certificated;
      TMUIPingFangTextView tvBrandCertificated = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCertificated == null) {
        break missingId;
      }

      id = R.id.tv_brand_content;
      TMUIExpandTextView tvBrandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandContent == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TMUIPingFangTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.view_intercept_click;
      // view_intercept_click is typed as a plain View, so a view of any class at that id satisfies
      // the lookup.
      View viewInterceptClick = ViewBindings.findChildViewById(rootView, id);
      if (viewInterceptClick == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot, and once as
      // constraintRoot.
      return new AdapterCertifiedBrandBoardBinding((ConstraintLayout) rootView, constraintRoot,
          ivBrand, ivBrandCertificated, tvBrandCertificated, tvBrandContent, tvBrandName,
          viewInterceptClick);
    }
    // The id is turned into a resource name only on failure, so the success path does no resource
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
