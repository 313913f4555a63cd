/*
 * Inflates or wraps the view_live_main_society layout and exposes its LinearLayout root and one
 * FrameLayout, flContainer. bind is the only caller of the constructor and throws if the container
 * is absent, so a returned binding always holds both views.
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

public final class ViewLiveMainSocietyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ViewLiveMainSocietyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMainSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout parameters are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMainSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root; addView then attaches it only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_main_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMainSocietyBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewLiveMainSocietyBinding((LinearLayout) rootView, flContainer);
    }
    // With only one lookup, the message can only name flContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
