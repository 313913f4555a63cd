/*
 * Binds the search_recomm_card layout: a ConstraintLayout root holding a cover image, a title and
 * four button text views of one custom font class. Both inflate overloads pass through bind, which
 * casts the root and then resolves six children by id in a fixed order, throwing on the first one
 * that is absent. clRecomCard is the root itself, so it and getRoot() return one object.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class SearchRecommCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind fills it by casting rather than by searching.
   */
  @NonNull
  public final ConstraintLayout clRecomCard;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TCustomPingFangMediumTextView tvBtnFour;

  @NonNull
  public final TCustomPingFangMediumTextView tvBtnOne;

  @NonNull
  public final TCustomPingFangMediumTextView tvBtnThree;

  @NonNull
  public final TCustomPingFangMediumTextView tvBtnTwo;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private SearchRecommCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecomCard, @NonNull ImageView ivCover,
      @NonNull TCustomPingFangMediumTextView tvBtnFour,
      @NonNull TCustomPingFangMediumTextView tvBtnOne,
      @NonNull TCustomPingFangMediumTextView tvBtnThree,
      @NonNull TCustomPingFangMediumTextView tvBtnTwo,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.clRecomCard = clRecomCard;
    this.ivCover = ivCover;
    this.tvBtnFour = tvBtnFour;
    this.tvBtnOne = tvBtnOne;
    this.tvBtnThree = tvBtnThree;
    this.tvBtnTwo = tvBtnTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root with layout params taken from parent;
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.search_recomm_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches beneath rootView, so the field for the root is taken by
      // cast. This runs first, so a wrong root type fails before any id check.
      ConstraintLayout clRecomCard = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, not button number: four, one, three, two. If
      // tv_btn_four and tv_btn_one resolve but tv_btn_three is absent, id is R.id.tv_btn_three,
      // and tv_btn_two and tv_title are never searched.
      id = R.id.tv_btn_four;
      TCustomPingFangMediumTextView tvBtnFour = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFour == null) {
        break missingId;
      }

      id = R.id.tv_btn_one;
      TCustomPingFangMediumTextView tvBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOne == null) {
        break missingId;
      }

      id = R.id.tv_btn_three;
      TCustomPingFangMediumTextView tvBtnThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnThree == null) {
        break missingId;
      }

      id = R.id.tv_btn_two;
      TCustomPingFangMediumTextView tvBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchRecommCardBinding((ConstraintLayout) rootView, clRecomCard, ivCover,
          tvBtnFour, tvBtnOne, tvBtnThree, tvBtnTwo, tvTitle);
    }
    // Reached only by a break; id names the lookup that failed, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
