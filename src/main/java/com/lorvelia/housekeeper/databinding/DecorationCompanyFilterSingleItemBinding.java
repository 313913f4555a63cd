/*
 * Binds a single filter option whose RelativeLayout root holds a round title button and a
 * description text view. inflate builds it from its layout and passes the new root to bind. bind
 * finds both children by id and, if either is absent, throws naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DecorationCompanyFilterSingleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView filterTxtDescription;

  /**
   * Typed as a round button; the lookup below must use the same type or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TMUIRoundButton filterTxtTitle;

  private DecorationCompanyFilterSingleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TCustomTypefaceTextView filterTxtDescription,
      @NonNull TMUIRoundButton filterTxtTitle) {
    this.rootView = rootView;
    this.filterTxtDescription = filterTxtDescription;
    this.filterTxtTitle = filterTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyFilterSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyFilterSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root rather than the parent; attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.decoration_company_filter_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyFilterSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Description is looked up before title, so when both are missing only the description id is
      // reported.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DecorationCompanyFilterSingleItemBinding((RelativeLayout) rootView,
          filterTxtDescription, filterTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
