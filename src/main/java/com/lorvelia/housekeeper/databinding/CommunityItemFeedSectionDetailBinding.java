/*
 * Binds the community_item_feed_section_detail layout, whose views are inflated straight into a
 * caller-supplied parent; that parent then serves as the root. bind searches beneath the root for
 * eight children in a fixed order, covering the bottom bar, topic float layout, title icon and
 * title row, nine-grid view, expandable text, source text and view count. It throws on the first
 * absent one. Because there is no own root, getRoot returns the parent passed in, and the binding
 * adds nothing to the hierarchy beyond the inflated children.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedSectionDetailBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat bottombar;

  @NonNull
  public final TMUIFloatLayout flexboxTopic;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TMUINineGridView nineGridView;

  /**
   * Bound from q_content as a TMUIExpandTextView; other feed layouts bind the same ID as a
   * different text view type, so each layout must declare the matching class.
   */
  @NonNull
  public final TMUIExpandTextView qContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvSource;

  @NonNull
  public final TextView tvViewCount;

  private CommunityItemFeedSectionDetailBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat bottombar, @NonNull TMUIFloatLayout flexboxTopic,
      @NonNull AppCompatImageView ivTitleIcon, @NonNull LinearLayout layoutTitle,
      @NonNull TMUINineGridView nineGridView, @NonNull TMUIExpandTextView qContent,
      @NonNull TCustomPingFangRegularTextView tvSource, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.flexboxTopic = flexboxTopic;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutTitle = layoutTitle;
    this.nineGridView = nineGridView;
    this.qContent = qContent;
    this.tvSource = tvSource;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFeedSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with the message "parent", since the layout needs a
    // container to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout's views directly to it, and bind then searches
    // parent for the children.
    inflater.inflate(R.layout.community_item_feed_section_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static CommunityItemFeedSectionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters only for reporting: with both bottombar and tv_viewCount missing, the
      // exception names bottombar.
      id = R.id.bottombar;
      LinearLayoutCompat bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.flexbox_topic;
      TMUIFloatLayout flexboxTopic = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTopic == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      AppCompatImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.q_content;
      TMUIExpandTextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TCustomPingFangRegularTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The ID here is mixed case, tv_viewCount, unlike the other IDs; it must match the layout's
      // declaration exactly.
      id = R.id.tv_viewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new CommunityItemFeedSectionDetailBinding(rootView, bottombar, flexboxTopic,
          ivTitleIcon, layoutTitle, nineGridView, qContent, tvSource, tvViewCount);
    }
    // id holds the last lookup attempted, so getResourceName reports the full resource name of the
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
