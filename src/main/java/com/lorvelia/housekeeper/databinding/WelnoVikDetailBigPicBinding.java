/*
 * Binds the house_case_detail_big_pic layout, a FrameLayout root holding a TViewPagerFixed and a
 * FrameLayout container, to a holder with final, non-null fields. inflate produces the hierarchy
 * and delegates to bind. bind checks the pager first and the container second before building the
 * holder.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

public final class WelnoVikDetailBigPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TViewPagerFixed caseDetailPicViewpager;

  /**
   * Found by ID under the root, so it is the root itself only if the root carries
   * case_detail_view_container; otherwise it is a nested FrameLayout.
   */
  @NonNull
  public final FrameLayout caseDetailViewContainer;

  private WelnoVikDetailBigPicBinding(@NonNull FrameLayout rootView,
      @NonNull TViewPagerFixed caseDetailPicViewpager,
      @NonNull FrameLayout caseDetailViewContainer) {
    this.rootView = rootView;
    this.caseDetailPicViewpager = caseDetailPicViewpager;
    this.caseDetailViewContainer = caseDetailViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true with a null parent, the call fails at addView, so callers that
    // attach must pass a parent.
    View root = inflater.inflate(R.layout.house_case_detail_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailBigPicBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "caseDetailPicViewpager";
      TViewPagerFixed caseDetailPicViewpager = rootView.findViewById(R.id.case_detail_pic_viewpager);
      if (caseDetailPicViewpager == null) {
        break missingId;
      }

      missingId = "caseDetailViewContainer";
      FrameLayout caseDetailViewContainer = rootView.findViewById(R.id.case_detail_view_container);
      if (caseDetailViewContainer == null) {
        break missingId;
      }

      return new WelnoVikDetailBigPicBinding((FrameLayout) rootView, caseDetailPicViewpager,
          caseDetailViewContainer);
    }
    // With only two lookups, the message can name only caseDetailPicViewpager or
    // caseDetailViewContainer, and it names the pager if both are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
