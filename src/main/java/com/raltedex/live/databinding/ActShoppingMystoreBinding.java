/*
 * Holds typed references to the root and two child views of the act_shopping_mystore layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads finish in bind. bind
 * resolves each child by resource ID and stops at the first one that is absent, so any instance
 * that gets built holds non-null views.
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

public final class ActShoppingMystoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionbar;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActShoppingMystoreBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar baseActionbar, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.baseActionbar = baseActionbar;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShoppingMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShoppingMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can take layout params from parent
    // without adding the view, and attaching happens only in the step below.
    View root = inflater.inflate(R.layout.act_shopping_mystore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShoppingMystoreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "baseActionbar";
      TBaseActionBar baseActionbar = rootView.findViewById(R.id.base_actionbar);
      if (baseActionbar == null) {
        break missingId;
      }

      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActShoppingMystoreBinding((LinearLayout) rootView, baseActionbar, flContent);
    }
    // Reached only through a break, so missingId names the field whose lookup returned null, for
    // example "flContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
