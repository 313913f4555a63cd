/*
 * Wraps the fragment_company_case layout, whose root is itself a RecyclerView, so the root and
 * rvCompanyScheme are the same object. Callers either inflate the layout through the inflate
 * overloads, which end in bind, or pass an already inflated view straight to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentCompanyCaseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same reference as rootView, because bind passes the one view for both.
   */
  @NonNull
  public final RecyclerView rvCompanyScheme;

  private FragmentCompanyCaseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCompanyScheme) {
    this.rootView = rootView;
    this.rvCompanyScheme = rvCompanyScheme;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_company_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyCaseBinding bind(@NonNull View rootView) {
    // A null view fails here with "rootView" as the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvCompanyScheme = (RecyclerView) rootView;

    return new FragmentCompanyCaseBinding((RecyclerView) rootView, rvCompanyScheme);
  }
}
