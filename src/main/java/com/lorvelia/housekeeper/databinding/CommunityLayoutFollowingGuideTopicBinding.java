/*
 * Wraps the topic variant of the following guide. It uses the same four child ids as
 * CommunityLayoutFollowingGuideBinding but inflates its own layout resource,
 * community_layout_following_guide_topic. inflate builds the view, then bind finds close, icon,
 * tip and arrow in that order and casts the root to a LinearLayout. The root is kept both as
 * rootView and as guideLayoutRoot. A missing child throws a NullPointerException naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommunityLayoutFollowingGuideTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView guideIvClose;

  @NonNull
  public final AppCompatImageView guideIvIcon;

  /**
   * Same object as rootView; bind assigns both from one cast, so either reference reaches the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout guideLayoutRoot;

  @NonNull
  public final TCustomPingFangMediumTextView guideTvTip;

  @NonNull
  public final View guideVArrow;

  private CommunityLayoutFollowingGuideTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView guideIvClose, @NonNull AppCompatImageView guideIvIcon,
      @NonNull LinearLayout guideLayoutRoot, @NonNull TCustomPingFangMediumTextView guideTvTip,
      @NonNull View guideVArrow) {
    this.rootView = rootView;
    this.guideIvClose = guideIvClose;
    this.guideIvIcon = guideIvIcon;
    this.guideLayoutRoot = guideLayoutRoot;
    this.guideTvTip = guideTvTip;
    this.guideVArrow = guideVArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityLayoutFollowingGuideTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLayoutFollowingGuideTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; adding to
    // parent happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.community_layout_following_guide_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLayoutFollowingGuideTopicBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the error path with id still naming the lookup that
    // returned null. A layout with no guide_tv_tip, for instance, reports guide_tv_tip.
    missingId: {
      id = R.id.guide_iv_close;
      AppCompatImageView guideIvClose = ViewBindings.findChildViewById(rootView, R.id.guide_iv_close);
      if (guideIvClose == null) {
        break missingId;
      }

      id = R.id.guide_iv_icon;
      AppCompatImageView guideIvIcon = ViewBindings.findChildViewById(rootView, R.id.guide_iv_icon);
      if (guideIvIcon == null) {
        break missingId;
      }

      // No lookup is made for the root, so it cannot trigger the missing-id path. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout guideLayoutRoot = (LinearLayout) rootView;

      id = R.id.guide_tv_tip;
      TCustomPingFangMediumTextView guideTvTip = ViewBindings.findChildViewById(rootView, R.id.guide_tv_tip);
      if (guideTvTip == null) {
        break missingId;
      }

      id = R.id.guide_v_arrow;
      View guideVArrow = ViewBindings.findChildViewById(rootView, R.id.guide_v_arrow);
      if (guideVArrow == null) {
        break missingId;
      }

      return new CommunityLayoutFollowingGuideTopicBinding((LinearLayout) rootView, guideIvClose,
          guideIvIcon, guideLayoutRoot, guideTvTip, guideVArrow);
    }
    // getResourceName renders the failing id as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
