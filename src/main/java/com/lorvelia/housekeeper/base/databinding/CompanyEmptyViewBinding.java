/*
 * Holds typed references to the company_empty_view layout: an image, a text, a progress bar and
 * the LinearLayout root. Callers either use an inflate overload, which inflates and then calls
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, so an instance exists only when all three
 * children were found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class CompanyEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * This is the same object as the root returned by getRoot. bind sets it from the cast root
   * rather than finding it by id.
   */
  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private CompanyEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull LinearLayout linearEmpty,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.linearEmpty = linearEmpty;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and a non-null parent only supplies layout
    // params. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.company_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before loading_progress_bar is ever searched.
      LinearLayout linearEmpty = (LinearLayout) rootView;

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      return new CompanyEmptyViewBinding((LinearLayout) rootView, emptyImage, emptyText,
          linearEmpty, loadingProgressBar);
    }
    // getResourceName returns the package:type/entry form, so a missing text child produces a
    // message ending in id/empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
