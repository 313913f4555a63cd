/*
 * Connects the store_applied layout to three final fields under a ConstraintLayout root: an action
 * bar, a LoadingProgressView and a CommonWebView. Both inflate overloads end in bind. bind finds
 * the three children by id and throws a NullPointerException naming the first absent one, so a
 * returned binding never holds a null view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.module_common.view.CommonWebView;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;

public final class StoreAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final LoadingProgressView viewProgress;

  @NonNull
  public final CommonWebView webview;

  private StoreAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull LoadingProgressView viewProgress,
      @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.viewProgress = viewProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the return type to ConstraintLayout, so constraint-specific calls on the root need
    // no cast.
    return rootView;
  }

  @NonNull
  public static StoreAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflation only borrows the parent's layout parameters. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAppliedBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order. A missing action_bar ends the search at once with missingId set
    // to actionBar, and the other two ids are never searched for.
    missingId: {
      missingId = "actionBar";
      TBaseActionBar actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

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

      // The cast assumes the root is a ConstraintLayout. Any other root type fails with
      // ClassCastException rather than with the missing-view message.
      return new StoreAppliedBinding((ConstraintLayout) rootView, actionBar, viewProgress, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
