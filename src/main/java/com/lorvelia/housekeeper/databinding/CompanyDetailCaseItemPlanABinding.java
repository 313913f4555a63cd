/*
 * Wraps the company_detail_case_item_plan_a layout as typed fields: a cover image, two small
 * images, their LinearLayout container, a 3D flag, title and subtitle text, and a plain View named
 * viewLine. Both inflate overloads end in bind, which checks eight child ids in order and throws
 * on the first one that is missing. An instance therefore always holds all eight views. The root
 * ConstraintLayout stays private behind getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailCaseItemPlanABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img3dFlag;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgSmall1;

  @NonNull
  public final ImageView imgSmall2;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup. The other
   * fields require their stated class, and the assignment in bind throws ClassCastException if the
   * found view does not match.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind, once every argument has been confirmed non-null.
   */
  private CompanyDetailCaseItemPlanABinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img3dFlag, @NonNull ImageView imgCover, @NonNull ImageView imgSmall1,
      @NonNull ImageView imgSmall2, @NonNull LinearLayout llCover,
      @NonNull TMUIPingFangRegularTextView tvSubTitle,
      @NonNull TMUIPingFangRegularTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.img3dFlag = img3dFlag;
    this.imgCover = imgCover;
    this.imgSmall1 = imgSmall1;
    this.imgSmall2 = imgSmall2;
    this.llCover = llCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCaseItemPlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCaseItemPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the layout's own ConstraintLayout while still taking
    // LayoutParams from parent. The addView below does the attaching.
    View root = inflater.inflate(R.layout.company_detail_case_item_plan_a, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCaseItemPlanABinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by name.
    int id;
    // If img_small_2 is missing, the break leaves id at R.id.img_small_2. In that case ll_cover,
    // tv_sub_title, tv_title and view_line are never searched, and the message names img_small_2.
    missingId: {
      id = R.id.img_3d_flag;
      ImageView img3dFlag = ViewBindings.findChildViewById(rootView, id);
      if (img3dFlag == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_small_1;
      ImageView imgSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall1 == null) {
        break missingId;
      }

      id = R.id.img_small_2;
      ImageView imgSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall2 == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TMUIPingFangRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all eight lookups have passed.
      return new CompanyDetailCaseItemPlanABinding((ConstraintLayout) rootView, img3dFlag,
          imgCover, imgSmall1, imgSmall2, llCover, tvSubTitle, tvTitle, viewLine);
    }
    // The message gives the full resource name, so a layout that lacks one of these ids is
    // identified without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
