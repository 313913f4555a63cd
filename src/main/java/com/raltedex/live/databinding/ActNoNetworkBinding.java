/*
 * Binds the act_no_network layout, exposing its LinearLayout root and the single tvReload text
 * view. bind requires tvReload to be present and otherwise throws a NullPointerException naming
 * it; inflate builds the tree and delegates to bind.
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

public final class ActNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReload;

  private ActNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters even when the root is not attached to it.
    View root = inflater.inflate(R.layout.act_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoNetworkBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // With only one lookup, the only possible failure message ends in tvReload.
    missingId: {
      missingId = "tvReload";
      TextView tvReload = rootView.findViewById(R.id.tv_reload);
      if (tvReload == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActNoNetworkBinding((LinearLayout) rootView, tvReload);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
