/*
 * Binds the quality-check layout: a commit button, five check boxes, and date and time labels
 * under a LinearLayout root. inflate produces the root and passes it to bind, which resolves the
 * eight children in order and builds the binding only when all are present. Otherwise the first
 * missing id is named in a thrown NullPointerException. Every public field is final and non-null
 * once construction succeeds, so callers need no null checks on them.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhActivityTnewHomeQualityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox nhQualityCbCl;

  @NonNull
  public final CheckBox nhQualityCbJg;

  @NonNull
  public final CheckBox nhQualityCbNm;

  @NonNull
  public final CheckBox nhQualityCbSd;

  @NonNull
  public final CheckBox nhQualityCbYq;

  @NonNull
  public final TextView nhQualityTvDate;

  @NonNull
  public final TextView nhQualityTvTime;

  /**
   * Called only from bind after all eight lookups passed; the check-box parameters follow the same
   * order as their ids in bind.
   */
  private NhActivityTnewHomeQualityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull CheckBox nhQualityCbCl, @NonNull CheckBox nhQualityCbJg,
      @NonNull CheckBox nhQualityCbNm, @NonNull CheckBox nhQualityCbSd,
      @NonNull CheckBox nhQualityCbYq, @NonNull TextView nhQualityTvDate,
      @NonNull TextView nhQualityTvTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.nhQualityCbCl = nhQualityCbCl;
    this.nhQualityCbJg = nhQualityCbJg;
    this.nhQualityCbNm = nhQualityCbNm;
    this.nhQualityCbSd = nhQualityCbSd;
    this.nhQualityCbYq = nhQualityCbYq;
    this.nhQualityTvDate = nhQualityTvDate;
    this.nhQualityTvTime = nhQualityTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityTnewHomeQualityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityTnewHomeQualityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only lends layout params; when attachToParent is true the root
    // is added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.nh_activity_tnew_home_quality_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityTnewHomeQualityCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.nh_quality_cb_cl;
      // Each check box is a separate required id; if nh_quality_cb_cl is found but
      // nh_quality_cb_jg is not, the error names the latter.
      CheckBox nhQualityCbCl = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (nhQualityCbCl == null) {
        break missingId;
      }

      id = R.id.nh_quality_cb_jg;
      CheckBox nhQualityCbJg = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (nhQualityCbJg == null) {
        break missingId;
      }

      id = R.id.nh_quality_cb_nm;
      CheckBox nhQualityCbNm = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (nhQualityCbNm == null) {
        break missingId;
      }

      id = R.id.nh_quality_cb_sd;
      CheckBox nhQualityCbSd = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (nhQualityCbSd == null) {
        break missingId;
      }

      id = R.id.nh_quality_cb_yq;
      CheckBox nhQualityCbYq = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (nhQualityCbYq == null) {
        break missingId;
      }

      id = R.id.nh_quality_tv_date;
      TextView nhQualityTvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nhQualityTvDate == null) {
        break missingId;
      }

      id = R.id.nh_quality_tv_time;
      TextView nhQualityTvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nhQualityTvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after every child check, so a wrong root type
      // surfaces as ClassCastException rather than the missing-id message.
      return new NhActivityTnewHomeQualityCheckBinding((LinearLayout) rootView, btnCommit,
          nhQualityCbCl, nhQualityCbJg, nhQualityCbNm, nhQualityCbSd, nhQualityCbYq,
          nhQualityTvDate, nhQualityTvTime);
    }
    // id is whatever was assigned just before the failing break, so the message always names the
    // view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
