/*
 * Inflates or wraps the view_live_push_float layout and exposes its FrameLayout root and three
 * children found by ID: a FrameLayout, an ImageView and a LinearLayout. The inflate overloads both
 * end in bind, which builds the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLivePushFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTouch;

  private ViewLivePushFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTouch) {
    this.rootView = rootView;
    this.flVideoContent = flVideoContent;
    this.ivClose = ivClose;
    this.llTouch = llTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout, narrowing ViewBinding's View type.
    return rootView;
  }

  @NonNull
  public static ViewLivePushFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not kept, so the caller sets them when
    // adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePushFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout root; it is then added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_push_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePushFloatBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The checks run flVideoContent, ivClose, llTouch. The exception names the first of these that
    // is not found, e.g. "ivClose" when both ivClose and llTouch are absent.
    missingId: {
      missingId = "flVideoContent";
      FrameLayout flVideoContent = rootView.findViewById(R.id.fl_video_content);
      if (flVideoContent == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llTouch";
      LinearLayout llTouch = rootView.findViewById(R.id.ll_touch);
      if (llTouch == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; otherwise the cast throws ClassCastException after
      // all three lookups succeed.
      return new ViewLivePushFloatBinding((FrameLayout) rootView, flVideoContent, ivClose, llTouch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
