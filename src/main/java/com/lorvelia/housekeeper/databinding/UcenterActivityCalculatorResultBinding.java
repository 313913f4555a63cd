/*
 * Wraps a LinearLayout-rooted result layout with six children bound by ID: lineOne, the nested
 * LinearLayout linearPriceResult, and count and price TextViews, each with a title. Both inflate
 * overloads end in bind. bind checks the six IDs in declared order and gives up at the first one
 * missing, so a binding exists only when every view was found. Each field is final and fixed at
 * bind time.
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

@SuppressWarnings("all")
public final class UcenterActivityCalculatorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under line_one is accepted without a cast failing.
   */
  @NonNull
  public final View lineOne;

  /**
   * Found by its own ID from the root like the other fields, so it is exposed directly even if it
   * also holds some of the TextViews.
   */
  @NonNull
  public final LinearLayout linearPriceResult;

  @NonNull
  public final TextView txtCountResult;

  @NonNull
  public final TextView txtCountResultTitle;

  @NonNull
  public final TextView txtPriceResult;

  @NonNull
  public final TextView txtPriceResultTitle;

  private UcenterActivityCalculatorResultBinding(@NonNull LinearLayout rootView,
      @NonNull View lineOne, @NonNull LinearLayout linearPriceResult,
      @NonNull TextView txtCountResult, @NonNull TextView txtCountResultTitle,
      @NonNull TextView txtPriceResult, @NonNull TextView txtPriceResultTitle) {
    this.rootView = rootView;
    this.lineOne = lineOne;
    this.linearPriceResult = linearPriceResult;
    this.txtCountResult = txtCountResult;
    this.txtCountResultTitle = txtCountResultTitle;
    this.txtPriceResult = txtPriceResult;
    this.txtPriceResultTitle = txtPriceResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityCalculatorResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityCalculatorResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The manual addView below needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityCalculatorResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error below can name it.
    int id;
    missingId: {
      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.linear_price_result;
      // The generic lookup casts the result to LinearLayout, so a different view class under
      // linear_price_result throws ClassCastException.
      LinearLayout linearPriceResult = ViewBindings.findChildViewById(rootView, id);
      if (linearPriceResult == null) {
        break missingId;
      }

      id = R.id.txt_count_result;
      TextView txtCountResult = ViewBindings.findChildViewById(rootView, id);
      if (txtCountResult == null) {
        break missingId;
      }

      id = R.id.txt_count_result_title;
      TextView txtCountResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountResultTitle == null) {
        break missingId;
      }

      // Because id is reassigned before each check, a break reports the latest ID tried. For
      // example, if the first four are found but txt_price_result is not, the message names
      // txt_price_result and txt_price_result_title is never checked.
      id = R.id.txt_price_result;
      TextView txtPriceResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceResult == null) {
        break missingId;
      }

      id = R.id.txt_price_result_title;
      TextView txtPriceResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceResultTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here and not earlier.
      return new UcenterActivityCalculatorResultBinding((LinearLayout) rootView, lineOne,
          linearPriceResult, txtCountResult, txtCountResultTitle, txtPriceResult,
          txtPriceResultTitle);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
