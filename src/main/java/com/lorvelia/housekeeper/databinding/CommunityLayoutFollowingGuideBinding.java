/*
 * Wraps the following-guide layout: a LinearLayout root with close and icon images, a tip text
 * view and an arrow view. inflate produces the root view, and bind checks the four children by id
 * in the order close, icon, tip, arrow. The binding exposes the root twice, as rootView through
 * getRoot and as guideLayoutRoot. A missing child ends bind with a NullPointerException that names
 * its id.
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

public final class CommunityLayoutFollowingGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView guideIvClose;

  @NonNull
  public final AppCompatImageView guideIvIcon;

  /**
   * Holds the same object as rootView, not a separate child; bind fills both from the one cast of
   * the root.
   */
  @NonNull
  public final LinearLayout guideLayoutRoot;

  @NonNull
  public final TCustomPingFangMediumTextView guideTvTip;

  @NonNull
  public final View guideVArrow;

  private CommunityLayoutFollowingGuideBinding(@NonNull LinearLayout rootView,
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
  public static CommunityLayoutFollowingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLayoutFollowingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the view is added to parent only when
    // attachToParent is true, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.community_layout_following_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLayoutFollowingGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // and later lookups are skipped.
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

      // The root is cast directly instead of being looked up by id, so this step never breaks out.
      // A root that is not a LinearLayout throws ClassCastException instead.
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

      return new CommunityLayoutFollowingGuideBinding((LinearLayout) rootView, guideIvClose,
          guideIvIcon, guideLayoutRoot, guideTvTip, guideVArrow);
    }
    // The resource name of the failing id goes into the message, so the error shows the readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
