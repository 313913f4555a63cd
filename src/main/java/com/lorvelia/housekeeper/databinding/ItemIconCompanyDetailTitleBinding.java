/*
 * Binds the company detail title item: a RoundConstraintLayout that serves as both the root and
 * the exposed container, plus an icon, an arrow image and a content text view. bind takes the
 * container from the root without a lookup. It then searches for the three children in order and
 * fails on the first one missing, so callers always get a binding with every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemIconCompanyDetailTitleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), so changing its properties changes the
   * root.
   */
  @NonNull
  public final RoundConstraintLayout clContainerItemIconCompanyDetailItem;

  @NonNull
  public final ImageView ivArrowItemIconCompanyDetailItem;

  @NonNull
  public final ImageView ivIconItemIconCompanyDetailItem;

  @NonNull
  public final TMUIPingFangTextView tvContentItemIconCompanyDetailItem;

  private ItemIconCompanyDetailTitleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout clContainerItemIconCompanyDetailItem,
      @NonNull ImageView ivArrowItemIconCompanyDetailItem,
      @NonNull ImageView ivIconItemIconCompanyDetailItem,
      @NonNull TMUIPingFangTextView tvContentItemIconCompanyDetailItem) {
    this.rootView = rootView;
    this.clContainerItemIconCompanyDetailItem = clContainerItemIconCompanyDetailItem;
    this.ivArrowItemIconCompanyDetailItem = ivArrowItemIconCompanyDetailItem;
    this.ivIconItemIconCompanyDetailItem = ivIconItemIconCompanyDetailItem;
    this.tvContentItemIconCompanyDetailItem = tvContentItemIconCompanyDetailItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconCompanyDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconCompanyDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_company_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconCompanyDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // The container cast runs before id is first assigned. A root of the wrong type therefore
    // fails with ClassCastException rather than through the missing-ID message.
    missingId: {
      // The root layout doubles as the container view
      RoundConstraintLayout clContainerItemIconCompanyDetailItem = (RoundConstraintLayout) rootView;

      // The arrow, icon and content views are checked in that order. With the arrow present and
      // the icon missing, the break happens at the second check and the message names the icon ID.
      id = R.id.iv_arrow_item_icon_company_detail_item;
      ImageView ivArrowItemIconCompanyDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowItemIconCompanyDetailItem == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_icon_company_detail_item;
      ImageView ivIconItemIconCompanyDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemIconCompanyDetailItem == null) {
        break missingId;
      }

      id = R.id.tv_content_item_icon_company_detail_item;
      TMUIPingFangTextView tvContentItemIconCompanyDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemIconCompanyDetailItem == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so both constructor
      // parameters hold the same view.
      return new ItemIconCompanyDetailTitleBinding((RoundConstraintLayout) rootView,
          clContainerItemIconCompanyDetailItem, ivArrowItemIconCompanyDetailItem,
          ivIconItemIconCompanyDetailItem, tvContentItemIconCompanyDetailItem);
    }
    // Reached only through a break, and every break follows an assignment to id, so id always
    // holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
