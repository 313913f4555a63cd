/*
 * Binds the view_user_profit_exchange_footer layout, whose root is a RelativeLayout, exposing an
 * EditText for input, two ImageViews, a LinearLayout and two TextViews as public final fields.
 * Both inflate overloads build the tree and pass it to bind, which resolves the six children in
 * order and constructs the binding only when all exist. getRoot returns the RelativeLayout type,
 * so callers can use it as such without a cast.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewUserProfitExchangeFooterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; if the layout's root changes type,
   * that cast throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etExchangeInput;

  @NonNull
  public final ImageView ivExchangeCheck;

  @NonNull
  public final ImageView ivExchangeDrawable;

  @NonNull
  public final LinearLayout llExchangeInput;

  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvExchangeRate;

  private ViewUserProfitExchangeFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExchangeInput, @NonNull ImageView ivExchangeCheck,
      @NonNull ImageView ivExchangeDrawable, @NonNull LinearLayout llExchangeInput,
      @NonNull TextView tvExchangeCount, @NonNull TextView tvExchangeRate) {
    this.rootView = rootView;
    this.etExchangeInput = etExchangeInput;
    this.ivExchangeCheck = ivExchangeCheck;
    this.ivExchangeDrawable = ivExchangeDrawable;
    this.llExchangeInput = llExchangeInput;
    this.tvExchangeCount = tvExchangeCount;
    this.tvExchangeRate = tvExchangeRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfitExchangeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfitExchangeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the inflated root itself rather than the parent,
    // which is what bind needs. The parent only supplies layout params, and addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.view_user_profit_exchange_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfitExchangeFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // etExchangeInput is checked first. This lookup order, not the view's position in the
      // layout, decides which name the failure message reports.
      id = R.id.et_exchange_input;
      missingId = "etExchangeInput";
      EditText etExchangeInput = rootView.findViewById(id);
      if (etExchangeInput == null) {
        break missingId;
      }

      id = R.id.iv_exchange_check;
      missingId = "ivExchangeCheck";
      ImageView ivExchangeCheck = rootView.findViewById(id);
      if (ivExchangeCheck == null) {
        break missingId;
      }

      id = R.id.iv_exchange_drawable;
      missingId = "ivExchangeDrawable";
      ImageView ivExchangeDrawable = rootView.findViewById(id);
      if (ivExchangeDrawable == null) {
        break missingId;
      }

      id = R.id.ll_exchange_input;
      missingId = "llExchangeInput";
      LinearLayout llExchangeInput = rootView.findViewById(id);
      if (llExchangeInput == null) {
        break missingId;
      }

      id = R.id.tv_exchange_count;
      missingId = "tvExchangeCount";
      TextView tvExchangeCount = rootView.findViewById(id);
      if (tvExchangeCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      missingId = "tvExchangeRate";
      TextView tvExchangeRate = rootView.findViewById(id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; a root that is not a RelativeLayout
      // throws ClassCastException here, after the lookups.
      return new ViewUserProfitExchangeFooterBinding((RelativeLayout) rootView, etExchangeInput,
          ivExchangeCheck, ivExchangeDrawable, llExchangeInput, tvExchangeCount, tvExchangeRate);
    }
    // The exception is thrown rather than returned, so a caller of inflate or bind gets either a
    // complete binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
