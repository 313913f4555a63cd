/*
 * Binds a list item layout with a RelativeLayout root to typed references for its author wrapper,
 * cover image, hot info text and title. Either inflate overload inflates the layout resource and
 * hands the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all four are found; otherwise it throws, naming the first id it could not find.
 * Callers then reach the views through the public final fields and getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Every field is set once in the private constructor, so an instance can only come from inflate or
 * bind.
 */
public final class LayoutItemStrategyDetailCateForTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutItemStrategyDetailCateForTopicAuthorWrapper;

  @NonNull
  public final ImageView layoutItemStrategyDetailCateForTopicCoverIv;

  @NonNull
  public final TCustomPingFangRegularTextView layoutItemStrategyDetailCateForTopicHotInfoTv;

  @NonNull
  public final TCustomPingFangMediumTextView layoutItemStrategyDetailCateForTopicTitle;

  private LayoutItemStrategyDetailCateForTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutItemStrategyDetailCateForTopicAuthorWrapper,
      @NonNull ImageView layoutItemStrategyDetailCateForTopicCoverIv,
      @NonNull TCustomPingFangRegularTextView layoutItemStrategyDetailCateForTopicHotInfoTv,
      @NonNull TCustomPingFangMediumTextView layoutItemStrategyDetailCateForTopicTitle) {
    this.rootView = rootView;
    this.layoutItemStrategyDetailCateForTopicAuthorWrapper = layoutItemStrategyDetailCateForTopicAuthorWrapper;
    this.layoutItemStrategyDetailCateForTopicCoverIv = layoutItemStrategyDetailCateForTopicCoverIv;
    this.layoutItemStrategyDetailCateForTopicHotInfoTv = layoutItemStrategyDetailCateForTopicHotInfoTv;
    this.layoutItemStrategyDetailCateForTopicTitle = layoutItemStrategyDetailCateForTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStrategyDetailCateForTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container; whoever
    // adds it to a hierarchy supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStrategyDetailCateForTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is this layout's own root rather
    // than the parent. A given parent is used only by LayoutInflater to build the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_item_strategy_detail_cate_for_topic, parent, false);
    // attachToParent true needs a non-null parent; with parent null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStrategyDetailCateForTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_item_strategy_detail_cate_for_topic_author_wrapper;
      LinearLayout layoutItemStrategyDetailCateForTopicAuthorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateForTopicAuthorWrapper == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_for_topic_cover_iv;
      ImageView layoutItemStrategyDetailCateForTopicCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateForTopicCoverIv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_for_topic_hot_info_tv;
      TCustomPingFangRegularTextView layoutItemStrategyDetailCateForTopicHotInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateForTopicHotInfoTv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_for_topic_title;
      TCustomPingFangMediumTextView layoutItemStrategyDetailCateForTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateForTopicTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type makes it
      // throw ClassCastException.
      return new LayoutItemStrategyDetailCateForTopicBinding((RelativeLayout) rootView,
          layoutItemStrategyDetailCateForTopicAuthorWrapper, layoutItemStrategyDetailCateForTopicCoverIv,
          layoutItemStrategyDetailCateForTopicHotInfoTv, layoutItemStrategyDetailCateForTopicTitle);
    }
    // This line is reached only through break, with id still holding the lookup that failed.
    // getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
