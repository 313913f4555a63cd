/*
 * Binds the item_company_report_list layout: a ConstraintLayout root holding a TMUINineGridView
 * and three TMUIPingFangRegularTextView fields for title, subtitle and content. Both inflate
 * overloads inflate the layout and delegate to bind, which resolves the four children in a fixed
 * order and constructs the holder only when all of them are present. A missing child stops the
 * lookups and throws a NullPointerException that names its resource ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemCompanyReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so a layout missing several views reports this one if it is among
   * them.
   */
  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TMUIPingFangRegularTextView tvContentItemCompanyReportList;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitleItemCompanyReportList;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleItemCompanyReportList;

  private ItemCompanyReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUINineGridView nineGridView,
      @NonNull TMUIPingFangRegularTextView tvContentItemCompanyReportList,
      @NonNull TMUIPingFangRegularTextView tvSubTitleItemCompanyReportList,
      @NonNull TMUIPingFangRegularTextView tvTitleItemCompanyReportList) {
    this.rootView = rootView;
    this.nineGridView = nineGridView;
    this.tvContentItemCompanyReportList = tvContentItemCompanyReportList;
    this.tvSubTitleItemCompanyReportList = tvSubTitleItemCompanyReportList;
    this.tvTitleItemCompanyReportList = tvTitleItemCompanyReportList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself, so the returned view is its own root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_company_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyReportListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a null result breaks out of the block,
    // id identifies the view that was missing. Example: if nine_grid_view and the content view are
    // found but the subtitle view is not, the title view is never searched and the message names
    // tv_sub_title_item_company_report_list.
    missingId: {
      id = R.id.nine_grid_view;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_content_item_company_report_list;
      TMUIPingFangRegularTextView tvContentItemCompanyReportList =
          ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemCompanyReportList == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_item_company_report_list;
      TMUIPingFangRegularTextView tvSubTitleItemCompanyReportList =
          ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleItemCompanyReportList == null) {
        break missingId;
      }

      id = R.id.tv_title_item_company_report_list;
      TMUIPingFangRegularTextView tvTitleItemCompanyReportList =
          ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemCompanyReportList == null) {
        break missingId;
      }

      return new ItemCompanyReportListBinding((ConstraintLayout) rootView, nineGridView,
          tvContentItemCompanyReportList, tvSubTitleItemCompanyReportList,
          tvTitleItemCompanyReportList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
