/*
 * Binds company_design_book_pop_sort, a LinearLayout root holding a ListView and a View under
 * tv_sort_shadow. Both inflate overloads end in bind, which finds the two children by id and
 * builds the object only when both exist.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookPopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sortListView;

  /**
   * Declared as View, so bind accepts any view class under tv_sort_shadow.
   */
  @NonNull
  public final View tvSortShadow;

  private CompanyDesignBookPopSortBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sortListView, @NonNull View tvSortShadow) {
    this.rootView = rootView;
    this.sortListView = sortListView;
    this.tvSortShadow = tvSortShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookPopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookPopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot false keeps the return value
    // the inflated root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.company_design_book_pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookPopSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // sort_listView is checked first, so if both ids are absent the message names it rather than
      // tv_sort_shadow.
      id = R.id.sort_listView;
      ListView sortListView = ViewBindings.findChildViewById(rootView, id);
      if (sortListView == null) {
        break missingId;
      }

      id = R.id.tv_sort_shadow;
      View tvSortShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvSortShadow == null) {
        break missingId;
      }

      return new CompanyDesignBookPopSortBinding((LinearLayout) rootView, sortListView,
          tvSortShadow);
    }
    // getResourceName converts the numeric id back to its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
