/*
 * Gives typed access to a FrameLayout-rooted layout with one LinearLayout, two ImageViews and two
 * TextViews. Inflation always creates the tree detached, optionally adds it to a parent, and then
 * binds it. bind checks the five children in order and fails with a NullPointerException that
 * names the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class RoomViewGiftAnimatorRocket1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view found under fl_rocket_root is typed LinearLayout; if the layout gives that id another
   * view type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flRocketRoot;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivRocketSmoke;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvNumber;

  private RoomViewGiftAnimatorRocket1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flRocketRoot, @NonNull ImageView ivRocket,
      @NonNull ImageView ivRocketSmoke, @NonNull TextView tvGiftDesc, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.flRocketRoot = flRocketRoot;
    this.ivRocket = ivRocket;
    this.ivRocketSmoke = ivRocketSmoke;
    this.tvGiftDesc = tvGiftDesc;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGiftAnimatorRocket1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewGiftAnimatorRocket1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root rather than parent, which bind's lookups
    // and cast require; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.room_view_gift_animator_rocket1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewGiftAnimatorRocket1Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingName;
    // Checks run in the same order as the fields are declared, and a break skips every later
    // lookup.
    missingId: {
      id = R.id.fl_rocket_root;
      missingName = "flRocketRoot";
      LinearLayout flRocketRoot = rootView.findViewById(id);
      if (flRocketRoot == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      missingName = "ivRocket";
      ImageView ivRocket = rootView.findViewById(id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.iv_rocket_smoke;
      missingName = "ivRocketSmoke";
      ImageView ivRocketSmoke = rootView.findViewById(id);
      if (ivRocketSmoke == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      missingName = "tvGiftDesc";
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      missingName = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // All five children were found; the root must be a FrameLayout for this cast to succeed.
      return new RoomViewGiftAnimatorRocket1Binding((FrameLayout) rootView, flRocketRoot, ivRocket,
          ivRocketSmoke, tvGiftDesc, tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
