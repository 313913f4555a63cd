/*
 * Wraps a layout whose root is a RelativeLayout and holds a RecyclerView, two TextViews and a
 * LinearLayout, so callers get typed references instead of repeated id lookups. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind resolves each
 * child by id and builds the holder, and it can also be called on a view that was inflated
 * elsewhere. Lookups run in a fixed order and stop at the first child that is absent, and that
 * child's resource name goes into the thrown exception.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookFragmentDesignerCaseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookDesignCaseList;

  @NonNull
  public final TextView caseEmptyHintInfo;

  @NonNull
  public final TextView caseEmptyPublishHint;

  @NonNull
  public final LinearLayout caseListEmptyLayout;

  private CompanyDesignBookFragmentDesignerCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookDesignCaseList, @NonNull TextView caseEmptyHintInfo,
      @NonNull TextView caseEmptyPublishHint, @NonNull LinearLayout caseListEmptyLayout) {
    this.rootView = rootView;
    this.bookDesignCaseList = bookDesignCaseList;
    this.caseEmptyHintInfo = caseEmptyHintInfo;
    this.caseEmptyPublishHint = caseEmptyPublishHint;
    this.caseListEmptyLayout = caseListEmptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookFragmentDesignerCaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout
   * parameters and the add happens below in one place; attachToParent true with a null parent
   * fails at parent.addView.
   */
  @NonNull
  public static CompanyDesignBookFragmentDesignerCaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_design_book_fragment_designer_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookFragmentDesignerCaseBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break out of the block the code
    // below knows which view was missing.
    int id;
    missingId: {
      id = R.id.book_design_case_list;
      RecyclerView bookDesignCaseList = ViewBindings.findChildViewById(rootView, id);
      if (bookDesignCaseList == null) {
        break missingId;
      }

      id = R.id.case_empty_hint_info;
      TextView caseEmptyHintInfo = ViewBindings.findChildViewById(rootView, id);
      if (caseEmptyHintInfo == null) {
        break missingId;
      }

      id = R.id.case_empty_publish_hint;
      TextView caseEmptyPublishHint = ViewBindings.findChildViewById(rootView, id);
      if (caseEmptyPublishHint == null) {
        break missingId;
      }

      id = R.id.case_list_empty_layout;
      LinearLayout caseListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseListEmptyLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout, even if
      // all four children were found.
      return new CompanyDesignBookFragmentDesignerCaseBinding((RelativeLayout) rootView,
          bookDesignCaseList, caseEmptyHintInfo, caseEmptyPublishHint, caseListEmptyLayout);
    }
    // Reached only through a break; getResourceName turns the int into a full name such as
    // com.lorvelia.housekeeper:id/case_empty_hint_info for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
