/*
 * Binds the fragment_company_scheme layout, a ConstraintLayout root holding a RecyclerView with id
 * rv_company_scheme. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the list among the root's children and throws a NullPointerException naming the id if it
 * is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentCompanySchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyScheme;

  private FragmentCompanySchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCompanyScheme) {
    this.rootView = rootView;
    this.rvCompanyScheme = rvCompanyScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanySchemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // for a root that is not a ViewGroup, which then reports the id as missing.
      RecyclerView rvCompanyScheme = ViewBindings.findChildViewById(rootView, R.id.rv_company_scheme);
      if (rvCompanyScheme == null) {
        id = R.id.rv_company_scheme;
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new FragmentCompanySchemeBinding((ConstraintLayout) rootView, rvCompanyScheme);
    }
    // getResourceName turns the int id into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
