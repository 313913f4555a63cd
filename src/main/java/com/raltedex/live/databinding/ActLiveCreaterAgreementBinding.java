/*
 * Wraps the act_live_creater_agreement layout: a LinearLayout root, a text view and a web view,
 * each held in a typed field. An instance comes only from bind, either on an already inflated root
 * or through an inflate overload that inflates the layout first and then calls bind.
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
import com.raltedex.module_common.view.CommonWebView;

public final class ActLiveCreaterAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final CommonWebView webview;

  private ActLiveCreaterAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent. addView
    // attaches the view separately, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.act_live_creater_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveCreaterAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingName;
    // Both lookups run in field order, and each records its name before searching. If tv_agree is
    // found but webview is not, the break leads to "Missing required view with ID: webview".
    missingId: {
      id = R.id.tv_agree;
      missingName = "tvAgree";
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.webview;
      missingName = "webview";
      CommonWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast is unchecked, so bind expects a LinearLayout root and throws ClassCastException
      // for any other type.
      return new ActLiveCreaterAgreementBinding((LinearLayout) rootView, tvAgree, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
