/*
 * Binds the view_room_sdk_info layout: a LinearLayout root with two LinearLayout children and
 * three TextViews, reachable through public final fields. The two inflate overloads create the
 * tree and delegate to bind. bind resolves five children by ID in field order and builds the
 * binding only once all five are found. A caller holding a tree it inflated itself can skip
 * inflate and call bind, as long as the root is a LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomSdkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownSpeed;

  @NonNull
  public final LinearLayout llUpSpeed;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvUpArrow;

  @NonNull
  public final TextView tvUpSpeed;

  private ViewRoomSdkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownSpeed, @NonNull LinearLayout llUpSpeed,
      @NonNull TextView tvDownSpeed, @NonNull TextView tvUpArrow, @NonNull TextView tvUpSpeed) {
    this.rootView = rootView;
    this.llDownSpeed = llDownSpeed;
    this.llUpSpeed = llUpSpeed;
    this.tvDownSpeed = tvDownSpeed;
    this.tvUpArrow = tvUpArrow;
    this.tvUpSpeed = tvUpSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSdkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout params come from the layout alone and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSdkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.view_room_sdk_info, parent, false);
    if (attachToParent) {
      // Adding happens here rather than in the inflater; a null parent with the flag set throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSdkInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that was not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break always carries the name of the view
    // whose lookup just returned null.
    missingId: {
      missingId = "llDownSpeed";
      LinearLayout llDownSpeed = (LinearLayout) rootView.findViewById(R.id.ll_down_speed);
      if (llDownSpeed == null) {
        break missingId;
      }

      missingId = "llUpSpeed";
      LinearLayout llUpSpeed = (LinearLayout) rootView.findViewById(R.id.ll_up_speed);
      if (llUpSpeed == null) {
        break missingId;
      }

      missingId = "tvDownSpeed";
      TextView tvDownSpeed = (TextView) rootView.findViewById(R.id.tv_down_speed);
      if (tvDownSpeed == null) {
        break missingId;
      }

      missingId = "tvUpArrow";
      TextView tvUpArrow = (TextView) rootView.findViewById(R.id.tv_up_arrow);
      if (tvUpArrow == null) {
        break missingId;
      }

      missingId = "tvUpSpeed";
      TextView tvUpSpeed = (TextView) rootView.findViewById(R.id.tv_up_speed);
      if (tvUpSpeed == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new ViewRoomSdkInfoBinding((LinearLayout) rootView, llDownSpeed, llUpSpeed,
          tvDownSpeed, tvUpArrow, tvUpSpeed);
    }
    // Example: a tree lacking tv_down_speed stops at the third step and the message names
    // tvDownSpeed; tv_up_arrow and tv_up_speed are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
