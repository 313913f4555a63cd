/*
 * Binds the activity_live_mobile_bind layout, whose ConstraintLayout root must contain an
 * InputMobileView with id imv; inflate leads into bind, which fails with the field name if that
 * view is missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.mobile.InputMobileView;

public final class ActivityLiveMobileBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputMobileView imv;

  private ActivityLiveMobileBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputMobileView imv) {
    this.rootView = rootView;
    this.imv = imv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, when given, only shapes LayoutParams; attaching
    // happens through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMobileBindBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "imv";
      InputMobileView imv = rootView.findViewById(R.id.imv);
      if (imv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLiveMobileBindBinding((ConstraintLayout) rootView, imv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
