/*
 * Gives typed access to four buttons under a RelativeLayout root. Inflation and binding are split,
 * so an already-inflated view can be wrapped through bind alone. Both inflate overloads inflate
 * the layout, optionally attach it, then call bind. Any missing child aborts construction, so a
 * returned object holds all four buttons.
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

public final class FragmentDecorationTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLastMonth;

  @NonNull
  public final Button btnLastSeason;

  @NonNull
  public final Button btnSixMonths;

  @NonNull
  public final Button btnSixMonthsLater;

  private FragmentDecorationTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLastMonth, @NonNull Button btnLastSeason, @NonNull Button btnSixMonths,
      @NonNull Button btnSixMonthsLater) {
    this.rootView = rootView;
    this.btnLastMonth = btnLastMonth;
    this.btnLastSeason = btnLastSeason;
    this.btnSixMonths = btnSixMonths;
    this.btnSixMonthsLater = btnSixMonthsLater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attaching here would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_decoration_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationTimeBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is absent
    String missingId;
    // Lookups run in field order and stop at the first absent ID. For example, a tree with
    // btn_last_month but no btn_last_season fails with "Missing required view with ID:
    // btnLastSeason" before btn_six_months is searched.
    missingId: {
      Button btnLastMonth = rootView.findViewById(R.id.btn_last_month);
      if (btnLastMonth == null) {
        missingId = "btnLastMonth";
        break missingId;
      }

      Button btnLastSeason = rootView.findViewById(R.id.btn_last_season);
      if (btnLastSeason == null) {
        missingId = "btnLastSeason";
        break missingId;
      }

      Button btnSixMonths = rootView.findViewById(R.id.btn_six_months);
      if (btnSixMonths == null) {
        missingId = "btnSixMonths";
        break missingId;
      }

      Button btnSixMonthsLater = rootView.findViewById(R.id.btn_six_months_later);
      if (btnSixMonthsLater == null) {
        missingId = "btnSixMonthsLater";
        break missingId;
      }

      return new FragmentDecorationTimeBinding((RelativeLayout) rootView, btnLastMonth,
          btnLastSeason, btnSixMonths, btnSixMonthsLater);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
