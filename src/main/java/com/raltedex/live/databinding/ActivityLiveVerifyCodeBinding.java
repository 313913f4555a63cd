/*
 * Binds the activity_live_verify_code layout to one VerifyCodeView field, vcv, under a
 * ConstraintLayout root; both inflate overloads end in bind, which either returns the binding or
 * throws if no view with id vcv exists in the tree.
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
import com.raltedex.live.appview.mobile.VerifyCodeView;

public final class ActivityLiveVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerifyCodeView vcv;

  private ActivityLiveVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyCodeView vcv) {
    this.rootView = rootView;
    this.vcv = vcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams since attachToRoot is false; addView below
    // attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "vcv";
      VerifyCodeView vcv = rootView.findViewById(R.id.vcv);
      if (vcv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; a view of the
      // wrong class under vcv has already thrown the same at its assignment.
      return new ActivityLiveVerifyCodeBinding((ConstraintLayout) rootView, vcv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
