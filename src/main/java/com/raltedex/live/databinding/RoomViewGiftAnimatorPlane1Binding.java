/*
 * Gives typed access to a LinearLayout-rooted layout holding a FrameLayout, four numbered
 * ImageViews and a TextView. Either inflate overload inflates the layout detached and passes its
 * root to bind, which fetches the six children one after another by id. The binding exists only if
 * every lookup succeeds; otherwise a NullPointerException names the missing field.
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

public final class RoomViewGiftAnimatorPlane1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnimator;

  @NonNull
  public final ImageView ivScrew1;

  @NonNull
  public final ImageView ivScrew2;

  @NonNull
  public final ImageView ivScrew3;

  @NonNull
  public final ImageView ivScrew4;

  @NonNull
  public final TextView tvGiftDesc;

  /**
   * Only bind calls this, after it has confirmed all six views are non-null; the parameter order
   * matches the order of the lookups.
   */
  private RoomViewGiftAnimatorPlane1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnimator, @NonNull ImageView ivScrew1, @NonNull ImageView ivScrew2,
      @NonNull ImageView ivScrew3, @NonNull ImageView ivScrew4, @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.flAnimator = flAnimator;
    this.ivScrew1 = ivScrew1;
    this.ivScrew2 = ivScrew2;
    this.ivScrew3 = ivScrew3;
    this.ivScrew4 = ivScrew4;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGiftAnimatorPlane1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewGiftAnimatorPlane1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent, which bind relies on;
    // adding it by hand afterward attaches it while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.room_view_gift_animator_plane1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewGiftAnimatorPlane1Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingName;
    // Each step sets missingName before its lookup, so a break always reports the view whose
    // lookup just returned null.
    missingId: {
      id = R.id.fl_animator;
      missingName = "flAnimator";
      FrameLayout flAnimator = rootView.findViewById(id);
      if (flAnimator == null) {
        break missingId;
      }

      id = R.id.iv_screw1;
      missingName = "ivScrew1";
      ImageView ivScrew1 = rootView.findViewById(id);
      if (ivScrew1 == null) {
        break missingId;
      }

      id = R.id.iv_screw2;
      missingName = "ivScrew2";
      ImageView ivScrew2 = rootView.findViewById(id);
      if (ivScrew2 == null) {
        break missingId;
      }

      id = R.id.iv_screw3;
      missingName = "ivScrew3";
      ImageView ivScrew3 = rootView.findViewById(id);
      if (ivScrew3 == null) {
        break missingId;
      }

      id = R.id.iv_screw4;
      missingName = "ivScrew4";
      ImageView ivScrew4 = rootView.findViewById(id);
      if (ivScrew4 == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      missingName = "tvGiftDesc";
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root type fails this cast with
      // ClassCastException rather than the NullPointerException below.
      return new RoomViewGiftAnimatorPlane1Binding((LinearLayout) rootView, flAnimator, ivScrew1,
          ivScrew2, ivScrew3, ivScrew4, tvGiftDesc);
    }
    // Example: if iv_screw1 is found but iv_screw2 is not, the block stops there, ivScrew3 and
    // ivScrew4 are never looked up, and the message ends with ivScrew2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
