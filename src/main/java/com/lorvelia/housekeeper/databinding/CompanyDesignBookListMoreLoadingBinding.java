/*
 * Gives callers typed, final references to the five child views of the
 * company_design_book_list_more_loading layout plus its FrameLayout root. Both inflate overloads
 * inflate the layout and hand the root to bind, which also accepts a root inflated elsewhere. bind
 * finds each child by id and builds the object only when all are present, so every field is
 * non-null and needs no further lookup.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookListMoreLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingErrorTxt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final RelativeLayout rlMoreError;

  @NonNull
  public final RelativeLayout rlMoreLoading;

  private CompanyDesignBookListMoreLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadingErrorTxt, @NonNull ProgressBar loadingPb,
      @NonNull TextView loadingTxt, @NonNull RelativeLayout rlMoreError,
      @NonNull RelativeLayout rlMoreLoading) {
    this.rootView = rootView;
    this.loadingErrorTxt = loadingErrorTxt;
    this.loadingPb = loadingPb;
    this.loadingTxt = loadingTxt;
    this.rlMoreError = rlMoreError;
    this.rlMoreLoading = rlMoreLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookListMoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookListMoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the return value the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.company_design_book_list_more_loading, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookListMoreLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first,
      // here loading_error_txt before loading_pb.
      id = R.id.loading_error_txt;
      TextView loadingErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorTxt == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.rl_more_error;
      RelativeLayout rlMoreError = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreError == null) {
        break missingId;
      }

      id = R.id.rl_more_loading;
      RelativeLayout rlMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLoading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new CompanyDesignBookListMoreLoadingBinding((FrameLayout) rootView, loadingErrorTxt,
          loadingPb, loadingTxt, rlMoreError, rlMoreLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
