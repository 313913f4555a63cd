/*
 * Holds typed references to the views of the search_item_all_recomend_service_item layout: a
 * FrameLayout root with a LinearLayout, an ImageView cover, a ShadowLinearLayout and two custom
 * text views. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and builds the holder only when all five are found; otherwise it throws with the
 * name of the first id it could not find. Callers then read the public final fields or getRoot,
 * which are set once in the private constructor and never reassigned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.index.view.ShadowLinearLayout;

public final class SearchItemAllRecomendServiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clSearchRecommParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShadowLinearLayout searchItemAllServiceItemShadow;

  @NonNull
  public final TCustomPingFangRegularTextView tvContentDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter.
   */
  private SearchItemAllRecomendServiceItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clSearchRecommParent, @NonNull ImageView ivCover,
      @NonNull ShadowLinearLayout searchItemAllServiceItemShadow,
      @NonNull TCustomPingFangRegularTextView tvContentDesc,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.clSearchRecommParent = clSearchRecommParent;
    this.ivCover = ivCover;
    this.searchItemAllServiceItemShadow = searchItemAllServiceItemShadow;
    this.tvContentDesc = tvContentDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static SearchItemAllRecomendServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAllRecomendServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below because inflating with attachToRoot true would return the parent rather than this
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.search_item_all_recomend_service_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAllRecomendServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_search_recomm_parent;
      LinearLayout clSearchRecommParent = ViewBindings.findChildViewById(rootView, id);
      if (clSearchRecommParent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.search_item_all_service_item_shadow;
      ShadowLinearLayout searchItemAllServiceItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchItemAllServiceItemShadow == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TCustomPingFangRegularTextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws a ClassCastException when rootView is not a FrameLayout, so bind must be
      // given the root of this layout, not one of its children.
      return new SearchItemAllRecomendServiceItemBinding((FrameLayout) rootView,
          clSearchRecommParent, ivCover, searchItemAllServiceItemShadow, tvContentDesc, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_title is reported
    // with a name ending in id/tv_title. Only the first missing view is named, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
