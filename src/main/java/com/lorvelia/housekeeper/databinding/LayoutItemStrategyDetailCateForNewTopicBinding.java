/*
 * Wraps one inflated layout_item_strategy_detail_cate_for_new_topic view: a RelativeLayout root
 * with a cover ImageView, a TCustomPingFangRegularTextView and a TCustomPingFangMediumTextView,
 * all held in final fields. Both inflate methods end in bind, which checks the three ids in a
 * fixed order. It either builds the binding with every field set or throws a NullPointerException
 * naming the first missing id. Calling bind directly on an existing view follows the same checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutItemStrategyDetailCateForNewTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutItemStrategyDetailCateForNewTopicCoverIv;

  @NonNull
  public final TCustomPingFangRegularTextView layoutItemStrategyDetailCateForNewTopicHotInfoTv;

  @NonNull
  public final TCustomPingFangMediumTextView layoutItemStrategyDetailCateForNewTopicTitle;

  private LayoutItemStrategyDetailCateForNewTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutItemStrategyDetailCateForNewTopicCoverIv,
      @NonNull TCustomPingFangRegularTextView layoutItemStrategyDetailCateForNewTopicHotInfoTv,
      @NonNull TCustomPingFangMediumTextView layoutItemStrategyDetailCateForNewTopicTitle) {
    this.rootView = rootView;
    this.layoutItemStrategyDetailCateForNewTopicCoverIv = layoutItemStrategyDetailCateForNewTopicCoverIv;
    this.layoutItemStrategyDetailCateForNewTopicHotInfoTv = layoutItemStrategyDetailCateForNewTopicHotInfoTv;
    this.layoutItemStrategyDetailCateForNewTopicTitle = layoutItemStrategyDetailCateForNewTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStrategyDetailCateForNewTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStrategyDetailCateForNewTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is what bind
    // needs; the parent only supplies layout params. addView then attaches when asked, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_strategy_detail_cate_for_new_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStrategyDetailCateForNewTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first: if it is missing, the other two ids are never looked up and the message
      // names the cover id.
      id = R.id.layout_item_strategy_detail_cate_for_new_topic_cover_iv;
      ImageView layoutItemStrategyDetailCateForNewTopicCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateForNewTopicCoverIv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_for_new_topic_hot_info_tv;
      TCustomPingFangRegularTextView layoutItemStrategyDetailCateForNewTopicHotInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateForNewTopicHotInfoTv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_for_new_topic_title;
      TCustomPingFangMediumTextView layoutItemStrategyDetailCateForNewTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateForNewTopicTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException after the three lookups succeed.
      return new LayoutItemStrategyDetailCateForNewTopicBinding((RelativeLayout) rootView,
          layoutItemStrategyDetailCateForNewTopicCoverIv,
          layoutItemStrategyDetailCateForNewTopicHotInfoTv,
          layoutItemStrategyDetailCateForNewTopicTitle);
    }
    // id still holds the lookup that returned null. For example, it is the title id when cover and
    // hot info were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
