/*
 * Holds the two child views of a list-row layout, found by id under a ConstraintLayout root. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up line and then
 * tv_address_title. It either returns a binding that holds both or throws a NullPointerException
 * naming the first id that is absent.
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

public final class AdapterSearchCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangMediumTextView tvAddressTitle;

  private AdapterSearchCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TCustomPingFangMediumTextView tvAddressTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchCommunityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as a plain View, so any view class under this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      // findChildViewById is generic, so the target type sets its return type; a view of another
      // class under this id fails with ClassCastException at this assignment.
      TCustomPingFangMediumTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new AdapterSearchCommunityBinding((ConstraintLayout) rootView, line, tvAddressTitle);
    }
    // Turns the numeric id back into its resource name. If both views are missing, the message
    // names line, since line is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
