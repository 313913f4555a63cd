/*
 * Binds the ucenter_item_goods layout to one cover image and two text views. Callers either
 * inflate it through inflate, which hands the new view to bind, or pass an existing view to bind.
 * bind checks the three children in order and throws, naming the first missing ID, if any is
 * absent.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UcenterItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TMUIPingFangMediumTextView tvPrice;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all three children have been checked for
   * null.
   */
  private UcenterItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TMUIPingFangMediumTextView tvPrice, @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added afterwards only when attachToParent is
   * true. That case needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static UcenterItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemGoodsBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the failure path can report it. If iv_cover is
    // found but tv_price is not, the message names tv_price.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TMUIPingFangMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UcenterItemGoodsBinding((ConstraintLayout) rootView, ivCover, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
