/*
 * Binds the ask_activity_new_ask_web_detaill layout, whose root is a LinearLayout, to three typed
 * fields: a FrameLayout, an SRLWebView and a ProgressBar. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up each child by ID and throws if any is absent, so a
 * constructed binding never holds a missing view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.SRLWebView;

public final class AskActivityNewAskWebDetaillBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout only after every
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerProgressBarWebview;

  @NonNull
  public final SRLWebView webContent;

  @NonNull
  public final ProgressBar webPb;

  private AskActivityNewAskWebDetaillBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerProgressBarWebview, @NonNull SRLWebView webContent,
      @NonNull ProgressBar webPb) {
    this.rootView = rootView;
    this.containerProgressBarWebview = containerProgressBarWebview;
    this.webContent = webContent;
    this.webPb = webPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityNewAskWebDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityNewAskWebDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. With attachToParent true the root
    // is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ask_activity_new_ask_web_detaill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityNewAskWebDetaillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out. Only that ID is reported, and
    // later views are never checked.
    missingId: {
      id = R.id.container_progress_bar_webview;
      FrameLayout containerProgressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressBarWebview == null) {
        break missingId;
      }

      id = R.id.web_content;
      SRLWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_pb;
      ProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      return new AskActivityNewAskWebDetaillBinding((LinearLayout) rootView,
          containerProgressBarWebview, webContent, webPb);
    }
    // getResourceName turns the numeric id of the missing view into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
