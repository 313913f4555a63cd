/*
 * Wraps the company_detail_loading_view layout, a FrameLayout root that contains one ProgressBar.
 * inflate builds the layout and passes its root to bind. bind requires the loading_progress_bar
 * child and throws a NullPointerException naming loadingProgressBar if it is absent.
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

import com.lorvelia.housekeeper.R;

public final class CompanyDetailLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private CompanyDetailLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root; attaching with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailLoadingViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name kept for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.loading_progress_bar;
      missingName = "loadingProgressBar";
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // With a single child there is one success exit from the block; the cast throws
      // ClassCastException when the root is not a FrameLayout.
      return new CompanyDetailLoadingViewBinding((FrameLayout) rootView, loadingProgressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
