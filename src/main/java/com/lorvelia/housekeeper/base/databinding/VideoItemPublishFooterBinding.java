/*
 * Binds the video_item_publish_footer layout: a LinearLayoutCompat root with fourteen required
 * children. They are a divider View, the goods_rv RecyclerView, the ll_goods LinearLayout, the
 * layout_location and layout_topic ConstraintLayouts, five TCustomPingFangRegularTextView text
 * views and four AppCompatImageView icons. inflate builds the view tree and always ends in bind.
 * bind resolves every id in a fixed order and throws on the first one it cannot find. The location
 * and topic groups share the same shape of title, description, icon and sub icon, each bound to
 * its own id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class VideoItemPublishFooterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayoutCompat, so a root of any other type
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutTopic;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * The location and topic views are bound through separate ids with matching suffixes (tv_desc,
   * tv_icon, tv_sub_icon, tv_title). A layout change must keep both sets of ids for bind to
   * succeed.
   */
  @NonNull
  public final TCustomPingFangRegularTextView locationTvDesc;

  @NonNull
  public final AppCompatImageView locationTvIcon;

  @NonNull
  public final AppCompatImageView locationTvSubIcon;

  @NonNull
  public final TCustomPingFangRegularTextView locationTvTitle;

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

  private VideoItemPublishFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerLine, @NonNull RecyclerView goodsRv,
      @NonNull ConstraintLayout layoutLocation, @NonNull ConstraintLayout layoutTopic,
      @NonNull LinearLayout llGoods, @NonNull TCustomPingFangRegularTextView locationTvDesc,
      @NonNull AppCompatImageView locationTvIcon, @NonNull AppCompatImageView locationTvSubIcon,
      @NonNull TCustomPingFangRegularTextView locationTvTitle,
      @NonNull TCustomPingFangRegularTextView topicTvDesc,
      @NonNull AppCompatImageView topicTvIcon, @NonNull AppCompatImageView topicTvSubIcon,
      @NonNull TCustomPingFangRegularTextView topicTvTitle,
      @NonNull TCustomPingFangRegularTextView tvGoods) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.goodsRv = goodsRv;
    this.layoutLocation = layoutLocation;
    this.layoutTopic = layoutTopic;
    this.llGoods = llGoods;
    this.locationTvDesc = locationTvDesc;
    this.locationTvIcon = locationTvIcon;
    this.locationTvSubIcon = locationTvSubIcon;
    this.locationTvTitle = locationTvTitle;
    this.topicTvDesc = topicTvDesc;
    this.topicTvIcon = topicTvIcon;
    this.topicTvSubIcon = topicTvSubIcon;
    this.topicTvTitle = topicTvTitle;
    this.tvGoods = tvGoods;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPublishFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemPublishFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means the parent only contributes layout
    // parameters during inflation. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.video_item_publish_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemPublishFooterBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Ids are checked in field order. If goods_rv and tv_goods are both absent, the break
      // happens at goods_rv and the message names it; tv_goods is never looked up.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      ConstraintLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.location_tv_desc;
      // findChildViewById is generic, so the cast to the field's type happens at this assignment.
      // A null result reaches the check below, but a view of another class under this id throws
      // ClassCastException instead.
      TCustomPingFangRegularTextView locationTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationTvDesc == null) {
        break missingId;
      }

      id = R.id.location_tv_icon;
      AppCompatImageView locationTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationTvIcon == null) {
        break missingId;
      }

      id = R.id.location_tv_sub_icon;
      AppCompatImageView locationTvSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationTvSubIcon == null) {
        break missingId;
      }

      id = R.id.location_tv_title;
      TCustomPingFangRegularTextView locationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTvTitle == null) {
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

      // Reached only when all fourteen lookups succeeded, so every field of the binding is
      // non-null.
      return new VideoItemPublishFooterBinding((LinearLayoutCompat) rootView, dividerLine, goodsRv,
          layoutLocation, layoutTopic, llGoods, locationTvDesc, locationTvIcon, locationTvSubIcon,
          locationTvTitle, topicTvDesc, topicTvIcon, topicTvSubIcon, topicTvTitle, tvGoods);
    }
    // id still holds the last value assigned before the break, which is the missing child's id.
    // getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
