/*
 * Binds the company rank dialog layout, a TMUIRoundLinearLayout root holding a View, a
 * RecyclerView and a TMUIPingFangRegularTextView title, to typed fields. Callers either inflate it
 * through one of the two overloads or hand an existing view to bind; both paths end in bind, which
 * resolves the three children in declaration order and throws on the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyRankDialogBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final View lineCompanyRankDialog;

  /**
   * The list is exposed as found in the layout; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCompanyRankDialog;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleCompanyRankDialog;

  private CompanyRankDialogBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull View lineCompanyRankDialog, @NonNull RecyclerView rvCompanyRankDialog,
      @NonNull TMUIPingFangRegularTextView tvTitleCompanyRankDialog) {
    this.rootView = rootView;
    this.lineCompanyRankDialog = lineCompanyRankDialog;
    this.rvCompanyRankDialog = rvCompanyRankDialog;
    this.tvTitleCompanyRankDialog = tvTitleCompanyRankDialog;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout_ attributes become LayoutParams;
    // with attachToParent false the root stays detached, and with it true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.company_rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRankDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_company_rank_dialog;
      View lineCompanyRankDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanyRankDialog == null) {
        break missingId;
      }

      id = R.id.rv_company_rank_dialog;
      RecyclerView rvCompanyRankDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyRankDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_company_rank_dialog;
      // Checked last, so if this view and an earlier one are both missing, the error names the
      // earlier one.
      TMUIPingFangRegularTextView tvTitleCompanyRankDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyRankDialog == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a TMUIRoundLinearLayout; a different root type
      // throws ClassCastException.
      return new CompanyRankDialogBinding((TMUIRoundLinearLayout) rootView, lineCompanyRankDialog,
          rvCompanyRankDialog, tvTitleCompanyRankDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
