/*
 * Binds the views of the community_item_hot_topic layout to typed fields: a TMUIRoundLinearLayout
 * root holding an AppCompatImageView and a TCustomPingFangRegularTextView. Both inflate overloads
 * end in bind, which can also be called directly on a view that is already inflated. An instance
 * is therefore only ever built from a root whose two children were both found. After construction
 * it holds only final references and keeps no other state.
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

public final class CommunityItemHotTopicBinding implements ViewBinding {
  /**
   * Root handed to bind, kept so getRoot can return it for adding to a view hierarchy.
   */
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView hotTopicIvIcon;

  @NonNull
  public final TCustomPingFangRegularTextView hotTopicTvTitle;

  /**
   * Private, so instances come only from bind, after each child lookup has succeeded.
   */
  private CommunityItemHotTopicBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull AppCompatImageView hotTopicIvIcon,
      @NonNull TCustomPingFangRegularTextView hotTopicTvTitle) {
    this.rootView = rootView;
    this.hotTopicIvIcon = hotTopicIvIcon;
    this.hotTopicTvTitle = hotTopicTvTitle;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then adds the view
   * itself when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static CommunityItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemHotTopicBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.hot_topic_iv_icon;
      AppCompatImageView hotTopicIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicIvIcon == null) {
        break missingId;
      }

      id = R.id.hot_topic_tv_title;
      TCustomPingFangRegularTextView hotTopicTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a TMUIRoundLinearLayout, even
      // though both children were found.
      return new CommunityItemHotTopicBinding((TMUIRoundLinearLayout) rootView, hotTopicIvIcon,
          hotTopicTvTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, it is
    // hot_topic_tv_title when the icon was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
