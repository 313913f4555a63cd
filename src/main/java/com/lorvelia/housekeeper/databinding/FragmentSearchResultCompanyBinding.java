/*
 * Binds the fragment_search_result_company layout, exposing its ConstraintLayout root and a single
 * required recycler view. inflate builds the view tree from the layout and passes it to bind. bind
 * either returns the binding or throws when the recycler view is absent.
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

public final class FragmentSearchResultCompanyBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentSearchResultCompanyRecyclerView;

  private FragmentSearchResultCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentSearchResultCompanyRecyclerView) {
    this.rootView = rootView;
    this.fragmentSearchResultCompanyRecyclerView = fragmentSearchResultCompanyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and a given parent only supplies layout params. The
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_search_result_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultCompanyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // With only one lookup, breaking out of this block always leaves id at the recycler view's id.
    missingId: {
      id = R.id.fragment_search_result_company_recycler_view;
      RecyclerView fragmentSearchResultCompanyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultCompanyRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchResultCompanyBinding((ConstraintLayout) rootView,
          fragmentSearchResultCompanyRecyclerView);
    }
    // The numeric id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
