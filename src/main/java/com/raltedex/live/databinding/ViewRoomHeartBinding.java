/*
 * Inflates view_room_heart and binds its single HeartLayout child, viewHeart, kept together with
 * the LinearLayout root. bind is the only place the view is resolved, and both inflate overloads
 * end there.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.HeartLayout;

public final class ViewRoomHeartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeartLayout viewHeart;

  private ViewRoomHeartBinding(@NonNull LinearLayout rootView, @NonNull HeartLayout viewHeart) {
    this.rootView = rootView;
    this.viewHeart = viewHeart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; attaching afterwards with addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the labeled block either reaches the constructor or breaks with
   * missingId set to viewHeart, giving "Missing required view with ID: viewHeart".
   */
  @NonNull
  public static ViewRoomHeartBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when the view is missing.
    String missingId;
    missingId: {
      missingId = "viewHeart";
      HeartLayout viewHeart = rootView.findViewById(R.id.view_heart);
      if (viewHeart == null) {
        break missingId;
      }

      return new ViewRoomHeartBinding((LinearLayout) rootView, viewHeart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
