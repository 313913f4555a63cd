/*
 * Holds the FrameLayout root of R.layout.ucenter_activity_youzan_mall and its single ProgressBar.
 * inflate creates the layout and defers to bind, which looks the bar up by id and either returns
 * the binding or throws naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityYouzanMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private UcenterActivityYouzanMallBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityYouzanMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityYouzanMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached below when requested, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ucenter_activity_youzan_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityYouzanMallBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has one exit: a null progressBar breaks to the
    // throw with id still set to R.id.progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new UcenterActivityYouzanMallBinding((FrameLayout) rootView, progressBar);
    }
    // getResourceName turns the int id into a readable name of the form package:id/progressBar for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
