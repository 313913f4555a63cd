/*
 * Binds the item_ai_modify_house_type_title layout: a ConstraintLayout root holding a house type
 * ImageView, a subtitle and a title text view. inflate creates the view tree and delegates to
 * bind, and bind resolves the three children in declared order. Once constructed, the binding's
 * final fields point at the same views for as long as the instance lives, so callers can keep it
 * alongside the root view.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class ItemAiModifyHouseTypeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHouseType;

  @NonNull
  public final TMUIPingFangTextView tvSubTitle;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  private ItemAiModifyHouseTypeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHouseType, @NonNull TMUIPingFangTextView tvSubTitle,
      @NonNull TMUIPingFangTextView tvTitle) {
    this.rootView = rootView;
    this.ivHouseType = ivHouseType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiModifyHouseTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiModifyHouseTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens separately, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_modify_house_type_title, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiModifyHouseTypeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_house_type;
      ImageView ivHouseType = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseType == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TMUIPingFangTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAiModifyHouseTypeTitleBinding((ConstraintLayout) rootView, ivHouseType,
          tvSubTitle, tvTitle);
    }
    // This is reached only through a break, with id still set to the view that failed, and
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
