/*
 * Binds frag_live_mobile_bind, giving typed access to three EditText fields, a countdown button
 * from com.sd.lib.views, an image view, a LinearLayout and two text views. inflate builds the view
 * tree from the layout resource and passes the root to bind, which resolves all eight children in
 * a fixed order before constructing the object. The binding holds only these references, set once
 * and final, so callers read them directly instead of repeating lookups.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FCountDownButton;

public final class FragLiveMobileBindBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FCountDownButton btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final TextView tvMobileBind;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, once every lookup has succeeded, so no field is ever null.
   */
  private FragLiveMobileBindBinding(@NonNull LinearLayout rootView,
      @NonNull FCountDownButton btnSendCode, @NonNull EditText etCode,
      @NonNull EditText etImageCode, @NonNull EditText etMobile, @NonNull ImageView ivImageCode,
      @NonNull LinearLayout llImageCode, @NonNull TextView tvMobileBind, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etMobile = etMobile;
    this.ivImageCode = ivImageCode;
    this.llImageCode = llImageCode;
    this.tvMobileBind = tvMobileBind;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while parent still shapes the root's layout
    // params; attachToParent true needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.frag_live_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveMobileBindBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // Eight lookups, each setting missingId before it runs; with only tv_num absent, seven succeed
    // and the exception reads Missing required view with ID: tvNum.
    missingId: {
      missingId = "btnSendCode";
      FCountDownButton btnSendCode = (FCountDownButton) rootView.findViewById(R.id.btn_send_code);
      if (btnSendCode == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = (EditText) rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etImageCode";
      EditText etImageCode = (EditText) rootView.findViewById(R.id.et_image_code);
      if (etImageCode == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = (EditText) rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "ivImageCode";
      ImageView ivImageCode = (ImageView) rootView.findViewById(R.id.iv_image_code);
      if (ivImageCode == null) {
        break missingId;
      }

      missingId = "llImageCode";
      LinearLayout llImageCode = (LinearLayout) rootView.findViewById(R.id.ll_image_code);
      if (llImageCode == null) {
        break missingId;
      }

      missingId = "tvMobileBind";
      TextView tvMobileBind = (TextView) rootView.findViewById(R.id.tv_mobile_bind);
      if (tvMobileBind == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragLiveMobileBindBinding((LinearLayout) rootView, btnSendCode, etCode,
          etImageCode, etMobile, ivImageCode, llImageCode, tvMobileBind, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
