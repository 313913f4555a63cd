/*
 * Gives typed access to the ten views of the search_item_all_stategy layout: a TMUIFrameLayout
 * root, three LinearLayouts, two ImageViews and four custom text views. Both inflate overloads
 * inflate that layout and hand the result to bind. bind resolves the nine children by id one after
 * another, and leaves the labelled block as soon as one is null. It then builds the holder or
 * throws a NullPointerException naming the first missing id. The fields are final, and after bind
 * succeeds none of them is null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class SearchItemAllStategyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as TMUIFrameLayout rather than as a plain
   * View.
   */
  @NonNull
  private final TMUIFrameLayout rootView;

  @NonNull
  public final LinearLayout allStategyTrip1;

  @NonNull
  public final LinearLayout allStategyTrip2;

  @NonNull
  public final TCustomPingFangRegularTextView allStategyTripText1;

  @NonNull
  public final TCustomPingFangRegularTextView allStategyTripText2;

  @NonNull
  public final LinearLayout clSearchRecommParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverTrip;

  @NonNull
  public final TCustomPingFangRegularTextView tvContentDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  /**
   * Private; bind is the only caller and passes the views in the same order it looked them up.
   */
  private SearchItemAllStategyBinding(@NonNull TMUIFrameLayout rootView,
      @NonNull LinearLayout allStategyTrip1, @NonNull LinearLayout allStategyTrip2,
      @NonNull TCustomPingFangRegularTextView allStategyTripText1,
      @NonNull TCustomPingFangRegularTextView allStategyTripText2,
      @NonNull LinearLayout clSearchRecommParent, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverTrip, @NonNull TCustomPingFangRegularTextView tvContentDesc,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.allStategyTrip1 = allStategyTrip1;
    this.allStategyTrip2 = allStategyTrip2;
    this.allStategyTripText1 = allStategyTripText1;
    this.allStategyTripText2 = allStategyTripText2;
    this.clSearchRecommParent = clSearchRecommParent;
    this.ivCover = ivCover;
    this.ivCoverTrip = ivCoverTrip;
    this.tvContentDesc = tvContentDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TMUIFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is attached.
   */
  @NonNull
  public static SearchItemAllStategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAllStategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's own top view, which bind expects.
    // Passing the parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.search_item_all_stategy, parent, false);
    // addView is reached only when the flag is true. With a null parent it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in the order the fields are declared, and the first null decides the
   * error. For example, if both iv_cover_trip and tv_title are absent, id still holds
   * iv_cover_trip when the block is left, and only that id is named.
   */
  @NonNull
  public static SearchItemAllStategyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_stategy_trip1;
      LinearLayout allStategyTrip1 = ViewBindings.findChildViewById(rootView, id);
      if (allStategyTrip1 == null) {
        break missingId;
      }

      id = R.id.all_stategy_trip2;
      LinearLayout allStategyTrip2 = ViewBindings.findChildViewById(rootView, id);
      if (allStategyTrip2 == null) {
        break missingId;
      }

      id = R.id.all_stategy_trip_text1;
      TCustomPingFangRegularTextView allStategyTripText1 = ViewBindings.findChildViewById(rootView, id);
      if (allStategyTripText1 == null) {
        break missingId;
      }

      id = R.id.all_stategy_trip_text2;
      TCustomPingFangRegularTextView allStategyTripText2 = ViewBindings.findChildViewById(rootView, id);
      if (allStategyTripText2 == null) {
        break missingId;
      }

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

      id = R.id.iv_cover_trip;
      ImageView ivCoverTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTrip == null) {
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

      // The cast throws a ClassCastException unless rootView is a TMUIFrameLayout, so bind needs
      // the layout's root, not one of its children.
      return new SearchItemAllStategyBinding((TMUIFrameLayout) rootView, allStategyTrip1,
          allStategyTrip2, allStategyTripText1, allStategyTripText2, clSearchRecommParent, ivCover,
          ivCoverTrip, tvContentDesc, tvTitle);
    }
    // Converts the numeric id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
