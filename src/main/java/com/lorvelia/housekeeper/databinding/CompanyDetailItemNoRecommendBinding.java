/*
 * Binds the company_detail_item_no_recommend layout, whose root is a lone TextView. The binding
 * exposes that one view under two names, getRoot and companyHeadActivity, both set from the single
 * cast in bind. Its structure matches the layout-2 binding; only the layout resource that inflate
 * reads differs.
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

public final class CompanyDetailItemNoRecommendBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView companyHeadActivity;

  private CompanyDetailItemNoRecommendBinding(@NonNull TextView rootView,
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
  public static CompanyDetailItemNoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemNoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView has the same result as attaching during
    // inflation, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_item_no_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemNoRecommendBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at run time, so this check makes a null argument
    // fail with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView companyHeadActivity = (TextView) rootView;

    return new CompanyDetailItemNoRecommendBinding((TextView) rootView, companyHeadActivity);
  }
}
