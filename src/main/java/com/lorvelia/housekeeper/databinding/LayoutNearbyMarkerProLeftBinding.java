/*
 * Binds layout_nearby_marker_pro_left, which uses the same three required ids as
 * layout_nearby_marker_pro: the icon plus subtitle and title text views. Each inflate path ends in
 * bind. bind looks the three up in order and throws NullPointerException naming the first one that
 * is missing.
 */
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
import com.lorvelia.housekeeper.company.nearby.StrokeTMUIPingFangRegularTextView;

/**
 * A view binding for {@link R.layout#layout_nearby_marker_pro_left}
 */
public final class LayoutNearbyMarkerProLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconLayoutNearbyMarkerPro;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvSub;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvTitle;

  private LayoutNearbyMarkerProLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconLayoutNearbyMarkerPro,
      @NonNull StrokeTMUIPingFangRegularTextView tvSub,
      @NonNull StrokeTMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivIconLayoutNearbyMarkerPro = ivIconLayoutNearbyMarkerPro;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyMarkerProLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerProLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout params only. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nearby_marker_pro_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerProLeftBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly that view.
    // For example, if only tv_title is absent, the icon and tv_sub are found, id ends as
    // R.id.tv_title, and the message carries that resource name.
    missingId: {
      id = R.id.iv_icon_layout_nearby_marker_pro;
      ImageView ivIconLayoutNearbyMarkerPro = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLayoutNearbyMarkerPro == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      StrokeTMUIPingFangRegularTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens last, after all three lookups succeed.
      return new LayoutNearbyMarkerProLeftBinding((LinearLayout) rootView,
          ivIconLayoutNearbyMarkerPro, tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
