/*
 * Binds a layout whose root is itself a TextView with no children, so no child lookups are needed.
 * bind casts the given view once and stores it in both the root field and companyHeadActivity,
 * which therefore always hold the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailItemNoRecommend2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same instance that getRoot returns, so setting text through either reference
   * changes one view.
   */
  @NonNull
  public final TextView companyHeadActivity;

  private CompanyDetailItemNoRecommend2Binding(@NonNull TextView rootView,
      @NonNull TextView companyHeadActivity) {
    this.rootView = rootView;
    this.companyHeadActivity = companyHeadActivity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemNoRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemNoRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_detail_item_no_recommend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemNoRecommend2Binding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" instead of later at the cast. A
    // non-null view that is not a TextView throws a ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView companyHeadActivity = (TextView) rootView;

    return new CompanyDetailItemNoRecommend2Binding((TextView) rootView, companyHeadActivity);
  }
}
