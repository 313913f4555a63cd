/*
 * Wraps one inflated recommend card layout and exposes its cover image, title text and wrapping
 * LinearLayout as public final fields, with its ConstraintLayout root available through getRoot.
 * The one-argument inflate creates the views with no container, while the three-argument form uses
 * a parent for layout parameters; both then pass the root to bind. bind resolves the three
 * children in a fixed order and stops at the first absent one, turning its id into a resource name
 * for the exception.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class LayoutFlowVideoRecommendCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutFlowRecommendCardViewIvCover;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowRecommendCardViewTvTitle;

  @NonNull
  public final LinearLayout layoutFlowRecommendCardViewWrapper;

  private LayoutFlowVideoRecommendCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutFlowRecommendCardViewIvCover,
      @NonNull TCustomPingFangMediumTextView layoutFlowRecommendCardViewTvTitle,
      @NonNull LinearLayout layoutFlowRecommendCardViewWrapper) {
    this.rootView = rootView;
    this.layoutFlowRecommendCardViewIvCover = layoutFlowRecommendCardViewIvCover;
    this.layoutFlowRecommendCardViewTvTitle = layoutFlowRecommendCardViewTvTitle;
    this.layoutFlowRecommendCardViewWrapper = layoutFlowRecommendCardViewWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowVideoRecommendCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML produce no LayoutParams, so a
    // caller who adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowVideoRecommendCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flow_video_recommend_card_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The root is appended as the parent's last child,
      // after inflation has already used the parent for layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowVideoRecommendCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both the cover and
      // the wrapper are absent, the cover's id is the one named.
      id = R.id.layout_flow_recommend_card_view_iv_cover;
      ImageView layoutFlowRecommendCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRecommendCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_recommend_card_view_tv_title;
      TCustomPingFangMediumTextView layoutFlowRecommendCardViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRecommendCardViewTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_flow_recommend_card_view_wrapper;
      LinearLayout layoutFlowRecommendCardViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRecommendCardViewWrapper == null) {
        break missingId;
      }

      // The wrapper comes from a search of the root's children, so it is never the root itself and
      // stays a different view from getRoot(). The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutFlowVideoRecommendCardViewBinding((ConstraintLayout) rootView,
          layoutFlowRecommendCardViewIvCover, layoutFlowRecommendCardViewTvTitle,
          layoutFlowRecommendCardViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
