/*
 * Connects the ucenter_own_adapter_home_start layout, rooted at a LinearLayout, to two typed
 * fields: tvOwnHomeTitle, a TMUIRoundButton, and ucenterStartServiceBtn, a ConstraintLayout.
 * inflate creates the tree detached and adds it to the parent only on request. bind then looks up
 * both ids and builds the instance, or throws naming the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class UcenterOwnAdapterHomeStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton tvOwnHomeTitle;

  @NonNull
  public final ConstraintLayout ucenterStartServiceBtn;

  private UcenterOwnAdapterHomeStartBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton tvOwnHomeTitle,
      @NonNull ConstraintLayout ucenterStartServiceBtn) {
    this.rootView = rootView;
    this.tvOwnHomeTitle = tvOwnHomeTitle;
    this.ucenterStartServiceBtn = ucenterStartServiceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterOwnAdapterHomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterOwnAdapterHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout, which the cast in bind
    // relies on. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ucenter_own_adapter_home_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterOwnAdapterHomeStartBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvOwnHomeTitle";
      TMUIRoundButton tvOwnHomeTitle = rootView.findViewById(R.id.tv_own_home_title);
      if (tvOwnHomeTitle == null) {
        break missingId;
      }

      missingId = "ucenterStartServiceBtn";
      ConstraintLayout ucenterStartServiceBtn = rootView.findViewById(R.id.ucenter_start_service_btn);
      if (ucenterStartServiceBtn == null) {
        break missingId;
      }

      // tvOwnHomeTitle is checked first, so if both views are absent the exception names it and
      // ucenter_start_service_btn is never searched. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new UcenterOwnAdapterHomeStartBinding((LinearLayout) rootView, tvOwnHomeTitle,
          ucenterStartServiceBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
