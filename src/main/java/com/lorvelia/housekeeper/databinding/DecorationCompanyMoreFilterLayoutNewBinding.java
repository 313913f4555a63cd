/*
 * Holds typed references to the eleven required views of the more-filter panel, whose root is a
 * FrameLayout. The panel includes two round buttons, three tag flow layouts, a RecyclerView,
 * several containers and a plain View. inflate builds the tree from
 * R.layout.decoration_company_more_filter_layout_new and hands it to bind. bind checks the eleven
 * IDs in a fixed order and throws on the first one missing. All fields are final and set only in
 * the private constructor, so the references cannot be swapped after the binding is built.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TTagFlowLayout;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to instantiate.
 *
 */
public final class DecorationCompanyMoreFilterLayoutNewBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's root must be a FrameLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton btnFilterClear;

  @NonNull
  public final TMUIRoundButton btnFilterOk;

  @NonNull
  public final TTagFlowLayout budgetLayout;

  @NonNull
  public final TTagFlowLayout decorationLayout;

  @NonNull
  public final RelativeLayout filterMoreLayout;

  @NonNull
  public final LinearLayout filterMoreLayoutBar;

  @NonNull
  public final ScrollView filterMoreLayoutScroll;

  @NonNull
  public final LinearLayout filterType;

  @NonNull
  public final RecyclerView filterTypeLayout;

  /**
   * Declared as a plain View, so bind performs no cast for it and any view type carrying
   * filter_type_mask is accepted.
   */
  @NonNull
  public final View filterTypeMask;

  @NonNull
  public final TTagFlowLayout styleLayout;

  /**
   * The parameter order matches the argument order in bind's final call; adding a view means
   * changing both together.
   */
  private DecorationCompanyMoreFilterLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btnFilterClear, @NonNull TMUIRoundButton btnFilterOk,
      @NonNull TTagFlowLayout budgetLayout, @NonNull TTagFlowLayout decorationLayout,
      @NonNull RelativeLayout filterMoreLayout, @NonNull LinearLayout filterMoreLayoutBar,
      @NonNull ScrollView filterMoreLayoutScroll, @NonNull LinearLayout filterType,
      @NonNull RecyclerView filterTypeLayout, @NonNull View filterTypeMask,
      @NonNull TTagFlowLayout styleLayout) {
    this.rootView = rootView;
    this.btnFilterClear = btnFilterClear;
    this.btnFilterOk = btnFilterOk;
    this.budgetLayout = budgetLayout;
    this.decorationLayout = decorationLayout;
    this.filterMoreLayout = filterMoreLayout;
    this.filterMoreLayoutBar = filterMoreLayoutBar;
    this.filterMoreLayoutScroll = filterMoreLayoutScroll;
    this.filterType = filterType;
    this.filterTypeLayout = filterTypeLayout;
    this.filterTypeMask = filterTypeMask;
    this.styleLayout = styleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyMoreFilterLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyMoreFilterLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below so bind always runs on
    // an unattached-or-added tree the same way. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.decoration_company_more_filter_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyMoreFilterLayoutNewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run top to bottom, and each first records its name in missingId. If btn_filter_ok is
    // missing, btnFilterClear is found, missingId becomes "btnFilterOk", the block is exited, and
    // the other nine IDs are not searched.
    missingId: {
      missingId = "btnFilterClear";
      // Each typed lookup casts the result, so an ID that exists but belongs to a different view
      // class throws ClassCastException instead of the missing-view error.
      TMUIRoundButton btnFilterClear = (TMUIRoundButton) rootView.findViewById(R.id.btn_filter_clear);
      if (btnFilterClear == null) {
        break missingId;
      }

      missingId = "btnFilterOk";
      TMUIRoundButton btnFilterOk = (TMUIRoundButton) rootView.findViewById(R.id.btn_filter_ok);
      if (btnFilterOk == null) {
        break missingId;
      }

      missingId = "budgetLayout";
      TTagFlowLayout budgetLayout = (TTagFlowLayout) rootView.findViewById(R.id.budget_layout);
      if (budgetLayout == null) {
        break missingId;
      }

      missingId = "decorationLayout";
      TTagFlowLayout decorationLayout = (TTagFlowLayout) rootView.findViewById(R.id.decoration_layout);
      if (decorationLayout == null) {
        break missingId;
      }

      missingId = "filterMoreLayout";
      RelativeLayout filterMoreLayout = (RelativeLayout) rootView.findViewById(R.id.filter_more_layout);
      if (filterMoreLayout == null) {
        break missingId;
      }

      missingId = "filterMoreLayoutBar";
      LinearLayout filterMoreLayoutBar = (LinearLayout) rootView.findViewById(R.id.filter_more_layout_bar);
      if (filterMoreLayoutBar == null) {
        break missingId;
      }

      missingId = "filterMoreLayoutScroll";
      ScrollView filterMoreLayoutScroll = (ScrollView) rootView.findViewById(R.id.filter_more_layout_scroll);
      if (filterMoreLayoutScroll == null) {
        break missingId;
      }

      missingId = "filterType";
      LinearLayout filterType = (LinearLayout) rootView.findViewById(R.id.filter_type);
      if (filterType == null) {
        break missingId;
      }

      missingId = "filterTypeLayout";
      RecyclerView filterTypeLayout = (RecyclerView) rootView.findViewById(R.id.filter_type_layout);
      if (filterTypeLayout == null) {
        break missingId;
      }

      missingId = "filterTypeMask";
      View filterTypeMask = rootView.findViewById(R.id.filter_type_mask);
      if (filterTypeMask == null) {
        break missingId;
      }

      missingId = "styleLayout";
      TTagFlowLayout styleLayout = (TTagFlowLayout) rootView.findViewById(R.id.style_layout);
      if (styleLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is
      // non-null.
      return new DecorationCompanyMoreFilterLayoutNewBinding((FrameLayout) rootView, btnFilterClear,
          btnFilterOk, budgetLayout, decorationLayout, filterMoreLayout, filterMoreLayoutBar,
          filterMoreLayoutScroll, filterType, filterTypeLayout, filterTypeMask, styleLayout);
    }
    // Only a break gets here; the message names the first absent view, e.g. "Missing required view
    // with ID: styleLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
