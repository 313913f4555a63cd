/*
 * Holds typed references into the search_item_diary_in_all layout: a cover image, a THeadView, and
 * two text views of different custom font classes under a ConstraintLayout root. inflate creates
 * the views and bind resolves them. bind checks four ids in a fixed order and throws on the first
 * absent one, so a binding with some fields unset is never returned.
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
import com.lorvelia.housekeeper.base.custom.TCustomBebasNeueRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class SearchItemDiaryInAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final THeadView ivItemDiaryHead;

  @NonNull
  public final TCustomPingFangRegularTextView tvAuthorName;

  @NonNull
  public final TCustomBebasNeueRegularTextView tvDiaryTitle;

  private SearchItemDiaryInAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull THeadView ivItemDiaryHead,
      @NonNull TCustomPingFangRegularTextView tvAuthorName,
      @NonNull TCustomBebasNeueRegularTextView tvDiaryTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivItemDiaryHead = ivItemDiaryHead;
    this.tvAuthorName = tvAuthorName;
    this.tvDiaryTitle = tvDiaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemDiaryInAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemDiaryInAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false, so inflate returns
    // the root view; the manual addView below requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.search_item_diary_in_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemDiaryInAllBinding bind(@NonNull View rootView) {
    int id;
    // If iv_cover and iv_item_diary_head are found but tv_author_name is not, control leaves the
    // block with id equal to R.id.tv_author_name, and tv_diary_title is never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_item_diary_head;
      THeadView ivItemDiaryHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDiaryHead == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TCustomPingFangRegularTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_diary_title;
      TCustomBebasNeueRegularTextView tvDiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, and only after all four child lookups have succeeded.
      return new SearchItemDiaryInAllBinding((ConstraintLayout) rootView, ivCover, ivItemDiaryHead,
          tvAuthorName, tvDiaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
