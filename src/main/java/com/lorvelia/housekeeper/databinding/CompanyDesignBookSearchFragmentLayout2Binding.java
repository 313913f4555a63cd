/*
 * Binds the views of the company_design_book_search_fragment_layout2 layout to typed fields.
 * inflate builds the view tree from that resource and passes its root to bind. bind looks up four
 * required children by ID and wraps them, with the root, in a holder whose references never
 * change. The lookups run in a fixed order inside a labeled block, and the first one that fails
 * ends the search with a NullPointerException naming that ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookSearchFragmentLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookDesignSearchEmptyLayout;

  @NonNull
  public final TextView bookDesignSearchErrorMsg;

  @NonNull
  public final RecyclerView bookDesignSearchList;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Private, so every instance comes from bind after all four views have been found non-null.
   */
  private CompanyDesignBookSearchFragmentLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookDesignSearchEmptyLayout, @NonNull TextView bookDesignSearchErrorMsg,
      @NonNull RecyclerView bookDesignSearchList, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.bookDesignSearchEmptyLayout = bookDesignSearchEmptyLayout;
    this.bookDesignSearchErrorMsg = bookDesignSearchErrorMsg;
    this.bookDesignSearchList = bookDesignSearchList;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookSearchFragmentLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookSearchFragmentLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand still lets parent supply layout params for the
    // root. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.company_design_book_search_fragment_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookSearchFragmentLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when break leaves the block, it still holds the ID
    // that was not found. For example, if book_design_search_error_msg is absent, the list and
    // loading view are never searched and the message names the error view.
    missingId: {
      id = R.id.book_design_search_empty_layout;
      LinearLayout bookDesignSearchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDesignSearchEmptyLayout == null) {
        break missingId;
      }

      id = R.id.book_design_search_error_msg;
      TextView bookDesignSearchErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (bookDesignSearchErrorMsg == null) {
        break missingId;
      }

      id = R.id.book_design_search_list;
      RecyclerView bookDesignSearchList = ViewBindings.findChildViewById(rootView, id);
      if (bookDesignSearchList == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here, after all four children were found.
      return new CompanyDesignBookSearchFragmentLayout2Binding((RelativeLayout) rootView,
          bookDesignSearchEmptyLayout, bookDesignSearchErrorMsg, bookDesignSearchList, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
