/*
 * Binds the store-status layout: a LinearLayout root with an action bar and a FrameLayout
 * container, each found by ID. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks action_bar first and fl_container second, then builds the instance or throws naming
 * the first view not found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;

/**
 * Holds the views of the activity_store_status layout, looked up once by ID.
 */
public final class ActivityStoreStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityStoreStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams; the
    // caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so that root, not parent, is returned and bound;
    // the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_store_status, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreStatusBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the error message.
    String missingId;
    // If both views are missing, only actionBar is reported, because its lookup runs first and
    // breaks out before fl_container is tried.
    missingId: {
      missingId = "actionBar";
      // Returns null when no descendant of rootView has this ID; a view of another class under the
      // ID throws ClassCastException.
      TBaseActionBar actionBar = (TBaseActionBar) rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "flContainer";
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here.
      return new ActivityStoreStatusBinding((LinearLayout) rootView, actionBar, flContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
