/*
 * Binds the variant of the single filter option whose root is a ConstraintLayout instead of a
 * RelativeLayout; its two children and their ids match the other single-item binding. inflate
 * creates the view from its own layout resource. bind resolves description then title and throws
 * with the name of the first missing id.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DecorationCompanyFilterSingleItemPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView filterTxtDescription;

  @NonNull
  public final TMUIRoundButton filterTxtTitle;

  /**
   * Resource ids are shared across the app, so the same R.id constants serve both single-item
   * layouts; only the layout resource and the root type tell them apart.
   */
  private DecorationCompanyFilterSingleItemPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomTypefaceTextView filterTxtDescription,
      @NonNull TMUIRoundButton filterTxtTitle) {
    this.rootView = rootView;
    this.filterTxtDescription = filterTxtDescription;
    this.filterTxtTitle = filterTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyFilterSingleItemPkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyFilterSingleItemPkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the pk layout resource. Binding a view inflated from the other single-item layout would
    // fail at the ConstraintLayout cast in bind.
    View root = inflater.inflate(R.layout.decoration_company_filter_single_item_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyFilterSingleItemPkBinding bind(@NonNull View rootView) {
    // id carries the current lookup so the exception below can name it.
    int id;
    missingId: {
      id = R.id.filter_txt_description;
      TCustomTypefaceTextView filterTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (filterTxtDescription == null) {
        break missingId;
      }

      id = R.id.filter_txt_title;
      TMUIRoundButton filterTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTxtTitle == null) {
        break missingId;
      }

      return new DecorationCompanyFilterSingleItemPkBinding((ConstraintLayout) rootView,
          filterTxtDescription, filterTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
