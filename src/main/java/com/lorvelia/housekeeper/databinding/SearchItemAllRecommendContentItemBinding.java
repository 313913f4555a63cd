/*
 * Wraps the search_item_all_recommend_content_item layout, a ConstraintLayout root holding a
 * THeadView, a cover ImageView, a LinearLayoutCompat and two custom text views. Each inflate
 * overload inflates the layout and passes the result to bind. bind fetches the five children by id
 * in the order head_view, iv_cover, rb_tip, tv_nick, tv_title. If any lookup comes back null it
 * stops there, and it raises a NullPointerException that carries the resource name of that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class SearchItemAllRecommendContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final THeadView headView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat rbTip;

  @NonNull
  public final TCustomPingFangRegularTextView tvNick;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private SearchItemAllRecommendContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull THeadView headView, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat rbTip, @NonNull TCustomPingFangRegularTextView tvNick,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivCover = ivCover;
    this.rbTip = rbTip;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: the view is neither attached nor given a parent's
   * layout params.
   */
  @NonNull
  public static SearchItemAllRecommendContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAllRecommendContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is this layout's own root.
    // Attaching by hand in the next step still gives the caller the choice.
    View root = inflater.inflate(R.layout.search_item_all_recommend_content_item, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first missing view. For example, if rb_tip and tv_nick are both
   * absent, id still holds rb_tip when the block is left, and only rb_tip is reported.
   */
  @NonNull
  public static SearchItemAllRecommendContentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head_view;
      THeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rb_tip;
      LinearLayoutCompat rbTip = ViewBindings.findChildViewById(rootView, id);
      if (rbTip == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TCustomPingFangRegularTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with a ClassCastException if bind is handed a view of
      // another type.
      return new SearchItemAllRecommendContentItemBinding((ConstraintLayout) rootView, headView,
          ivCover, rbTip, tvNick, tvTitle);
    }
    // The id is turned into its full resource name so that the message says which view is missing
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
