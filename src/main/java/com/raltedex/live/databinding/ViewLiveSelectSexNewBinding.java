/*
 * Binds layout view_live_select_sex_new using the same two ids, iv_sex and tv_sex, as
 * ViewLiveSelectSexBinding, only against a different layout. inflate builds the hierarchy and
 * hands it to bind. bind throws NullPointerException with the field name of the first child not
 * found.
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

public final class ViewLiveSelectSexNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvSex;

  private ViewLiveSelectSexNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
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
  public static ViewLiveSelectSexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSelectSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only shapes layout params, and the
    // optional add below requires it to be non-null.
    View root = inflater.inflate(R.layout.view_live_select_sex_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSelectSexNewBinding bind(@NonNull View rootView) {
    // The name of the view about to be looked up is kept for the error message.
    String missingId;
    // missingId is updated before each lookup, so the break reports ivSex when iv_sex is absent,
    // and tvSex only when iv_sex exists but tv_sex does not.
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

      // Casting requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ViewLiveSelectSexNewBinding((LinearLayout) rootView, ivSex, tvSex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
