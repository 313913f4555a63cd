/*
 * Binds the community_item_diary_book_item layout, rooted at a ConstraintLayout, to an ImageView,
 * two plain View fields and two text views. inflate builds the view tree and calls bind, which
 * resolves five children in a fixed order. The first child that is absent aborts the binding with
 * a NullPointerException naming its id, so no partly filled instance is returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommunityItemDiaryBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View leftGradient;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final View vBg;

  private CommunityItemDiaryBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull View leftGradient, @NonNull TextView tvDesc,
      @NonNull TCustomPingFangMediumTextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.leftGradient = leftGradient;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemDiaryBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemDiaryBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent only triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_diary_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemDiaryBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.left_gradient;
      // leftGradient and vBg are typed as plain View, so any view class with these ids satisfies
      // the lookup. Only a missing id makes it fail.
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup casts to TCustomPingFangMediumTextView on assignment. A view of another class
      // under tv_title therefore throws ClassCastException rather than taking the missing-id path.
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new CommunityItemDiaryBookItemBinding((ConstraintLayout) rootView, ivCover,
          leftGradient, tvDesc, tvTitle, vBg);
    }
    // id still holds the id of the lookup that broke out. For example, it is R.id.v_bg when the
    // first four views were found but v_bg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
