/*
 * Holds typed references into the company technology layout: two RelativeLayouts, two cover
 * images, two medium-weight titles and two regular-weight content text views from the TMUI widget
 * set, numbered 1 and 2 in matching sets. A binding comes from an inflate overload or from bind on
 * an existing view. In both cases bind must find all eight children or it throws, so a returned
 * instance is always complete. Every child, including the RelativeLayouts, is looked up from the
 * root by id, not from any intermediate container.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailTechnologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  /**
   * Both RelativeLayouts are bound as plain containers, found by id from the root in the same way
   * as the leaf views.
   */
  @NonNull
  public final RelativeLayout technologyLayout1;

  @NonNull
  public final RelativeLayout technologyLayout2;

  @NonNull
  public final TMUIPingFangRegularTextView tvContent1;

  @NonNull
  public final TMUIPingFangRegularTextView tvContent2;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle1;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle2;

  private CompanyDetailTechnologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover1, @NonNull ImageView ivCover2,
      @NonNull RelativeLayout technologyLayout1, @NonNull RelativeLayout technologyLayout2,
      @NonNull TMUIPingFangRegularTextView tvContent1,
      @NonNull TMUIPingFangRegularTextView tvContent2, @NonNull TMUIPingFangMediumTextView tvTitle1,
      @NonNull TMUIPingFangMediumTextView tvTitle2) {
    this.rootView = rootView;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.technologyLayout1 = technologyLayout1;
    this.technologyLayout2 = technologyLayout2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout params are not
   * resolved, and the view is left detached.
   */
  @NonNull
  public static CompanyDetailTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with attachment would return parent instead of
    // the inflated root; attaching below keeps bind working on the root itself.
    View root = inflater.inflate(R.layout.company_detail_technology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailTechnologyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in field order, and the first null jumps past the return with id still
    // set to that view's id. For example, a missing tv_content2 means five views were already
    // found, and the exception reports tv_content2.
    missingId: {
      id = R.id.iv_cover1;
      ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.technology_layout1;
      RelativeLayout technologyLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (technologyLayout1 == null) {
        break missingId;
      }

      id = R.id.technology_layout2;
      RelativeLayout technologyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (technologyLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TMUIPingFangRegularTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TMUIPingFangRegularTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TMUIPingFangMediumTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TMUIPingFangMediumTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type raises ClassCastException
      // here even though every child was found.
      return new CompanyDetailTechnologyBinding((ConstraintLayout) rootView, ivCover1, ivCover2,
          technologyLayout1, technologyLayout2, tvContent1, tvContent2, tvTitle1, tvTitle2);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
