/*
 * Binds layout_nearby_marker_pro_e, a LinearLayout whose one required child is the icon exposed as
 * ivIconLayoutNearbyMarkerPro. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and pass it to bind.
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

/**
 * A view binding for {@link R.layout#layout_nearby_marker_pro_e}
 */
public final class LayoutNearbyMarkerProEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconLayoutNearbyMarkerPro;

  private LayoutNearbyMarkerProEBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconLayoutNearbyMarkerPro) {
    this.rootView = rootView;
    this.ivIconLayoutNearbyMarkerPro = ivIconLayoutNearbyMarkerPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyMarkerProEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerProEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation. A true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.layout_nearby_marker_pro_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerProEBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block has one early exit. A missing icon breaks out with id set
    // to R.id.iv_icon_layout_nearby_marker_pro, which the throw below turns into its resource
    // name.
    missingId: {
      id = R.id.iv_icon_layout_nearby_marker_pro;
      ImageView ivIconLayoutNearbyMarkerPro = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLayoutNearbyMarkerPro == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the icon is found, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new LayoutNearbyMarkerProEBinding((LinearLayout) rootView, ivIconLayoutNearbyMarkerPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
