/*
 * Wraps the company_detail_case_plan_b layout: a LinearLayout root holding a TMUISuperTextView, a
 * RecyclerView and a TMUIRoundButton named btMore. Inflation always ends in bind, which looks up
 * bt_more, company_head_case and recyclerView in that order. It stops at the first one that is
 * absent and reports that id by resource name. A successful bind yields all three as non-null
 * final fields, alongside the root returned by getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailCasePlanBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btMore;

  @NonNull
  public final TMUISuperTextView companyHeadCase;

  @NonNull
  public final RecyclerView recyclerView;

  private CompanyDetailCasePlanBBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btMore, @NonNull TMUISuperTextView companyHeadCase,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.companyHeadCase = companyHeadCase;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCasePlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCasePlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root with LayoutParams taken from
    // parent. The addView below attaches it only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_case_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCasePlanBBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by name.
    int id;
    // The order matters only for which id gets reported. If bt_more is present but
    // company_head_case is not, id stays R.id.company_head_case, recyclerView is never searched,
    // and the message names company_head_case.
    missingId: {
      id = R.id.bt_more;
      TMUIRoundButton btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.company_head_case;
      TMUISuperTextView companyHeadCase = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadCase == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root has a different class.
      return new CompanyDetailCasePlanBBinding((LinearLayout) rootView, btMore, companyHeadCase,
          recyclerView);
    }
    // getResourceName turns the failed int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
