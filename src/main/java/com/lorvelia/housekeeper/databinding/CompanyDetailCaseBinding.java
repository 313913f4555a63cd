/*
 * Gives typed access to the three required children of the company_detail_case layout, a
 * LinearLayout root holding btMore, companyHeadCase and recyclerView. The inflate overloads build
 * the layout and hand its root to bind. bind looks up each child in that order, then either throws
 * a NullPointerException naming the first absent one or builds the instance.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btMore;

  @NonNull
  public final TMUISuperTextView companyHeadCase;

  @NonNull
  public final RecyclerView recyclerView;

  private CompanyDetailCaseBinding(@NonNull LinearLayout rootView,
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
  public static CompanyDetailCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens below, and that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name kept for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.bt_more;
      missingName = "btMore";
      TMUIRoundButton btMore = rootView.findViewById(id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.company_head_case;
      missingName = "companyHeadCase";
      TMUISuperTextView companyHeadCase = rootView.findViewById(id);
      if (companyHeadCase == null) {
        break missingId;
      }

      // The search covers only rootView and its descendants, so another layout using the same
      // recyclerView id does not interfere unless it sits inside this root.
      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new CompanyDetailCaseBinding((LinearLayout) rootView, btMore, companyHeadCase,
          recyclerView);
    }
    // missingName holds the field of the failed step, so a layout lacking company_head_case yields
    // a message ending in companyHeadCase.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
