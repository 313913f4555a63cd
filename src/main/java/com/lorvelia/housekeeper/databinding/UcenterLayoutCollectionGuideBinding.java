/*
 * Binds the ucenter_layout_collection_guide layout: a LinearLayout root holding two
 * AppCompatImageViews, a medium PingFang text view and a plain View. bind verifies the four
 * children in a fixed order and casts the root for guideLayoutRoot. It builds the binding only
 * after every check passes, so a returned instance has every field set. Both inflate overloads
 * funnel into bind, and the shorter one leaves the view detached.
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

public final class UcenterLayoutCollectionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView guideIvClose;

  @NonNull
  public final AppCompatImageView guideIvIcon;

  /**
   * Refers to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout guideLayoutRoot;

  @NonNull
  public final TCustomPingFangMediumTextView guideTvTip;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideVArrow;

  private UcenterLayoutCollectionGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView guideIvClose, @NonNull AppCompatImageView guideIvIcon,
      @NonNull LinearLayout guideLayoutRoot,
      @NonNull TCustomPingFangMediumTextView guideTvTip, @NonNull View guideVArrow) {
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
  public static UcenterLayoutCollectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutCollectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; the explicit addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_layout_collection_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutCollectionGuideBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      // Child lookups return null instead of throwing, so each is checked before the next one
      // runs.
      AppCompatImageView guideIvClose = ViewBindings.findChildViewById(rootView, R.id.guide_iv_close);
      if (guideIvClose == null) {
        id = R.id.guide_iv_close;
        break missingId;
      }

      AppCompatImageView guideIvIcon = ViewBindings.findChildViewById(rootView, R.id.guide_iv_icon);
      if (guideIvIcon == null) {
        id = R.id.guide_iv_icon;
        break missingId;
      }

      // The root is cast in the middle of the lookups; it cannot be null, so no id is set for it,
      // but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout guideLayoutRoot = (LinearLayout) rootView;

      TCustomPingFangMediumTextView guideTvTip = ViewBindings.findChildViewById(rootView, R.id.guide_tv_tip);
      if (guideTvTip == null) {
        id = R.id.guide_tv_tip;
        break missingId;
      }

      // If guide_tv_tip and guide_v_arrow were both missing, only guide_tv_tip would be reported,
      // because the block is left at the first failure.
      View guideVArrow = ViewBindings.findChildViewById(rootView, R.id.guide_v_arrow);
      if (guideVArrow == null) {
        id = R.id.guide_v_arrow;
        break missingId;
      }

      return new UcenterLayoutCollectionGuideBinding((LinearLayout) rootView, guideIvClose,
          guideIvIcon, guideLayoutRoot, guideTvTip, guideVArrow);
    }
    // Converts the int id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
