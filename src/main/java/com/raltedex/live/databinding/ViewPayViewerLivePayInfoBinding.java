/*
 * Binds the view_pay_viewer_live_pay_info layout: a LinearLayout root with a LinearLayout
 * ll_tv_payinfo and the TextViews tv_money, tv_pay_info and tv_time. It follows the same
 * inflate-then-bind flow as the creator pay-info binding but swaps tv_live_viewer for tv_time. The
 * two holders are therefore not interchangeable, even though three IDs overlap.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewPayViewerLivePayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTvPayinfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvTime;

  private ViewPayViewerLivePayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTvPayinfo, @NonNull TextView tvMoney, @NonNull TextView tvPayInfo,
      @NonNull TextView tvTime) {
    // Fields are assigned once here and never change, so the holder stays bound to the views found
    // at bind time.
    this.rootView = rootView;
    this.llTvPayinfo = llTvPayinfo;
    this.tvMoney = tvMoney;
    this.tvPayInfo = tvPayInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayViewerLivePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayViewerLivePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_viewer_live_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayViewerLivePayInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    // There are four lookups in field order. If none of the children exists, the reported name is
    // "llTvPayinfo", since the first failure breaks out immediately.
    missingId: {
      LinearLayout llTvPayinfo = rootView.findViewById(R.id.ll_tv_payinfo);
      if (llTvPayinfo == null) {
        id = "llTvPayinfo";
        break missingId;
      }
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        id = "tvMoney";
        break missingId;
      }
      TextView tvPayInfo = rootView.findViewById(R.id.tv_pay_info);
      if (tvPayInfo == null) {
        id = "tvPayInfo";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }
      return new ViewPayViewerLivePayInfoBinding((LinearLayout) rootView, llTvPayinfo, tvMoney,
          tvPayInfo, tvTime);
    }
    // A missing view throws NullPointerException instead of returning null, so callers never see a
    // partially bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
