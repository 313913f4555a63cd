/*
 * Wraps the filter flex-text layout, exposing two styled text views and a plain selection-flag
 * view as final fields. Either inflate overload inflates the layout and delegates to bind. bind
 * resolves the three children in a fixed order and constructs the binding only when all of them
 * are present. A missing child becomes a NullPointerException naming its resource, and a root that
 * is not a ConstraintLayout fails at the cast.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyTabNewFilterFlexTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvDescriptionCompanyTabNewFilterText;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleCompanyTabNewFilterText;

  /**
   * Held as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewSelectionFlagCompanyTabNewFilterText;

  private CompanyTabNewFilterFlexTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvDescriptionCompanyTabNewFilterText,
      @NonNull TMUIPingFangRegularTextView tvTitleCompanyTabNewFilterText,
      @NonNull View viewSelectionFlagCompanyTabNewFilterText) {
    this.rootView = rootView;
    this.tvDescriptionCompanyTabNewFilterText = tvDescriptionCompanyTabNewFilterText;
    this.tvTitleCompanyTabNewFilterText = tvTitleCompanyTabNewFilterText;
    this.viewSelectionFlagCompanyTabNewFilterText = viewSelectionFlagCompanyTabNewFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTabNewFilterFlexTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTabNewFilterFlexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_tab_new_filter_flex_text, parent, false);
    // When this flag is true, parent must be non-null. The view is added only after inflation, so
    // bind sees the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTabNewFilterFlexTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, then title, then flag. The first null breaks out with id still set
    // to that lookup's id: a missing title reports tv_title_company_tab_new_filter_text even if
    // the flag is also missing.
    missingId: {
      id = R.id.tv_description_company_tab_new_filter_text;
      TMUIPingFangRegularTextView tvDescriptionCompanyTabNewFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCompanyTabNewFilterText == null) {
        break missingId;
      }

      id = R.id.tv_title_company_tab_new_filter_text;
      TMUIPingFangRegularTextView tvTitleCompanyTabNewFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyTabNewFilterText == null) {
        break missingId;
      }

      id = R.id.view_selection_flag_company_tab_new_filter_text;
      View viewSelectionFlagCompanyTabNewFilterText = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionFlagCompanyTabNewFilterText == null) {
        break missingId;
      }

      return new CompanyTabNewFilterFlexTextBinding((ConstraintLayout) rootView,
          tvDescriptionCompanyTabNewFilterText, tvTitleCompanyTabNewFilterText,
          viewSelectionFlagCompanyTabNewFilterText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
