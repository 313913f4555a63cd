/*
 * Binds community_item_section_detail_topic, a TMUIRoundLinearLayout root with an
 * AppCompatImageView and a TCustomPingFangRegularTextView, to typed fields. inflate parses the
 * layout, optionally attaches it and passes it to bind. bind checks iv_icon and then tv_topic, and
 * either constructs the binding or throws for the first id it cannot find. A view lacking either
 * id cannot be bound by this class.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemSectionDetailTopicBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TCustomPingFangRegularTextView tvTopic;

  private CommunityItemSectionDetailTopicBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TCustomPingFangRegularTextView tvTopic) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemSectionDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater itself is always told not to
   * attach.
   */
  @NonNull
  public static CommunityItemSectionDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_section_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemSectionDetailTopicBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Searched only after iv_icon was found, so if both are absent the message names iv_icon.
      id = R.id.tv_topic;
      TCustomPingFangRegularTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TMUIRoundLinearLayout.
      return new CommunityItemSectionDetailTopicBinding((TMUIRoundLinearLayout) rootView, ivIcon,
          tvTopic);
    }
    // Turns the failed int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
