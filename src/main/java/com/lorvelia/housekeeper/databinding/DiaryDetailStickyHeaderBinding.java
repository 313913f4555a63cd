/*
 * Binds the diary_detail_sticky_header layout, whose root is the text view it exposes, so rootView
 * and stickyHeaderTvTitle point to the same view. inflate builds the view and passes it to bind,
 * which only null-checks and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DiaryDetailStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangMediumTextView rootView;

  @NonNull
  public final TCustomPingFangMediumTextView stickyHeaderTvTitle;

  private DiaryDetailStickyHeaderBinding(@NonNull TCustomPingFangMediumTextView rootView,
      @NonNull TCustomPingFangMediumTextView stickyHeaderTvTitle) {
    this.rootView = rootView;
    this.stickyHeaderTvTitle = stickyHeaderTvTitle;
  }

  @Override
  @NonNull
  public TCustomPingFangMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView below does so when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.diary_detail_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailStickyHeaderBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds and would let a holder with null fields be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not this text view type.
    TCustomPingFangMediumTextView stickyHeaderTvTitle = (TCustomPingFangMediumTextView) rootView;

    return new DiaryDetailStickyHeaderBinding((TCustomPingFangMediumTextView) rootView,
        stickyHeaderTvTitle);
  }
}
