/*
 * Binds the shop_dialog_pod_cast layout, exposing its LinearLayout root and one LinearLayout
 * child, llPodCast. Either inflate overload builds the tree and passes it to bind. bind throws a
 * NullPointerException naming llPodCast if ll_pod_cast is absent, so a returned binding always has
 * both views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ShopDialogPodCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPodCast;

  private ShopDialogPodCastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPodCast) {
    this.rootView = rootView;
    this.llPodCast = llPodCast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogPodCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogPodCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating keeps root as the layout's own root for bind. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_dialog_pod_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogPodCastBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    missingId: {
      missingId = "llPodCast";
      LinearLayout llPodCast = (LinearLayout) rootView.findViewById(R.id.ll_pod_cast);
      if (llPodCast == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a LinearLayout.
      return new ShopDialogPodCastBinding((LinearLayout) rootView, llPodCast);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
