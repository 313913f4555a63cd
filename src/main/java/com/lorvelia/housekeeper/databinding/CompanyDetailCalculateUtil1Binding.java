/*
 * Binds a LinearLayout-rooted layout that must contain a TMUISuperTextView with id
 * company_head_calculate. Both inflate overloads end in bind, which finds that child and casts the
 * root. It then either returns a binding holding both views or throws an exception naming the
 * absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailCalculateUtil1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUISuperTextView companyHeadCalculate;

  private CompanyDetailCalculateUtil1Binding(@NonNull LinearLayout rootView,
      @NonNull TMUISuperTextView companyHeadCalculate) {
    this.rootView = rootView;
    this.companyHeadCalculate = companyHeadCalculate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCalculateUtil1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCalculateUtil1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_calculate_util_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCalculateUtil1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_head_calculate;
      // The result is assigned to TMUISuperTextView unchecked. A view of another class under this
      // id therefore fails with ClassCastException rather than with the missing-id message.
      TMUISuperTextView companyHeadCalculate = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadCalculate == null) {
        break missingId;
      }

      // The child is found before the root is cast, so a missing child is reported ahead of any
      // mismatch in the root's type.
      return new CompanyDetailCalculateUtil1Binding((LinearLayout) rootView, companyHeadCalculate);
    }
    // getResourceName turns the int id back into a readable name for the message, which here ends
    // in id/company_head_calculate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
