/*
 * Binds view_live_user_home_contribution_list, a LinearLayout root, to three CircleImageView
 * fields, an ImageView and a TextView. Inflating through either overload and binding an existing
 * root both end in bind. bind looks up five ids in field order and returns an instance only when
 * every one is found.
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
import com.sd.libcore.view.CircleImageView;

public final class ViewLiveUserHomeContributionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivFirst, ivSecond and ivThird are declared as CircleImageView while ivNext is a plain
   * ImageView, so only the first three expose CircleImageView's own members.
   */
  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final TextView tvTip;

  private ViewLiveUserHomeContributionListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFirst, @NonNull ImageView ivNext,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivNext = ivNext;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), yielding a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added afterwards, so passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_live_user_home_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeContributionListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Lookup order is ivFirst, ivNext, ivSecond, ivThird, tvTip, so ivNext is checked before
    // ivSecond. A root missing both iv_second and iv_third therefore reports "ivSecond".
    missingId: {
      missingId = "ivFirst";
      CircleImageView ivFirst = (CircleImageView) rootView.findViewById(R.id.iv_first);
      if (ivFirst == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivSecond";
      CircleImageView ivSecond = (CircleImageView) rootView.findViewById(R.id.iv_second);
      if (ivSecond == null) {
        break missingId;
      }

      missingId = "ivThird";
      CircleImageView ivThird = (CircleImageView) rootView.findViewById(R.id.iv_third);
      if (ivThird == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // All five views are non-null here; the root must be a LinearLayout for the cast.
      return new ViewLiveUserHomeContributionListBinding((LinearLayout) rootView, ivFirst, ivNext,
          ivSecond, ivThird, tvTip);
    }
    // The message is built by concat on the recorded field name, which has always been assigned
    // before any break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
