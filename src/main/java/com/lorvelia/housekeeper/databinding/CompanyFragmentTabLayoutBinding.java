/*
 * Binds the company tab layout, whose FrameLayout root holds a NestedScrollView, a
 * LinearLayoutCompat, three RecyclerViews, a TMUIFloatLayout, an ImageView and a second
 * FrameLayout. The factory methods inflate company_fragment_tab_layout and pass its root to bind.
 * bind checks eight children in a fixed order and builds the binding only when all of them are
 * present. The root is kept twice: as the private rootView returned by getRoot, and as the public
 * flRoot, so both refer to the same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class CompanyFragmentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bubbleLayout2;

  @NonNull
  public final TMUIFloatLayout companyFilterBottom;

  @NonNull
  public final RecyclerView companyFilterFirst;

  @NonNull
  public final LinearLayoutCompat companyFilterLl;

  @NonNull
  public final RecyclerView companyFilterSencond;

  @NonNull
  public final RecyclerView decorationCompanyList;

  /**
   * flRoot is not a separate child: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView scFilter;

  private CompanyFragmentTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bubbleLayout2, @NonNull TMUIFloatLayout companyFilterBottom,
      @NonNull RecyclerView companyFilterFirst, @NonNull LinearLayoutCompat companyFilterLl,
      @NonNull RecyclerView companyFilterSencond, @NonNull RecyclerView decorationCompanyList,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivClose, @NonNull NestedScrollView scFilter) {
    this.rootView = rootView;
    this.bubbleLayout2 = bubbleLayout2;
    this.companyFilterBottom = companyFilterBottom;
    this.companyFilterFirst = companyFilterFirst;
    this.companyFilterLl = companyFilterLl;
    this.companyFilterSencond = companyFilterSencond;
    this.decorationCompanyList = decorationCompanyList;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.scFilter = scFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated layout only because attachToRoot is false. With true it would
    // return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.company_fragment_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, bubble_layout2 first and sc_filter last, and stop at the
    // first miss, so later ids are never checked once one fails.
    missingId: {
      id = R.id.bubble_layout2;
      FrameLayout bubbleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout2 == null) {
        break missingId;
      }

      id = R.id.company_filter_bottom;
      TMUIFloatLayout companyFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (companyFilterBottom == null) {
        break missingId;
      }

      id = R.id.company_filter_first;
      RecyclerView companyFilterFirst = ViewBindings.findChildViewById(rootView, id);
      if (companyFilterFirst == null) {
        break missingId;
      }

      id = R.id.company_filter_ll;
      LinearLayoutCompat companyFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (companyFilterLl == null) {
        break missingId;
      }

      id = R.id.company_filter_sencond;
      RecyclerView companyFilterSencond = ViewBindings.findChildViewById(rootView, id);
      if (companyFilterSencond == null) {
        break missingId;
      }

      id = R.id.decoration_company_list;
      RecyclerView decorationCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check is needed here. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sc_filter;
      NestedScrollView scFilter = ViewBindings.findChildViewById(rootView, id);
      if (scFilter == null) {
        break missingId;
      }

      return new CompanyFragmentTabLayoutBinding((FrameLayout) rootView, bubbleLayout2,
          companyFilterBottom, companyFilterFirst, companyFilterLl, companyFilterSencond,
          decorationCompanyList, flRoot, ivClose, scFilter);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if iv_close
    // is missing, the message names iv_close even though flRoot was already set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
