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
 * Binding for R.layout.ucenter_layout_error, which uses the same child IDs as the empty layout;
 * the root must be a LinearLayout.
 */
public final class UcenterLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIvImage;

  @NonNull
  public final TCustomPingFangRegularTextView emptyTvTip;

  @NonNull
  public final LinearLayout layoutEmpty;

  private UcenterLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIvImage, @NonNull TCustomPingFangRegularTextView emptyTvTip,
      @NonNull LinearLayout layoutEmpty) {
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
  public static UcenterLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.ucenter_layout_error, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutErrorBinding bind(@NonNull View rootView) {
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

      // layoutEmpty aliases the root view; no child lookup is done for it.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      return new UcenterLayoutErrorBinding((LinearLayout) rootView, emptyIvImage, emptyTvTip,
          layoutEmpty);
    }
    // Reports the first ID that was not found; lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
