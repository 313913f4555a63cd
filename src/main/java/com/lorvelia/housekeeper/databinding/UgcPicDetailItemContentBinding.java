/*
 * Binds the ugc_pic_detail_item_content layout: a ConstraintLayout root, exposed as rootView and
 * as constraintRoot, holding a TMUIPingFangRegularTextView for content and a
 * TMUIPingFangMediumTextView for the title. bind finds the content view first and the title
 * second, so a layout missing both reports tv_detail_content. Instances are immutable and come
 * only from inflate or bind.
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

public final class UgcPicDetailItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TMUIPingFangRegularTextView tvDetailContent;

  @NonNull
  public final TMUIPingFangMediumTextView tvDetailTitle;

  private UgcPicDetailItemContentBinding(@NonNull ConstraintLayout rootView,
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
  public static UgcPicDetailItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container; the root comes back detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_content, parent, false);
    if (attachToParent) {
      // Added after inflation so the view is attached exactly once and with the layout params
      // built for parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemContentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.tv_detail_content;
      TMUIPingFangRegularTextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      // Reached only after tv_detail_content was found; a null here leaves id set to
      // tv_detail_title for the message.
      TMUIPingFangMediumTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      return new UgcPicDetailItemContentBinding((ConstraintLayout) rootView, constraintRoot,
          tvDetailContent, tvDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
