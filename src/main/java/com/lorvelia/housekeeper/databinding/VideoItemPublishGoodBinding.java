/*
 * Binds the video_item_publish_good layout, a ConstraintLayout holding two image views and three
 * text views that are looked up by id. Both inflate overloads end in bind. bind resolves the five
 * children in a fixed order and builds the binding only when all of them are found, so callers can
 * use every field without null checks. A missing id stops binding with a NullPointerException
 * naming it, and a view of the wrong class under an id fails with ClassCastException.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class VideoItemPublishGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivGoodPic;

  @NonNull
  public final TMUIPingFangRegularTextView tvGoodDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvGoodPrice;

  @NonNull
  public final TMUIPingFangMediumTextView tvGoodTitle;

  private VideoItemPublishGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivGoodPic,
      @NonNull TMUIPingFangRegularTextView tvGoodDesc,
      @NonNull TMUIPingFangMediumTextView tvGoodPrice,
      @NonNull TMUIPingFangMediumTextView tvGoodTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivGoodPic = ivGoodPic;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodTitle = tvGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPublishGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes do not become LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemPublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this step; adding it to the parent is a separate
    // call. A true attach flag with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.video_item_publish_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemPublishGoodBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Lookups run from ivDelete to tvGoodTitle and stop at the first miss. With tv_good_desc and
    // tv_good_price both absent, the message names tv_good_desc. If an id appears more than once
    // below the root, the first match found in child order is bound.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_good_pic;
      AppCompatImageView ivGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TMUIPingFangRegularTextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TMUIPingFangMediumTextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TMUIPingFangMediumTextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed, so a wrongly typed
      // root is reported after any missing child.
      return new VideoItemPublishGoodBinding((ConstraintLayout) rootView, ivDelete, ivGoodPic,
          tvGoodDesc, tvGoodPrice, tvGoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
