/*
 * Wraps the ucenter_activity_feed_back layout in one object that holds its ConstraintLayout root,
 * a TBaseActionBar, a ProgressBar and an SRLWebView. The inflate overloads build the view tree and
 * call bind on its root. bind checks the ids actionBar, progressBar and webView in that order and
 * throws on the first one it cannot find. The children are found only inside the root, not the
 * root itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.SRLWebView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class UcenterActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SRLWebView webView;

  private UcenterActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull ProgressBar progressBar,
      @NonNull SRLWebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If actionBar and progressBar exist but webView does not, the loop of checks ends on the
    // third and id is webView when the error is built.
    missingId: {
      id = R.id.actionBar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic lookup casts to SRLWebView at this assignment, so a view of another class
      // under webView throws ClassCastException here instead of returning null.
      SRLWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three children are known non-null here; the root cast is the last check that can fail.
      return new UcenterActivityFeedBackBinding((ConstraintLayout) rootView, actionBar, progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
