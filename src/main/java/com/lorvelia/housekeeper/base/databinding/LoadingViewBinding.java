/*
 * Binds the loading_view layout, whose LinearLayout root is exposed twice, as the root and as
 * linearLoading, along with a required ProgressBar child. Inflating goes through bind, which casts
 * the root first and then checks for the ProgressBar, throwing with its resource name if it is
 * absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLoading, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linearLoading = linearLoading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // The root itself is the linearLoading view, so no lookup is needed; a root that is not a
    // LinearLayout throws ClassCastException here, before the child search.
    LinearLayout linearLoading = (LinearLayout) rootView;

    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Only the root's descendants are searched, so the ProgressBar must sit below the root
      // rather than be the root.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingViewBinding((LinearLayout) rootView, linearLoading, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
