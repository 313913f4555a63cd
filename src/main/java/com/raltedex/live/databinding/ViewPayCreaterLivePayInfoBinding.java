/*
 * Binds the view_pay_creater_live_pay_info layout to typed fields: a LinearLayout ll_tv_payinfo
 * and three TextViews, tv_live_viewer, tv_money and tv_pay_info. Instances exist only after bind
 * has found all four by ID under the root. They hold the same view objects the tree contains, so
 * setting text through a field updates the displayed tree.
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

public final class ViewPayCreaterLivePayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTvPayinfo;

  @NonNull
  public final TextView tvLiveViewer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayInfo;

  /**
   * The private constructor only stores references; all validation happens in bind before it is
   * called.
   */
  private ViewPayCreaterLivePayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTvPayinfo, @NonNull TextView tvLiveViewer, @NonNull TextView tvMoney,
      @NonNull TextView tvPayInfo) {
    this.rootView = rootView;
    this.llTvPayinfo = llTvPayinfo;
    this.tvLiveViewer = tvLiveViewer;
    this.tvMoney = tvMoney;
    this.tvPayInfo = tvPayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayCreaterLivePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayCreaterLivePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_creater_live_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayCreaterLivePayInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    missingId: {
      // The viewer pay-info binding uses the same R.id constants for ll_tv_payinfo, tv_money and
      // tv_pay_info, so an ID removed from the shared resources breaks both bindings.
      LinearLayout llTvPayinfo = rootView.findViewById(R.id.ll_tv_payinfo);
      if (llTvPayinfo == null) {
        id = "llTvPayinfo";
        break missingId;
      }
      TextView tvLiveViewer = rootView.findViewById(R.id.tv_live_viewer);
      if (tvLiveViewer == null) {
        id = "tvLiveViewer";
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
      // Reached only when all four lookups returned non-null. The cast of the root to LinearLayout
      // is the one remaining step that can throw.
      return new ViewPayCreaterLivePayInfoBinding((LinearLayout) rootView, llTvPayinfo, tvLiveViewer,
          tvMoney, tvPayInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
