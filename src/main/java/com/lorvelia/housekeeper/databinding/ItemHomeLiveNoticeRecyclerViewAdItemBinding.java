/*
 * Holds direct references to the views of the live-notice ad item layout: a RoundConstraintLayout
 * root and one cover ImageView. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind. bind checks that the
 * required child exists and throws instead of returning a partly filled binding.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemHomeLiveNoticeRecyclerViewAdItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeLiveNoticeRecyclerViewAdItemCoverIconIv;

  private ItemHomeLiveNoticeRecyclerViewAdItemBinding(
      @NonNull RoundConstraintLayout rootView,
      @NonNull ImageView itemHomeLiveNoticeRecyclerViewAdItemCoverIconIv) {
    this.rootView = rootView;
    this.itemHomeLiveNoticeRecyclerViewAdItemCoverIconIv = itemHomeLiveNoticeRecyclerViewAdItemCoverIconIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveNoticeRecyclerViewAdItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveNoticeRecyclerViewAdItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It still receives the parent so the root gets
    // layout params built for that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_home_live_notice_recycler_view_ad_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent; with a
      // null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveNoticeRecyclerViewAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_home_live_notice_recycler_view_ad_item_cover_icon_iv;
      ImageView itemHomeLiveNoticeRecyclerViewAdItemCoverIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLiveNoticeRecyclerViewAdItemCoverIconIv == null) {
        break missingId;
      }

      // The cast assumes the root view is a RoundConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ItemHomeLiveNoticeRecyclerViewAdItemBinding((RoundConstraintLayout) rootView, itemHomeLiveNoticeRecyclerViewAdItemCoverIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
