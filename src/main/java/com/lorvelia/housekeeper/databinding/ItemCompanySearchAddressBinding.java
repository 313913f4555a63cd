/*
 * Binds the item_company_search_address layout: a ConstraintLayout root with a title and a snippet
 * text view. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * tv_address_snippet, then tv_address_title, and builds the holder only when both are found.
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

public final class ItemCompanySearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvAddressSnippet;

  @NonNull
  public final TMUIPingFangRegularTextView tvAddressTitle;

  private ItemCompanySearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvAddressSnippet,
      @NonNull TMUIPingFangRegularTextView tvAddressTitle) {
    this.rootView = rootView;
    this.tvAddressSnippet = tvAddressSnippet;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back; parent only lends layout params and,
    // if attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.item_company_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id set
    // to the ID just searched; a missing snippet view means the title view is never looked up.
    missingId: {
      id = R.id.tv_address_snippet;
      TMUIPingFangRegularTextView tvAddressSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSnippet == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TMUIPingFangRegularTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ItemCompanySearchAddressBinding((ConstraintLayout) rootView, tvAddressSnippet,
          tvAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
