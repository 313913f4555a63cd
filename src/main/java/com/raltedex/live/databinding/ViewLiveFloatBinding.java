/*
 * Binds the view_live_float layout, whose root is a FrameLayout. inflate builds it, and bind finds
 * the iv_close ImageView and the ll_touch LinearLayout. If either lookup fails, an exception
 * naming the first missing view is thrown instead of returning a binding.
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

public final class ViewLiveFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTouch;

  private ViewLiveFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTouch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTouch = llTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached FrameLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It is added to only when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_live_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFloatBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // For example, a root with iv_close but no ll_touch ends here with the message "Missing
    // required view with ID: llTouch".
    missingId: {
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_touch;
      missingName = "llTouch";
      LinearLayout llTouch = rootView.findViewById(id);
      if (llTouch == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ViewLiveFloatBinding((FrameLayout) rootView, ivClose, llTouch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
