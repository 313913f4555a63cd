/*
 * Wraps one inflated diary_item_menu_company tree, a ConstraintLayout root holding two images, a
 * rating bar and five text views, and exposes each child as a final field. Instances come only
 * from bind, called either directly on an existing tree or through inflate, which builds the tree
 * first. bind resolves the eight ids in a fixed order and never builds a partial binding, so every
 * field of an instance is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryItemMenuCompanyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompany;

  @NonNull
  public final TMUIRatingBar ivCompanyStar;

  @NonNull
  public final AppCompatImageView ivCompanyTag;

  @NonNull
  public final TMUIPingFangRegularTextView tvAvgPrice;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentNum;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyName;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyStar;

  @NonNull
  public final TMUIPingFangRegularTextView tvRecentServiceNum;

  private DiaryItemMenuCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCompany, @NonNull TMUIRatingBar ivCompanyStar,
      @NonNull AppCompatImageView ivCompanyTag, @NonNull TMUIPingFangRegularTextView tvAvgPrice,
      @NonNull TMUIPingFangRegularTextView tvCommentNum,
      @NonNull TMUIPingFangRegularTextView tvCompanyName,
      @NonNull TMUIPingFangRegularTextView tvCompanyStar,
      @NonNull TMUIPingFangRegularTextView tvRecentServiceNum) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivCompanyStar = ivCompanyStar;
    this.ivCompanyTag = ivCompanyTag;
    this.tvAvgPrice = tvAvgPrice;
    this.tvCommentNum = tvCommentNum;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyStar = tvCompanyStar;
    this.tvRecentServiceNum = tvRecentServiceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemMenuCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemMenuCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. A given parent only supplies the root's layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.diary_item_menu_company, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemMenuCompanyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.iv_company;
      // A null result means no view with this id was found under rootView.
      AppCompatImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_company_star;
      TMUIRatingBar ivCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyStar == null) {
        break missingId;
      }

      id = R.id.iv_company_tag;
      AppCompatImageView ivCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTag == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      TMUIPingFangRegularTextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TMUIPingFangRegularTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TMUIPingFangRegularTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_star;
      TMUIPingFangRegularTextView tvCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStar == null) {
        break missingId;
      }

      id = R.id.tv_recent_service_num;
      TMUIPingFangRegularTextView tvRecentServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentServiceNum == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, even though all eight children were found.
      return new DiaryItemMenuCompanyBinding((ConstraintLayout) rootView, ivCompany, ivCompanyStar,
          ivCompanyTag, tvAvgPrice, tvCommentNum, tvCompanyName, tvCompanyStar,
          tvRecentServiceNum);
    }
    // Reached only through a break. getResourceName expands the numeric id to its full name, for
    // example com.lorvelia.housekeeper:id/tv_avg_price when the fourth lookup fails, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
