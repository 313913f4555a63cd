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

/**
 * Binding for R.layout.ucenter_layout_personal_act_guide; the root must be a LinearLayout and also
 * serves as guideLayoutRoot.
 */
public final class UcenterLayoutPersonalActGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView guideIvClose;

  @NonNull
  public final AppCompatImageView guideIvIcon;

  @NonNull
  public final LinearLayout guideLayoutRoot;

  @NonNull
  public final TCustomPingFangMediumTextView guideTvTip;

  @NonNull
  public final View guideVArrow;

  private UcenterLayoutPersonalActGuideBinding(@NonNull LinearLayout rootView,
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
  public static UcenterLayoutPersonalActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutPersonalActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the guide layout root.
    View root = inflater.inflate(R.layout.ucenter_layout_personal_act_guide, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutPersonalActGuideBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so a break reports the first view that was not found.
    missingId: {
      id = R.id.guide_iv_close;
      AppCompatImageView guideIvClose = ViewBindings.findChildViewById(rootView, id);
      if (guideIvClose == null) {
        break missingId;
      }

      id = R.id.guide_iv_icon;
      AppCompatImageView guideIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvIcon == null) {
        break missingId;
      }

      // guideLayoutRoot is the root itself, cast without a lookup, so it always equals getRoot().
      LinearLayout guideLayoutRoot = (LinearLayout) rootView;

      id = R.id.guide_tv_tip;
      TCustomPingFangMediumTextView guideTvTip = ViewBindings.findChildViewById(rootView, id);
      if (guideTvTip == null) {
        break missingId;
      }

      // guideVArrow is a plain View, so any view type with this ID satisfies the lookup.
      id = R.id.guide_v_arrow;
      View guideVArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideVArrow == null) {
        break missingId;
      }

      return new UcenterLayoutPersonalActGuideBinding((LinearLayout) rootView, guideIvClose,
          guideIvIcon, guideLayoutRoot, guideTvTip, guideVArrow);
    }
    // Converts the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
