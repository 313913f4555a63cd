/*
 * Binds the recommend card layout, under a RoundConstraintLayout root, to a holder exposing four
 * children: a TGridView, two ImageViews and a medium text view. Both inflate overloads end in
 * bind, so every instance has passed the same lookup and none of its fields is null. The fields
 * are final and set once in the private constructor, so a holder keeps referring to the views of
 * the root it was built from.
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
import com.lorvelia.housekeeper.base.custom.TGridView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowRecommendCardViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TGridView layoutFlowRecommendCardViewGridView;

  @NonNull
  public final ImageView layoutFlowRecommendCardViewIvCover;

  @NonNull
  public final ImageView layoutFlowRecommendCardViewIvSearch;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowRecommendCardViewTvTitle;

  private LayoutFlowRecommendCardViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TGridView layoutFlowRecommendCardViewGridView,
      @NonNull ImageView layoutFlowRecommendCardViewIvCover,
      @NonNull ImageView layoutFlowRecommendCardViewIvSearch,
      @NonNull TCustomPingFangMediumTextView layoutFlowRecommendCardViewTvTitle) {
    this.rootView = rootView;
    this.layoutFlowRecommendCardViewGridView = layoutFlowRecommendCardViewGridView;
    this.layoutFlowRecommendCardViewIvCover = layoutFlowRecommendCardViewIvCover;
    this.layoutFlowRecommendCardViewIvSearch = layoutFlowRecommendCardViewIvSearch;
    this.layoutFlowRecommendCardViewTvTitle = layoutFlowRecommendCardViewTvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowRecommendCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent and is
    // returned detached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowRecommendCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation and attaching apart: with true, inflate would return the
    // parent rather than the layout root, and bind would then look for the children under the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_flow_recommend_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowRecommendCardViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The four lookups run in the order written and stop at the first missing view. For example,
    // if the grid view is found but the cover image is not, id is left at the cover's id, the
    // search and title lookups never run, and only the cover is named in the exception.
    missingId: {
      id = R.id.layout_flow_recommend_card_view_grid_view;
      TGridView layoutFlowRecommendCardViewGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRecommendCardViewGridView == null) {
        break missingId;
      }

      id = R.id.layout_flow_recommend_card_view_iv_cover;
      ImageView layoutFlowRecommendCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRecommendCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_recommend_card_view_iv_search;
      ImageView layoutFlowRecommendCardViewIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRecommendCardViewIvSearch == null) {
        break missingId;
      }

      id = R.id.layout_flow_recommend_card_view_tv_title;
      TCustomPingFangMediumTextView layoutFlowRecommendCardViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowRecommendCardViewTvTitle == null) {
        break missingId;
      }

      return new LayoutFlowRecommendCardViewBinding((RoundConstraintLayout) rootView,
          layoutFlowRecommendCardViewGridView, layoutFlowRecommendCardViewIvCover,
          layoutFlowRecommendCardViewIvSearch, layoutFlowRecommendCardViewTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
