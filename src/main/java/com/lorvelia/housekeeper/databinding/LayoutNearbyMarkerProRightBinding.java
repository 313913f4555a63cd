/*
 * Binds layout_nearby_marker_pro_right, whose required children share their ids with the other
 * marker layouts: an icon, a subtitle and a title. Both inflate overloads inflate the layout
 * without attaching, add it to the parent when asked, and hand the root to bind. bind resolves the
 * children in a fixed order and fails on the first that is absent.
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
 * A view binding for {@link R.layout#layout_nearby_marker_pro_right}
 */
public final class LayoutNearbyMarkerProRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconLayoutNearbyMarkerPro;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvSub;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvTitle;

  private LayoutNearbyMarkerProRightBinding(@NonNull LinearLayout rootView,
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
  public static LayoutNearbyMarkerProRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerProRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nearby_marker_pro_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerProRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, then tv_sub, then tv_title. A null result exits this block with id
    // unchanged, so a missing icon yields R.id.iv_icon_layout_nearby_marker_pro in the message,
    // and the two text views are never searched.
    missingId: {
      id = R.id.iv_icon_layout_nearby_marker_pro;
      // The result is cast to ImageView on assignment, so a view found under this id with a
      // different class throws ClassCastException rather than the missing-view error.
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

      // The root is cast to LinearLayout here, after every child is found, so a root of another
      // type only fails at this point.
      return new LayoutNearbyMarkerProRightBinding((LinearLayout) rootView,
          ivIconLayoutNearbyMarkerPro, tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
