/*
 * Binds the loading_more_view layout: a RelativeLayout root holding one required ProgressBar.
 * Inflation delegates to bind, which confirms the ProgressBar exists under the root before
 * building the binding, so loadingAnimate is never null once a binding exists.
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

public final class LoadingMoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingAnimate;

  private LoadingMoreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingAnimate) {
    this.rootView = rootView;
    this.loadingAnimate = loadingAnimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached through
    // addView below only when asked.
    View root = inflater.inflate(R.layout.loading_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMoreViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingAnimate;
      ProgressBar loadingAnimate = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // fails with ClassCastException.
      return new LoadingMoreViewBinding((RelativeLayout) rootView, loadingAnimate);
    }
    // Reached only through the break above, with id still set to the loadingAnimate id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
