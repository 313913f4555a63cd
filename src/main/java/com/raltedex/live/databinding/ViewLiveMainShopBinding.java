/*
 * Inflates or wraps the view_live_main_shop layout, whose root must be an FStatusBarFitLayout, and
 * exposes it with a LoadingProgressView and a CommonWebView found by ID. Instances come only from
 * bind, which either finds both children or throws, so both fields are never null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.module_common.view.CommonWebView;
import com.sd.lib.statusbar.FStatusBarFitLayout;

public final class ViewLiveMainShopBinding implements ViewBinding {
  @NonNull
  private final FStatusBarFitLayout rootView;

  @NonNull
  public final LoadingProgressView viewProgress;

  @NonNull
  public final CommonWebView webview;

  private ViewLiveMainShopBinding(@NonNull FStatusBarFitLayout rootView,
      @NonNull LoadingProgressView viewProgress, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.viewProgress = viewProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FStatusBarFitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so root is the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_main_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMainShopBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // viewProgress is checked before webview, so when both are missing the exception names
      // viewProgress.
      missingId = "viewProgress";
      LoadingProgressView viewProgress = rootView.findViewById(R.id.view_progress);
      if (viewProgress == null) {
        break missingId;
      }

      missingId = "webview";
      CommonWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // A root that is not an FStatusBarFitLayout makes this cast throw ClassCastException.
      return new ViewLiveMainShopBinding((FStatusBarFitLayout) rootView, viewProgress, webview);
    }
    // Reached only by a break, with missingId holding "viewProgress" or "webview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
