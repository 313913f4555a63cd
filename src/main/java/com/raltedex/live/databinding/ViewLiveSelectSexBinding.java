/*
 * Binds layout view_live_select_sex to a LinearLayout root holding one ImageView and one TextView.
 * inflate builds the hierarchy and passes it to bind. bind requires both children and reports the
 * first missing one by field name in a NullPointerException.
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

public final class ViewLiveSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvSex;

  private ViewLiveSelectSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_live_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSelectSexBinding bind(@NonNull View rootView) {
    // The name of the view about to be looked up is kept for the error message.
    String missingId;
    // ivSex is checked before tvSex, so if both are absent the message names ivSex.
    missingId: {
      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after both lookups
      // succeed.
      return new ViewLiveSelectSexBinding((LinearLayout) rootView, ivSex, tvSex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
