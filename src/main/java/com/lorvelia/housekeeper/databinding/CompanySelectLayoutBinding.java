/*
 * Binds the company selection row, a LinearLayout with an AppCompatImageView ivSelectSort and a
 * TextView tvStep, to typed fields. Every construction path ends in bind, which fills both fields
 * or throws, so callers can use them without null checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectSort;

  @NonNull
  public final TextView tvStep;

  private CompanySelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectSort, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivSelectSort = ivSelectSort;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same result as the inflater's own
    // attach, while keeping bind's input the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.company_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The sort icon is resolved before the step text, which fixes which id the error reports
      // when both are absent.
      id = R.id.iv_select_sort;
      AppCompatImageView ivSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSort == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CompanySelectLayoutBinding((LinearLayout) rootView, ivSelectSort, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
