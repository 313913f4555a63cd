/*
 * Binds the ugc_pic_detail_item_content_contract_new layout. Besides its ConstraintLayout root, it
 * has ten required children: a Guideline, two TImageViewTrapezium views named left and right, a
 * nested ConstraintLayout llImg, title and content text views, and four plain views. bind checks
 * each child in a fixed order and stops at the first one missing, so the thrown message names
 * exactly one id. Every reference is final, and the holder is created only inside bind, reached
 * directly or through either inflate overload.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.newdetail.view.TImageViewTrapezium;

public final class UgcPicDetailItemContentContractNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, kept public next to the private rootView and set from the same cast.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * A ConstraintLayout positioning helper that draws nothing, so this reference serves only to
   * move the guide.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TImageViewTrapezium left;

  @NonNull
  public final ConstraintLayout llImg;

  @NonNull
  public final TImageViewTrapezium right;

  @NonNull
  public final TMUIPingFangRegularTextView tvDetailContent;

  @NonNull
  public final TMUIPingFangMediumTextView tvDetailTitle;

  @NonNull
  public final View viewClicker1;

  @NonNull
  public final View viewClicker2;

  @NonNull
  public final View viewGuide1;

  @NonNull
  public final View viewGuide2;

  private UgcPicDetailItemContentContractNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull Guideline guideline,
      @NonNull TImageViewTrapezium left, @NonNull ConstraintLayout llImg,
      @NonNull TImageViewTrapezium right, @NonNull TMUIPingFangRegularTextView tvDetailContent,
      @NonNull TMUIPingFangMediumTextView tvDetailTitle, @NonNull View viewClicker1,
      @NonNull View viewClicker2, @NonNull View viewGuide1, @NonNull View viewGuide2) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.guideline = guideline;
    this.left = left;
    this.llImg = llImg;
    this.right = right;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
    this.viewClicker1 = viewClicker1;
    this.viewClicker2 = viewClicker2;
    this.viewGuide1 = viewGuide1;
    this.viewGuide2 = viewGuide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemContentContractNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailItemContentContractNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; the addView
    // below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_content_contract_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemContentContractNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // First of ten lookups. The order guideline, left, ll_img, right, content, title, the two
      // clickers, then the two guides decides which id the error names.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left;
      // The generic result is cast to TImageViewTrapezium on assignment, so a view with this id
      // but of another class fails with ClassCastException rather than the missing-view error.
      TImageViewTrapezium left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_img;
      // Searched for from the outer root, so a match anywhere below the root counts, not only a
      // direct child.
      ConstraintLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.right;
      TImageViewTrapezium right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TMUIPingFangRegularTextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TMUIPingFangMediumTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_clicker_1;
      View viewClicker1 = ViewBindings.findChildViewById(rootView, id);
      if (viewClicker1 == null) {
        break missingId;
      }

      id = R.id.view_clicker_2;
      View viewClicker2 = ViewBindings.findChildViewById(rootView, id);
      if (viewClicker2 == null) {
        break missingId;
      }

      id = R.id.view_guide_1;
      View viewGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide1 == null) {
        break missingId;
      }

      id = R.id.view_guide_2;
      View viewGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide2 == null) {
        break missingId;
      }

      // Argument order must match the private constructor. Four parameters share type View, so
      // swapping the clicker and guide arguments would still compile.
      return new UgcPicDetailItemContentContractNewBinding((ConstraintLayout) rootView,
          constraintRoot, guideline, left, llImg, right, tvDetailContent, tvDetailTitle,
          viewClicker1, viewClicker2, viewGuide1, viewGuide2);
    }
    // Example: with everything present except view_guide_2, the nine earlier lookups pass and id
    // ends as R.id.view_guide_2, giving a name like ...:id/view_guide_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
