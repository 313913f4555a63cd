/*
 * Binds R.layout.decoration_company_stub_filter_layout_new, a RelativeLayout root holding a
 * ConstraintLayout Group, two TMUIRoundButtons, a ConstraintLayout, a RecyclerView and four plain
 * Views. The inflate overloads build the tree and pass its root to bind, which resolves the nine
 * ids in order. bind returns the holder only if all nine are found, and otherwise throws naming
 * the first missing one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DecorationCompanyStubFilterLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View with an id, so it is found and stored like any other
   * child.
   */
  @NonNull
  public final Group bottomCheckLayout;

  @NonNull
  public final TMUIRoundButton btnFilterClear;

  @NonNull
  public final TMUIRoundButton btnFilterOk;

  @NonNull
  public final View filterBg;

  @NonNull
  public final View filterContentBg;

  @NonNull
  public final ConstraintLayout filterType;

  @NonNull
  public final RecyclerView filterTypeLayout;

  /**
   * line and line1 are plain View fields, so any view class under R.id.line and R.id.line_1
   * satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Only bind calls this, passing nine views that have each passed a null check.
   */
  private DecorationCompanyStubFilterLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Group bottomCheckLayout, @NonNull TMUIRoundButton btnFilterClear,
      @NonNull TMUIRoundButton btnFilterOk, @NonNull View filterBg, @NonNull View filterContentBg,
      @NonNull ConstraintLayout filterType, @NonNull RecyclerView filterTypeLayout,
      @NonNull View line, @NonNull View line1) {
    this.rootView = rootView;
    this.bottomCheckLayout = bottomCheckLayout;
    this.btnFilterClear = btnFilterClear;
    this.btnFilterOk = btnFilterOk;
    this.filterBg = filterBg;
    this.filterContentBg = filterContentBg;
    this.filterType = filterType;
    this.filterTypeLayout = filterTypeLayout;
    this.line = line;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyStubFilterLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyStubFilterLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the RelativeLayout root is returned; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.decoration_company_stub_filter_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyStubFilterLayoutNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // Checks run from bottom_check_layout to line_1. For example, if filter_bg and line are both
      // missing, the error names filter_bg because it is checked first.
      id = R.id.bottom_check_layout;
      Group bottomCheckLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_check_layout);
      if (bottomCheckLayout == null) {
        break missingId;
      }

      id = R.id.btn_filter_clear;
      TMUIRoundButton btnFilterClear = ViewBindings.findChildViewById(rootView, R.id.btn_filter_clear);
      if (btnFilterClear == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      TMUIRoundButton btnFilterOk = ViewBindings.findChildViewById(rootView, R.id.btn_filter_ok);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.filter_bg;
      View filterBg = ViewBindings.findChildViewById(rootView, R.id.filter_bg);
      if (filterBg == null) {
        break missingId;
      }

      id = R.id.filter_content_bg;
      View filterContentBg = ViewBindings.findChildViewById(rootView, R.id.filter_content_bg);
      if (filterContentBg == null) {
        break missingId;
      }

      id = R.id.filter_type;
      // Assigned as ConstraintLayout, so a view of another class under filter_type fails here with
      // ClassCastException.
      ConstraintLayout filterType = ViewBindings.findChildViewById(rootView, R.id.filter_type);
      if (filterType == null) {
        break missingId;
      }

      id = R.id.filter_type_layout;
      RecyclerView filterTypeLayout = ViewBindings.findChildViewById(rootView, R.id.filter_type_layout);
      if (filterTypeLayout == null) {
        break missingId;
      }

      // R.id.line is looked up separately from R.id.line_1, and each has its own null check and id
      // update.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      // Casting to RelativeLayout here means a different root type fails only after all nine
      // lookups have succeeded.
      return new DecorationCompanyStubFilterLayoutNewBinding((RelativeLayout) rootView,
          bottomCheckLayout, btnFilterClear, btnFilterOk, filterBg, filterContentBg, filterType,
          filterTypeLayout, line, line1);
    }
    // Converts the id saved before the failed lookup into its package:type/entry resource name for
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
