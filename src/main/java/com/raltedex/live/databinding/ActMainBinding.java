/*
 * Binds the act_main layout, whose FrameLayout root holds the views ivWel, llFl and webview.
 * inflate creates the tree and passes it to bind, which finds the three views in that order and
 * either returns a complete binding or throws, naming the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_common.view.CommonWebView;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWel;

  @NonNull
  public final FrameLayout llFl;

  @NonNull
  public final CommonWebView webview;

  private ActMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWel,
      @NonNull FrameLayout llFl, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.ivWel = ivWel;
    this.llFl = llFl;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment.
   */
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below, so the returned root is always
    // the layout's own view and never the parent.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "ivWel";
      ImageView ivWel = rootView.findViewById(R.id.iv_wel);
      if (ivWel == null) {
        break missingId;
      }

      missingId = "llFl";
      FrameLayout llFl = rootView.findViewById(R.id.ll_fl);
      if (llFl == null) {
        break missingId;
      }

      missingId = "webview";
      CommonWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind fails with ClassCastException when given a tree
      // whose root is another type.
      return new ActMainBinding((FrameLayout) rootView, ivWel, llFl, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
