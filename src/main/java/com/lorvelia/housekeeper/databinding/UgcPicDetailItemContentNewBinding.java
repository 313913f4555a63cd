/*
 * Binds a layout whose ConstraintLayout root holds two text views, tv_detail_content and
 * tv_detail_title. Both inflate methods build the view tree and hand it to bind. bind checks both
 * ids under the root and fails with a NullPointerException naming the first one that is absent.
 * The root is exposed twice, through getRoot and through the public constraintRoot field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPicDetailItemContentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts rootView itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TMUIPingFangRegularTextView tvDetailContent;

  @NonNull
  public final TMUIPingFangMediumTextView tvDetailTitle;

  private UgcPicDetailItemContentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot,
      @NonNull TMUIPingFangRegularTextView tvDetailContent,
      @NonNull TMUIPingFangMediumTextView tvDetailTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root through addView
   * after inflation.
   */
  @NonNull
  public static UgcPicDetailItemContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run tv_detail_content first, then tv_detail_title; if both are absent the error names
   * tv_detail_content, since the first break ends the block.
   */
  @NonNull
  public static UgcPicDetailItemContentNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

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

      return new UgcPicDetailItemContentNewBinding((ConstraintLayout) rootView, constraintRoot,
          tvDetailContent, tvDetailTitle);
    }
    // Reached only by a break, so id always holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
