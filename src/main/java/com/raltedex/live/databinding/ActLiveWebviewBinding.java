/*
 * Binds the act_live_webview layout: a LinearLayout root holding a title bar, two text views, a
 * CommonWebView and an included back-bar layout, which is exposed as its own nested binding rather
 * than as a plain view. inflate builds the tree and passes it to bind, and bind resolves each view
 * in order and throws on the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_common.view.CommonWebView;

public final class ActLiveWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding for the included back-bar layout, built by IncludeLiveTitleBarBackBinding.bind on the
   * view found at view_back.
   */
  @NonNull
  public final IncludeLiveTitleBarBackBinding viewBack;

  @NonNull
  public final CommonWebView webview;

  private ActLiveWebviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull IncludeLiveTitleBarBackBinding viewBack, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked for, is the addView
    // call below.
    View root = inflater.inflate(R.layout.act_live_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveWebviewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvFinish";
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewBack";
      // Fetched as a plain View because the included layout's own binding class, not this one,
      // resolves its children.
      View viewBack = rootView.findViewById(R.id.view_back);
      if (viewBack == null) {
        break missingId;
      }
      // Built before the webview check, so if webview is missing this nested binding is discarded
      // and the throw reports webview.
      IncludeLiveTitleBarBackBinding binding_viewBack = IncludeLiveTitleBarBackBinding.bind(viewBack);

      missingId = "webview";
      CommonWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new ActLiveWebviewBinding((LinearLayout) rootView, rlTitle, tvFinish, tvTitle,
          binding_viewBack, webview);
    }
    // The message carries the field name, e.g. viewBack when view_back is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
