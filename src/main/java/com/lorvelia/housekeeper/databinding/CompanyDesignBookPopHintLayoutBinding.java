/*
 * Holds the LinearLayout root of company_design_book_pop_hint_layout and its four TextViews.
 * Callers get an instance from inflate, which inflates the layout and optionally adds it to a
 * parent, or from bind on a root they already have. In both cases bind finds each TextView by id
 * and constructs the object only when none is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookPopHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCanclehint;

  @NonNull
  public final TextView tvShall;

  private CompanyDesignBookPopHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttention, @NonNull TextView tvCancle, @NonNull TextView tvCanclehint,
      @NonNull TextView tvShall) {
    this.rootView = rootView;
    this.tvAttention = tvAttention;
    this.tvCancle = tvCancle;
    this.tvCanclehint = tvCanclehint;
    this.tvShall = tvShall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookPopHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookPopHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so bind still gets the layout root; attaching
    // is done by addView, and attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.company_design_book_pop_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookPopHintLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Checks run in the order tv_attention, tv_cancle, tv_canclehint, tv_shall; the first absent
      // id stops the search and is the one reported.
      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_canclehint;
      TextView tvCanclehint = ViewBindings.findChildViewById(rootView, id);
      if (tvCanclehint == null) {
        break missingId;
      }

      id = R.id.tv_shall;
      TextView tvShall = ViewBindings.findChildViewById(rootView, id);
      if (tvShall == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and is reached only after all four views were found.
      return new CompanyDesignBookPopHintLayoutBinding((LinearLayout) rootView, tvAttention,
          tvCancle, tvCanclehint, tvShall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
