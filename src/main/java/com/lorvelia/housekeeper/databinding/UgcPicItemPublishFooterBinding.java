/*
 * Binds the ugc_pic_item_publish_footer layout, a ConstraintLayout root with twelve child views,
 * to typed final fields. Lists, dividers, a goods row and a topic block are all reached through
 * this one object. inflate builds the tree and passes it to bind, and bind can also be called on
 * an existing tree. bind resolves every child before it calls the private constructor, so a built
 * instance never holds a null field and an incomplete layout fails at once rather than later at
 * first use.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UgcPicItemPublishFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond View's own methods.
   */
  @NonNull
  public final View clContent;

  /**
   * Also plain View; only the methods of the base class are available without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ConstraintLayout layoutTopic;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RecyclerView rvRecommendTopic;

  @NonNull
  public final TCustomPingFangRegularTextView topicTvDesc;

  @NonNull
  public final AppCompatImageView topicTvIcon;

  @NonNull
  public final AppCompatImageView topicTvSubIcon;

  @NonNull
  public final TCustomPingFangRegularTextView topicTvTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvGoods;

  /**
   * Private, so the only way in is through bind, which has already checked all twelve arguments.
   */
  private UgcPicItemPublishFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clContent, @NonNull View dividerLine, @NonNull RecyclerView goodsRv,
      @NonNull ConstraintLayout layoutTopic, @NonNull View line1, @NonNull LinearLayout llGoods,
      @NonNull RecyclerView rvRecommendTopic, @NonNull TCustomPingFangRegularTextView topicTvDesc,
      @NonNull AppCompatImageView topicTvIcon, @NonNull AppCompatImageView topicTvSubIcon,
      @NonNull TCustomPingFangRegularTextView topicTvTitle,
      @NonNull TCustomPingFangRegularTextView tvGoods) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dividerLine = dividerLine;
    this.goodsRv = goodsRv;
    this.layoutTopic = layoutTopic;
    this.line1 = line1;
    this.llGoods = llGoods;
    this.rvRecommendTopic = rvRecommendTopic;
    this.topicTvDesc = topicTvDesc;
    this.topicTvIcon = topicTvIcon;
    this.topicTvSubIcon = topicTvSubIcon;
    this.topicTvTitle = topicTvTitle;
    this.tvGoods = tvGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to create layout parameters from, so the layout_
   * attributes on the XML root are dropped until the view is added somewhere.
   */
  @NonNull
  public static UgcPicItemPublishFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicItemPublishFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately so that bind always receives the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.ugc_pic_item_publish_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicItemPublishFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // The lookups run in the order of the fields, and the first failure leaves the block, so when
    // several views are absent only the earliest one is reported.
    missingId: {
      id = R.id.cl_content;
      View clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      // The return type is inferred from the assignment, so a view of another class under this ID
      // throws ClassCastException here instead of yielding null.
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      ConstraintLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rv_recommend_topic;
      RecyclerView rvRecommendTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendTopic == null) {
        break missingId;
      }

      id = R.id.topic_tv_desc;
      TCustomPingFangRegularTextView topicTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicTvDesc == null) {
        break missingId;
      }

      id = R.id.topic_tv_icon;
      AppCompatImageView topicTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicTvIcon == null) {
        break missingId;
      }

      id = R.id.topic_tv_sub_icon;
      AppCompatImageView topicTvSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicTvSubIcon == null) {
        break missingId;
      }

      id = R.id.topic_tv_title;
      TCustomPingFangRegularTextView topicTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TCustomPingFangRegularTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new UgcPicItemPublishFooterBinding((ConstraintLayout) rootView, clContent, dividerLine,
          goodsRv, layoutTopic, line1, llGoods, rvRecommendTopic, topicTvDesc, topicTvIcon,
          topicTvSubIcon, topicTvTitle, tvGoods);
    }
    // If every view up to topic_tv_sub_icon is found but topic_tv_title is missing, id holds
    // R.id.topic_tv_title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
