/*
 * Gives typed access to the four budget-range buttons of the fragment_decoration_budget layout
 * under a RelativeLayout root. Callers either inflate the layout or pass an existing tree to bind,
 * which checks the buttons in the alphabetical order of their field names, not in order of amount.
 * The field name of the first missing button goes into a NullPointerException, so a returned
 * binding has all four set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentDecorationBudgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields sort by name, so btnUnder150Thousand comes before btnUnder50Thousand even though 50 is
   * the smaller amount; bind and the constructor keep that same order.
   */
  @NonNull
  public final Button btnUnder150Thousand;

  @NonNull
  public final Button btnUnder300Thousand;

  @NonNull
  public final Button btnUnder50Thousand;

  @NonNull
  public final Button btnUpon300Thousand;

  private FragmentDecorationBudgetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUnder150Thousand, @NonNull Button btnUnder300Thousand,
      @NonNull Button btnUnder50Thousand, @NonNull Button btnUpon300Thousand) {
    this.rootView = rootView;
    this.btnUnder150Thousand = btnUnder150Thousand;
    this.btnUnder300Thousand = btnUnder300Thousand;
    this.btnUnder50Thousand = btnUnder50Thousand;
    this.btnUpon300Thousand = btnUpon300Thousand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_decoration_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationBudgetBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Example: if only btn_under_50_thousand is missing, the two earlier lookups succeed,
    // missingId becomes "btnUnder50Thousand", and btn_upon_300_thousand is never looked up.
    missingId: {
      missingId = "btnUnder150Thousand";
      Button btnUnder150Thousand = rootView.findViewById(R.id.btn_under_150_thousand);
      if (btnUnder150Thousand == null) {
        break missingId;
      }

      missingId = "btnUnder300Thousand";
      Button btnUnder300Thousand = rootView.findViewById(R.id.btn_under_300_thousand);
      if (btnUnder300Thousand == null) {
        break missingId;
      }

      missingId = "btnUnder50Thousand";
      Button btnUnder50Thousand = rootView.findViewById(R.id.btn_under_50_thousand);
      if (btnUnder50Thousand == null) {
        break missingId;
      }

      missingId = "btnUpon300Thousand";
      Button btnUpon300Thousand = rootView.findViewById(R.id.btn_upon_300_thousand);
      if (btnUpon300Thousand == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentDecorationBudgetBinding((RelativeLayout) rootView, btnUnder150Thousand,
          btnUnder300Thousand, btnUnder50Thousand, btnUpon300Thousand);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
