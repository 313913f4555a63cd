/*
 * Binds the ask_net_error_view layout, whose RelativeLayout root holds an ImageView with id error.
 * bind needs only that one child lookup to succeed. The rlErrorView field is the root itself, so
 * rootView, rlErrorView and getRoot() all refer to the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AskNetErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView error;

  /**
   * Same object as rootView. No lookup is done for it, so it can never cause the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout rlErrorView;

  private AskNetErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView error,
      @NonNull RelativeLayout rlErrorView) {
    this.rootView = rootView;
    this.error = error;
    this.rlErrorView = rlErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskNetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_net_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskNetErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      RelativeLayout rlErrorView = (RelativeLayout) rootView;

      return new AskNetErrorViewBinding((RelativeLayout) rootView, error, rlErrorView);
    }
    // Reached only when error is not found, so id is always R.id.error at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
