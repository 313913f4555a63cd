/*
 * Binds the store-sell layout, whose FrameLayout root holds one child FrameLayout found by ID. The
 * inflate overloads inflate the layout and pass the root to bind. bind either returns an instance
 * with both views set or throws if fl_container is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * Holds the views of the activity_store_sell layout, looked up once by ID.
 */
public final class ActivityStoreSellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityStoreSellBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view; the parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_store_sell, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSellBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the error message.
    String missingId;
    // The only exit from this block without returning is the break on a null lookup, which leads
    // to the throw.
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityStoreSellBinding((FrameLayout) rootView, flContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
