/*
 * Binds the flow_case_channel_3_res layout, whose root is a LinearLayout, to typed fields for
 * three image views, a line view, a RelativeLayout, a shadow TextView and three custom text views
 * for day, month and year. The inflate overloads create the tree and hand its root to bind. bind
 * searches the root for each child in a fixed order and then builds the binding with a single
 * constructor call, or it throws a NullPointerException that names the first id it could not find.
 * The fields are final, so a binding keeps pointing at the views that existed when bind ran, even
 * if the tree changes later.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * Instances come only from bind, so a caller that holds one can read every field without null
 * checks.
 */
public final class FlowCaseChannel3ResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id; if the layout declares
   * a different class there, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAdv1;

  @NonNull
  public final AppCompatImageView ivAdv2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relAdv1;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TCustomPingFangMediumTextView tvTodayDay;

  @NonNull
  public final TCustomPingFangMediumTextView tvTodayMonth;

  @NonNull
  public final TCustomPingFangMediumTextView tvTodayYear;

  /**
   * Only stores the references and checks nothing, because bind has already rejected every missing
   * view before it calls this.
   */
  private FlowCaseChannel3ResBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAdv1, @NonNull AppCompatImageView ivAdv2,
      @NonNull AppCompatImageView ivLogo, @NonNull View line, @NonNull RelativeLayout relAdv1,
      @NonNull TextView tvShadow, @NonNull TCustomPingFangMediumTextView tvTodayDay,
      @NonNull TCustomPingFangMediumTextView tvTodayMonth,
      @NonNull TCustomPingFangMediumTextView tvTodayYear) {
    this.rootView = rootView;
    this.ivAdv1 = ivAdv1;
    this.ivAdv2 = ivAdv2;
    this.ivLogo = ivLogo;
    this.line = line;
    this.relAdv1 = relAdv1;
    this.tvShadow = tvShadow;
    this.tvTodayDay = tvTodayDay;
    this.tvTodayMonth = tvTodayMonth;
    this.tvTodayYear = tvTodayYear;
  }

  /**
   * The root is the LinearLayout cast in bind, not a separate lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCaseChannel3ResBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, for callers that attach or set the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCaseChannel3ResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so inflate returns the layout root itself rather than the
    // parent; parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.flow_case_channel_3_res, parent, false);
    if (attachToParent) {
      // This is only reached with attachToParent true, and a null parent then makes addView fail.
      parent.addView(root);
    }
    // The freshly inflated root is bound exactly as if a caller had passed it to bind.
    return bind(root);
  }

  @NonNull
  public static FlowCaseChannel3ResBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in the
      // order is reported.
      id = R.id.iv_adv_1;
      AppCompatImageView ivAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv1 == null) {
        break missingId;
      }

      id = R.id.iv_adv_2;
      AppCompatImageView ivAdv2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_adv1;
      RelativeLayout relAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (relAdv1 == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tv_today_day;
      TCustomPingFangMediumTextView tvTodayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDay == null) {
        break missingId;
      }

      id = R.id.tv_today_month;
      TCustomPingFangMediumTextView tvTodayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMonth == null) {
        break missingId;
      }

      id = R.id.tv_today_year;
      TCustomPingFangMediumTextView tvTodayYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYear == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even after every
      // child was found.
      return new FlowCaseChannel3ResBinding((LinearLayout) rootView, ivAdv1, ivAdv2, ivLogo, line,
          relAdv1, tvShadow, tvTodayDay, tvTodayMonth, tvTodayYear);
    }
    // getResourceName turns the stored integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
