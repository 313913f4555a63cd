/*
 * Binds view_live_tab_main_menu, a LinearLayout root with an ImageView and a TextView, to typed
 * fields. Both inflate overloads delegate to bind, which looks up the image and then the text view
 * and builds the binding only if both exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveTabMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabImage;

  @NonNull
  public final TextView tvTabText;

  private ViewLiveTabMainMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabImage,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.ivTabImage = ivTabImage;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.view_live_tab_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabMainMenuBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Lookups follow field order, so a root holding iv_tab_image but missing tv_tab_text fails
    // with "Missing required view with ID: tvTabText".
    missingId: {
      missingId = "ivTabImage";
      // If iv_tab_image exists but is not an ImageView, the cast throws ClassCastException instead
      // of taking the missing-view path.
      ImageView ivTabImage = (ImageView) rootView.findViewById(R.id.iv_tab_image);
      if (ivTabImage == null) {
        break missingId;
      }

      missingId = "tvTabText";
      TextView tvTabText = (TextView) rootView.findViewById(R.id.tv_tab_text);
      if (tvTabText == null) {
        break missingId;
      }

      return new ViewLiveTabMainMenuBinding((LinearLayout) rootView, ivTabImage, tvTabText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
