/*
 * Binds company_tab_filter_flex_text, whose whole layout is a single TextView. getRoot and
 * tvFilter both return that one instance, so text or listeners set through either apply to the
 * same view.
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

public final class CompanyTabFilterFlexTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilter;

  private CompanyTabFilterFlexTextBinding(@NonNull TextView rootView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTabFilterFlexTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTabFilterFlexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_tab_filter_flex_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTabFilterFlexTextBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null from arriving at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the view carrying this id is the root; a root that is not a
    // TextView throws ClassCastException here.
    TextView tvFilter = (TextView) rootView;

    return new CompanyTabFilterFlexTextBinding((TextView) rootView, tvFilter);
  }
}
