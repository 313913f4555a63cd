/*
 * Binds the company_active_pop_plan_b_second layout, which contains a content container, a round
 * commit button, a cancel image, a background image and a warning text view. Both inflate
 * overloads inflate the layout and give the root to bind. bind resolves four children by id in
 * order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyActivePopPlanBSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityContentSecond;

  /**
   * Assigned the root view itself in bind, so it and getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout activitySecond;

  /**
   * Must be a TMUIRoundButton or subclass in the layout, otherwise bind throws ClassCastException
   * at the assignment.
   */
  @NonNull
  public final TMUIRoundButton btPriceCommit;

  @NonNull
  public final ImageView imgCancelSecond;

  @NonNull
  public final ImageView ivActiveBg;

  @NonNull
  public final TextView tvWarnSecond;

  private CompanyActivePopPlanBSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContentSecond, @NonNull ConstraintLayout activitySecond,
      @NonNull TMUIRoundButton btPriceCommit, @NonNull ImageView imgCancelSecond,
      @NonNull ImageView ivActiveBg, @NonNull TextView tvWarnSecond) {
    this.rootView = rootView;
    this.activityContentSecond = activityContentSecond;
    this.activitySecond = activitySecond;
    this.btPriceCommit = btPriceCommit;
    this.imgCancelSecond = imgCancelSecond;
    this.ivActiveBg = ivActiveBg;
    this.tvWarnSecond = tvWarnSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivePopPlanBSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivePopPlanBSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then attaches explicitly. attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.company_active_pop_plan_b_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivePopPlanBSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup jumps past the return to the shared throw, with id still naming the view
    // that could not be found.
    missingId: {
      id = R.id.activity_content_second;
      ConstraintLayout activityContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (activityContentSecond == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never trigger the missing-view error.
      ConstraintLayout activitySecond = (ConstraintLayout) rootView;

      id = R.id.bt_price_commit;
      TMUIRoundButton btPriceCommit = ViewBindings.findChildViewById(rootView, id);
      if (btPriceCommit == null) {
        break missingId;
      }

      id = R.id.img_cancel_second;
      ImageView imgCancelSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSecond == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so iv_active_bg matches a view of that id in
      // whichever layout the root came from, here the plan B second layout.
      id = R.id.iv_active_bg;
      ImageView ivActiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveBg == null) {
        break missingId;
      }

      id = R.id.tv_warn_second;
      TextView tvWarnSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSecond == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root fills both rootView and
      // activitySecond.
      return new CompanyActivePopPlanBSecondBinding((ConstraintLayout) rootView,
          activityContentSecond, activitySecond, btPriceCommit, imgCancelSecond, ivActiveBg,
          tvWarnSecond);
    }
    // The id still holds the failed lookup's value, which getResourceName turns into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
