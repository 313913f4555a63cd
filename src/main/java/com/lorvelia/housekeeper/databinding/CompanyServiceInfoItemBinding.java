/*
 * Wraps an inflated company_service_info_item layout and keeps direct references to its three
 * child views, so callers avoid repeated id lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each child by id and fails fast if any is absent, and it can
 * also be called directly on a view tree inflated elsewhere.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyServiceInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final TCustomTypefaceTextView txtInfo;

  @NonNull
  public final TCustomPingFangMediumTextView txtName;

  private CompanyServiceInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull TCustomTypefaceTextView txtInfo, @NonNull TCustomPingFangMediumTextView txtName) {
    this.rootView = rootView;
    this.icon = icon;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // keeps the root detached so attaching stays under this method's control; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.company_service_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyServiceInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TCustomTypefaceTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TCustomPingFangMediumTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new CompanyServiceInfoItemBinding((ConstraintLayout) rootView, icon, txtInfo, txtName
          );
    }
    // Turns the numeric id left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
