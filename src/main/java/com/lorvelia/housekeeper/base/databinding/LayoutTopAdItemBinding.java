/*
 * Wraps the layout_top_ad_item layout: a RoundConstraintLayout root that holds an ImageView and a
 * TCustomPingFangMediumTextView. Callers reach both children through fields instead of looking
 * them up again. Both inflate overloads end in bind, which resolves each child once by id and
 * throws as soon as one is missing, so a binding never holds a partial set of views.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutTopAdItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrettyPicRecycleAdItem;

  @NonNull
  public final TCustomPingFangMediumTextView tvAdTitle;

  private LayoutTopAdItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivPrettyPicRecycleAdItem,
      @NonNull TCustomPingFangMediumTextView tvAdTitle) {
    this.rootView = rootView;
    this.ivPrettyPicRecycleAdItem = ivPrettyPicRecycleAdItem;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the returned View is the layout
    // root; with true, LayoutInflater would return the parent instead. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pretty_pic_recycle_ad_item;
      ImageView ivPrettyPicRecycleAdItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyPicRecycleAdItem == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TCustomPingFangMediumTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RoundConstraintLayout, for
      // example when a child rather than the layout root is handed to bind.
      return new LayoutTopAdItemBinding((RoundConstraintLayout) rootView, ivPrettyPicRecycleAdItem,
          tvAdTitle);
    }
    // Turns the numeric id into its resource name, so a missing title gives a message ending in
    // "id/tv_ad_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
