/*
 * View binding for a web page screen with a FrameLayout root that holds a frame, a loading
 * progress view and a CommonWebView. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the three children by id in that order and throws a NullPointerException
 * naming the first missing one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.module_common.view.CommonWebView;

public final class ActAppWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llFragWeb;

  @NonNull
  public final LoadingProgressView viewProgress;

  @NonNull
  public final CommonWebView webview;

  private ActAppWebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llFragWeb,
      @NonNull LoadingProgressView viewProgress, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.llFragWeb = llFragWeb;
    this.viewProgress = viewProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attachment happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_app_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppWebviewBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and missingId is updated before each one. A missing
    // view_progress gives "Missing required view with ID: viewProgress", and webview is not
    // searched.
    String missingId;
    missingView: {
      missingId = "llFragWeb";
      FrameLayout llFragWeb = rootView.findViewById(R.id.ll_frag_web);
      if (llFragWeb == null) {
        break missingView;
      }

      missingId = "viewProgress";
      LoadingProgressView viewProgress = rootView.findViewById(R.id.view_progress);
      if (viewProgress == null) {
        break missingView;
      }

      missingId = "webview";
      CommonWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingView;
      }

      // The root must itself be a FrameLayout, separate from the llFragWeb child, or the cast
      // throws.
      return new ActAppWebviewBinding((FrameLayout) rootView, llFragWeb, viewProgress, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
