/*
 * Ties the views of the activity_base_web3 layout to typed fields so callers reach them without
 * doing their own lookups. Either inflate overload builds the layout and hands it to bind. bind
 * finds the scroll view, the HomeTabWebView and the progress bar under the root, and fails at once
 * if any of them is absent. The resulting object only holds these references and does no further
 * work.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.HomeTabWebView;
import com.lorvelia.housekeeper.base.view.WebViewNestedScrollView;

public final class ActivityBaseWeb3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebViewNestedScrollView idScrollView;

  @NonNull
  public final HomeTabWebView idWeb;

  @NonNull
  public final ProgressBar webPb;

  private ActivityBaseWeb3Binding(@NonNull RelativeLayout rootView,
      @NonNull WebViewNestedScrollView idScrollView, @NonNull HomeTabWebView idWeb,
      @NonNull ProgressBar webPb) {
    this.rootView = rootView;
    this.idScrollView = idScrollView;
    this.idWeb = idWeb;
    this.webPb = webPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater give the root the parent's
    // layout params without adding it, so the add below happens at most once. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_web3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWeb3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break id names the first absent view
    // and later ids are never checked.
    missingId: {
      id = R.id.id_scroll_view;
      WebViewNestedScrollView idScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idScrollView == null) {
        break missingId;
      }

      id = R.id.id_web;
      HomeTabWebView idWeb = ViewBindings.findChildViewById(rootView, id);
      if (idWeb == null) {
        break missingId;
      }

      id = R.id.web_pb;
      ProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityBaseWeb3Binding((RelativeLayout) rootView, idScrollView, idWeb, webPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
