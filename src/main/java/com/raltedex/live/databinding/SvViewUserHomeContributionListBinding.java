/*
 * Binds the views of the sv_view_user_home_contribution_list layout: three CircleImageViews, one
 * ImageView and one TextView under a LinearLayout root. Both inflate overloads build the tree and
 * pass its root to bind. bind finds each child by ID in a fixed order and stops at the first one
 * that is absent. If all are found, it returns an instance whose public fields are set once and
 * never change.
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

public final class SvViewUserHomeContributionListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the inflated root to LinearLayout, so a
   * layout whose root is another class fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private SvViewUserHomeContributionListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFirst, @NonNull ImageView ivNext, @NonNull CircleImageView ivSecond,
      @NonNull CircleImageView ivThird, @NonNull TextView tvTip) {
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
  public static SvViewUserHomeContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its layout_* attributes are not turned
    // into LayoutParams because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewUserHomeContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies LayoutParams. Attaching is left to
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sv_view_user_home_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvViewUserHomeContributionListBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first view that is
    // missing. For example, if iv_first and iv_next are found but iv_second is not, the message
    // ends in "ivSecond", and ivThird and tvTip are never searched.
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

      return new SvViewUserHomeContributionListBinding((LinearLayout) rootView, ivFirst, ivNext,
          ivSecond, ivThird, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
