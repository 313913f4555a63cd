/*
 * View binding for an ad-image screen whose root is a RelativeLayout holding the ad image and a
 * skip text. The inflate overloads inflate the layout and call bind, which finds both children by
 * id and throws naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActAdImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final TextView tvSkip;

  private ActAdImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImg,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAdImg = ivAdImg;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only on request, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_ad_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAdImgBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump to the single throw, with missingId naming the
    // field whose lookup returned null; if iv_ad_img is absent, tv_skip is never searched.
    String missingId;
    missingView: {
      missingId = "ivAdImg";
      ImageView ivAdImg = rootView.findViewById(R.id.iv_ad_img);
      if (ivAdImg == null) {
        break missingView;
      }

      missingId = "tvSkip";
      TextView tvSkip = rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        break missingView;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // fails.
      return new ActAdImgBinding((RelativeLayout) rootView, ivAdImg, tvSkip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
