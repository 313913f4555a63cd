/*
 * Binds the loading_view_black layout with the same shape as the loading_view binding: the
 * LinearLayout root doubles as linearLoading, and one ProgressBar child is required. Both inflate
 * methods end in bind, which casts the root and then looks the ProgressBar up by id, so a returned
 * binding carries all three references.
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

public final class LoadingViewBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingViewBlackBinding(@NonNull LinearLayout rootView,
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
  public static LoadingViewBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so the optional parent only provides layout params;
    // attachment happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_view_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBlackBinding bind(@NonNull View rootView) {
    LinearLayout linearLoading = (LinearLayout) rootView;

    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingViewBlackBinding((LinearLayout) rootView, linearLoading, progressBar);
    }
    // If the lookup failed, id is still R.id.progressBar, and its full resource name is placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
