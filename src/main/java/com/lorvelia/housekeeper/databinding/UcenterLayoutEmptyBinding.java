package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Binding for R.layout.ucenter_layout_empty whose root must be a LinearLayout; bind() checks that
 * every required child exists before any field is set.
 */
public final class UcenterLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIvImage;

  @NonNull
  public final TCustomPingFangRegularTextView emptyTvTip;

  @NonNull
  public final LinearLayout layoutEmpty;

  private UcenterLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIvImage,
      @NonNull TCustomPingFangRegularTextView emptyTvTip, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.emptyIvImage = emptyIvImage;
    this.emptyTvTip = emptyTvTip;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root comes back instead of the parent; it
    // is added by hand below.
    View root = inflater.inflate(R.layout.ucenter_layout_empty, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutEmptyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_iv_image;
      ImageView emptyIvImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyIvImage == null) {
        break missingId;
      }

      id = R.id.empty_tv_tip;
      TCustomPingFangRegularTextView emptyTvTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvTip == null) {
        break missingId;
      }

      // layoutEmpty is the root itself, so it and getRoot() return the same view.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      return new UcenterLayoutEmptyBinding((LinearLayout) rootView, emptyIvImage, emptyTvTip,
          layoutEmpty);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
