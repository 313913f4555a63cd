/*
 * Binds the act_live_pay_web layout, a LinearLayout root holding one web view, which callers reach
 * through the webview field. inflate builds the layout and calls bind, which throws if the webview
 * id is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_common.view.CommonWebView;

public final class ActLivePayWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonWebView webview;

  private ActLivePayWebBinding(@NonNull LinearLayout rootView, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLivePayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLivePayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the view instead of the inflater, so bind sees the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.act_live_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLivePayWebBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingName;
    // With a single lookup, the only possible failure message is "Missing required view with ID:
    // webview".
    missingId: {
      id = R.id.webview;
      missingName = "webview";
      CommonWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActLivePayWebBinding((LinearLayout) rootView, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
