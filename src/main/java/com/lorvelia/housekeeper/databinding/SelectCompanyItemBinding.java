/*
 * Binds one row of the select_company_item layout: a LinearLayout holding an ImageView, a TextView
 * and a plain View, all exposed as public final fields. inflate creates the row, and bind resolves
 * the three children in the order companyCheckBox, companyName, list_select_line, stopping at the
 * first that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class SelectCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyCheckBox;

  @NonNull
  public final TextView companyName;

  /**
   * Typed only as View, so callers get no widget-specific methods for it without a cast.
   */
  @NonNull
  public final View listSelectLine;

  private SelectCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyCheckBox, @NonNull TextView companyName,
      @NonNull View listSelectLine) {
    this.rootView = rootView;
    this.companyCheckBox = companyCheckBox;
    this.companyName = companyName;
    this.listSelectLine = listSelectLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attachToParent is false, the row is sized for that parent yet
    // left unattached, so the caller decides when and where to add it.
    View root = inflater.inflate(R.layout.select_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.companyCheckBox;
      ImageView companyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (companyCheckBox == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.list_select_line;
      // If this third lookup fails, id still holds R.id.list_select_line when the block is left,
      // so the error names that view and not the two found before it.
      View listSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (listSelectLine == null) {
        break missingId;
      }

      return new SelectCompanyItemBinding((LinearLayout) rootView, companyCheckBox, companyName,
          listSelectLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
