/*
 * Wraps the smv_view_recommend_product_small layout, a LinearLayout root with one ImageView and
 * one TextView, in a holder whose fields are filled by bind. The inflate overloads create the
 * views and pass them to bind, which looks both children up by id and either builds the holder or
 * throws.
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

public final class SmvViewRecommendProductSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvProductSmall;

  private SmvViewRecommendProductSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvProductSmall) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvProductSmall = tvProductSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.smv_view_recommend_product_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecommendProductSmallBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingView;
    // ivIcon is checked before tvProductSmall, so when both are missing the message names ivIcon.
    missingId: {
      missingView = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingView = "tvProductSmall";
      TextView tvProductSmall = rootView.findViewById(R.id.tv_product_small);
      if (tvProductSmall == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SmvViewRecommendProductSmallBinding((LinearLayout) rootView, ivIcon,
          tvProductSmall);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
