/*
 * Gives typed access to four views of the act_live_account_center layout: an ImageView, a nested
 * LinearLayout and two TextViews under a LinearLayout root. Callers either inflate the layout or
 * bind an existing tree, and both paths end in bind. bind finds every child once, so later code
 * reads the final fields instead of searching again. The instance holds references only and adds
 * no behavior.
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

public final class ActLiveAccountCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountSafe;

  @NonNull
  public final LinearLayout llAccountBindMobilephone;

  @NonNull
  public final TextView tvBandMobilephone;

  @NonNull
  public final TextView tvSafeGrade;

  private ActLiveAccountCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountSafe, @NonNull LinearLayout llAccountBindMobilephone,
      @NonNull TextView tvBandMobilephone, @NonNull TextView tvSafeGrade) {
    this.rootView = rootView;
    this.ivAccountSafe = ivAccountSafe;
    this.llAccountBindMobilephone = llAccountBindMobilephone;
    this.tvBandMobilephone = tvBandMobilephone;
    this.tvSafeGrade = tvSafeGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActLiveAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in declaration order and stops at the first absent view: if iv_account_safe is found
   * but ll_account_bind_mobilephone is not, the message ends in llAccountBindMobilephone and the
   * two TextViews are never searched.
   */
  @NonNull
  public static ActLiveAccountCenterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_account_safe;
      missingId = "ivAccountSafe";
      ImageView ivAccountSafe = rootView.findViewById(id);
      if (ivAccountSafe == null) {
        break missingId;
      }

      id = R.id.ll_account_bind_mobilephone;
      missingId = "llAccountBindMobilephone";
      LinearLayout llAccountBindMobilephone = rootView.findViewById(id);
      if (llAccountBindMobilephone == null) {
        break missingId;
      }

      id = R.id.tv_band_mobilephone;
      missingId = "tvBandMobilephone";
      TextView tvBandMobilephone = rootView.findViewById(id);
      if (tvBandMobilephone == null) {
        break missingId;
      }

      id = R.id.tv_safe_grade;
      missingId = "tvSafeGrade";
      TextView tvSafeGrade = rootView.findViewById(id);
      if (tvSafeGrade == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the root must itself be a LinearLayout or
      // the cast throws.
      return new ActLiveAccountCenterBinding((LinearLayout) rootView, ivAccountSafe,
          llAccountBindMobilephone, tvBandMobilephone, tvSafeGrade);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
