/*
 * Holds the three text views of one calculator history row: count, price and time. inflate creates
 * the row layout and passes it to bind. bind requires all three children and fails with a
 * NullPointerException naming the first one it cannot find. The root is kept as a RelativeLayout
 * and returned by getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterCalculatorHistoryListItemBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, so bind's cast fails if the layout's top element is
   * anything else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCalculatorCount;

  @NonNull
  public final TextView txtCalculatorPrice;

  @NonNull
  public final TextView txtCalculatorTime;

  private UcenterCalculatorHistoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCalculatorCount, @NonNull TextView txtCalculatorPrice,
      @NonNull TextView txtCalculatorTime) {
    this.rootView = rootView;
    this.txtCalculatorCount = txtCalculatorCount;
    this.txtCalculatorPrice = txtCalculatorPrice;
    this.txtCalculatorTime = txtCalculatorTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached; a list or container must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container while
    // still leaving the view detached. The addView below adds it only on request and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.ucenter_calculator_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorHistoryListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.txt_calculator_count;
      // Each lookup returns the view already typed as TextView, so a non-text view with one of
      // these ids fails at assignment.
      TextView txtCalculatorCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatorCount == null) {
        break missingId;
      }

      id = R.id.txt_calculator_price;
      TextView txtCalculatorPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatorPrice == null) {
        break missingId;
      }

      // Time is checked last. If only linear_calculator_time were absent, count and price would be
      // found first and then discarded by the throw.
      id = R.id.txt_calculator_time;
      TextView txtCalculatorTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatorTime == null) {
        break missingId;
      }

      return new UcenterCalculatorHistoryListItemBinding((RelativeLayout) rootView,
          txtCalculatorCount, txtCalculatorPrice, txtCalculatorTime);
    }
    // The id is the one assigned just before the failed lookup, so the message always matches the
    // first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
