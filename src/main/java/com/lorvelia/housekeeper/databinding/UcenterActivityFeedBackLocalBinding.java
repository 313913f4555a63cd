/*
 * Wraps the ucenter_activity_feed_back_local layout in one object that holds its ConstraintLayout
 * root and three children. It looks up the same ids as UcenterActivityFeedBackBinding: actionBar,
 * progressBar and webView. The web view here is typed as FixResourceNotFountLocalWebView. The
 * inflate overloads build the layout and pass its root to bind, which builds the object only when
 * all three children are found.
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
import com.lorvelia.housekeeper.base.view.FixResourceNotFountLocalWebView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class UcenterActivityFeedBackLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FixResourceNotFountLocalWebView webView;

  private UcenterActivityFeedBackLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull ProgressBar progressBar,
      @NonNull FixResourceNotFountLocalWebView webView) {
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
  public static UcenterActivityFeedBackLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityFeedBackLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, comes back from inflate because of false; attaching is done
    // afterwards, and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_activity_feed_back_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityFeedBackLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks stop at the first absent id, so a layout missing both progressBar and webView reports
    // only progressBar.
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
      // The result is cast to FixResourceNotFountLocalWebView on assignment; a webView of another
      // class fails with ClassCastException rather than the missing-view error.
      FixResourceNotFountLocalWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new UcenterActivityFeedBackLocalBinding((ConstraintLayout) rootView, actionBar,
          progressBar, webView);
    }
    // Reached only by a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
