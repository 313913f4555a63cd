/*
 * Wraps a layout with a FrameLayout root and one StickyListHeadersListView under the ID
 * calculator_history_list. Both inflate overloads reach bind. bind confirms the list exists before
 * building the binding, and otherwise throws with the missing ID's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@SuppressWarnings("all")
public final class UcenterActivityCalculatorHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed, held as the list view itself rather than as a nested binding.
   */
  @NonNull
  public final StickyListHeadersListView calculatorHistoryList;

  private UcenterActivityCalculatorHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull StickyListHeadersListView calculatorHistoryList) {
    this.rootView = rootView;
    this.calculatorHistoryList = calculatorHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and attaching waits for the check below. That check needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error below can name it.
    int id;
    missingId: {
      id = R.id.calculator_history_list;
      // findChildViewById is generic, so its result is cast to StickyListHeadersListView. A view
      // of another class under this ID throws ClassCastException.
      StickyListHeadersListView calculatorHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (calculatorHistoryList == null) {
        break missingId;
      }

      return new UcenterActivityCalculatorHistoryBinding((FrameLayout) rootView, calculatorHistoryList);
    }
    // The resource name makes the message readable, for example one that ends in
    // id/calculator_history_list, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
