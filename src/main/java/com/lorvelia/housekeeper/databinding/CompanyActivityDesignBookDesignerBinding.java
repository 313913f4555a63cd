/*
 * Binds a layout with a LinearLayout root and keeps typed references to 13 children. These are a
 * Button, a RecyclerView, a TLoadLayout, three LinearLayout rows each with a TextView and an
 * ImageView, and an included sub-layout wrapped in its own CompanyDesignBookEmptyViewBinding.
 * inflate hands the layout root to bind, which checks each id in a fixed order. It either builds
 * the instance, including the nested binding, or throws an exception naming the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.TLoadLayout;

/**
 * Implements ViewBinding, so getRoot exposes the LinearLayout root to generic callers.
 */
public final class CompanyActivityDesignBookDesignerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFreeDesign;

  @NonNull
  public final RecyclerView designRecyclerView;

  /**
   * Holds the binding built from the included view, not the view itself, so the included layout's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final CompanyDesignBookEmptyViewBinding designerEmptyView;

  /**
   * Found by R.id.designer_loading_view and typed as TLoadLayout; bind does no checks on it beyond
   * presence.
   */
  @NonNull
  public final TLoadLayout designerLoadingView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivSpace;

  /**
   * The three LinearLayouts, city, sort and space, are looked up in that order, before the three
   * TextViews with matching suffixes.
   */
  @NonNull
  public final LinearLayout linearLayoutCity;

  @NonNull
  public final LinearLayout linearLayoutSort;

  @NonNull
  public final LinearLayout linearLayoutSpace;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewSort;

  @NonNull
  public final TextView textViewSpace;

  /**
   * Private and called only from bind once all 13 lookups have passed. Several parameters share a
   * type, so the argument order at the call site must match this list exactly.
   */
  private CompanyActivityDesignBookDesignerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFreeDesign, @NonNull RecyclerView designRecyclerView,
      @NonNull CompanyDesignBookEmptyViewBinding designerEmptyView,
      @NonNull TLoadLayout designerLoadingView, @NonNull ImageView ivCity, @NonNull ImageView ivSort,
      @NonNull ImageView ivSpace, @NonNull LinearLayout linearLayoutCity,
      @NonNull LinearLayout linearLayoutSort, @NonNull LinearLayout linearLayoutSpace,
      @NonNull TextView textViewCity, @NonNull TextView textViewSort,
      @NonNull TextView textViewSpace) {
    this.rootView = rootView;
    this.btnFreeDesign = btnFreeDesign;
    this.designRecyclerView = designRecyclerView;
    this.designerEmptyView = designerEmptyView;
    this.designerLoadingView = designerLoadingView;
    this.ivCity = ivCity;
    this.ivSort = ivSort;
    this.ivSpace = ivSpace;
    this.linearLayoutCity = linearLayoutCity;
    this.linearLayoutSort = linearLayoutSort;
    this.linearLayoutSpace = linearLayoutSpace;
    this.textViewCity = textViewCity;
    this.textViewSort = textViewSort;
    this.textViewSpace = textViewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityDesignBookDesignerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityDesignBookDesignerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which is then bound. A
    // parent is still used for layout params when one is given.
    View root = inflater.inflate(R.layout.company_activity_design_book_designer, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityDesignBookDesignerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btn_free_design and design_recycler_view are found but designer_empty_view is
    // not, id keeps R.id.designer_empty_view, the nested bind is skipped, and the message names
    // that id.
    missingId: {
      id = R.id.btn_free_design;
      Button btnFreeDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeDesign == null) {
        break missingId;
      }

      id = R.id.design_recycler_view;
      RecyclerView designRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (designRecyclerView == null) {
        break missingId;
      }

      id = R.id.designer_empty_view;
      // Looked up as a plain View, because only its presence is checked here; it is then handed to
      // the nested binding's bind.
      View designerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (designerEmptyView == null) {
        break missingId;
      }
      // Runs right after the null check and before the designer_loading_view lookup. The included
      // layout is therefore bound even when a later id turns out to be missing and the method
      // throws.
      CompanyDesignBookEmptyViewBinding binddesignerEmptyView = CompanyDesignBookEmptyViewBinding.bind(designerEmptyView);

      id = R.id.designer_loading_view;
      TLoadLayout designerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (designerLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_space;
      ImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.linearLayout_city;
      LinearLayout linearLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCity == null) {
        break missingId;
      }

      id = R.id.linearLayout_sort;
      LinearLayout linearLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSort == null) {
        break missingId;
      }

      id = R.id.linearLayout_space;
      LinearLayout linearLayoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSpace == null) {
        break missingId;
      }

      id = R.id.textView_city;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textView_sort;
      TextView textViewSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewSort == null) {
        break missingId;
      }

      // This is the last of the 13 lookups. Passing it leads to the return, so the throw below is
      // reached only through a break.
      id = R.id.textView_space;
      TextView textViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpace == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup, so a root of another type
      // fails with a ClassCastException at this point.
      return new CompanyActivityDesignBookDesignerBinding((LinearLayout) rootView, btnFreeDesign,
          designRecyclerView, binddesignerEmptyView, designerLoadingView, ivCity, ivSort, ivSpace,
          linearLayoutCity, linearLayoutSort, linearLayoutSpace, textViewCity, textViewSort,
          textViewSpace);
    }
    // getResourceName converts the id left by the break into its readable package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
