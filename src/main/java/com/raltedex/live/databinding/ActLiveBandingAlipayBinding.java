/*
 * Exposes the act_live_banding_alipay layout's two ClearEditText fields and one TextView as typed
 * references under a LinearLayout root. Inflating and binding share one route through bind, which
 * resolves each view once and refuses to build a binding if any is absent. The class reads no
 * input and sets no listeners; it only stores references.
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
import com.sd.libcore.customview.ClearEditText;

public final class ActLiveBandingAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAlipayAccount;

  @NonNull
  public final ClearEditText etAlipayNickname;

  @NonNull
  public final TextView tvDoSubmit;

  private ActLiveBandingAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAlipayAccount, @NonNull ClearEditText etAlipayNickname,
      @NonNull TextView tvDoSubmit) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayNickname = etAlipayNickname;
    this.tvDoSubmit = tvDoSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveBandingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attachment happens in the next step, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActLiveBandingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_banding_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is etAlipayAccount, etAlipayNickname, tvDoSubmit; with the nickname field absent,
   * the exception names etAlipayNickname and tvDoSubmit is never looked up.
   */
  @NonNull
  public static ActLiveBandingAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_alipay_account;
      missingId = "etAlipayAccount";
      ClearEditText etAlipayAccount = rootView.findViewById(id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_alipay_nickname;
      missingId = "etAlipayNickname";
      ClearEditText etAlipayNickname = rootView.findViewById(id);
      if (etAlipayNickname == null) {
        break missingId;
      }

      id = R.id.tv_do_submit;
      missingId = "tvDoSubmit";
      TextView tvDoSubmit = rootView.findViewById(id);
      if (tvDoSubmit == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException for any other root type.
      return new ActLiveBandingAlipayBinding((LinearLayout) rootView, etAlipayAccount,
          etAlipayNickname, tvDoSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
