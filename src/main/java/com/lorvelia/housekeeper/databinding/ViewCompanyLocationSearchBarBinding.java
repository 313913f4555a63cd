/*
 * Binds a location search bar with an address input, two icons and a city label under a
 * LinearLayout root. The inflate methods produce the root and pass it to bind. bind looks up the
 * four children in the order in which they are declared. The first child it cannot find makes bind
 * throw with that child's id name, so a binding never exists with only some of its views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ViewCompanyLocationSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable address field, looked up first in bind, so when it is absent the message names
   * et_search_address whatever else is missing.
   */
  @NonNull
  public final AppCompatEditText etSearchAddress;

  @NonNull
  public final AppCompatImageView ivSearchAddress;

  @NonNull
  public final AppCompatImageView ivSearchCity;

  @NonNull
  public final TMUIPingFangRegularTextView locationCity;

  private ViewCompanyLocationSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchAddress, @NonNull AppCompatImageView ivSearchAddress,
      @NonNull AppCompatImageView ivSearchCity,
      @NonNull TMUIPingFangRegularTextView locationCity) {
    this.rootView = rootView;
    this.etSearchAddress = etSearchAddress;
    this.ivSearchAddress = ivSearchAddress;
    this.ivSearchCity = ivSearchCity;
    this.locationCity = locationCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyLocationSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyLocationSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build layout params that match
    // the parent's type, while the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.view_company_location_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyLocationSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands on the throw below, with id left at
    // the id that was being looked up.
    missingId: {
      id = R.id.et_search_address;
      AppCompatEditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.iv_search_address;
      AppCompatImageView ivSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAddress == null) {
        break missingId;
      }

      id = R.id.iv_search_city;
      AppCompatImageView ivSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCity == null) {
        break missingId;
      }

      id = R.id.location_city;
      // The city label uses a widget library text view type, so the layout's view with this id
      // must be of that class for the assignment to succeed.
      TMUIPingFangRegularTextView locationCity = ViewBindings.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      // Only a root that is a LinearLayout passes this cast.
      return new ViewCompanyLocationSearchBarBinding((LinearLayout) rootView, etSearchAddress,
          ivSearchAddress, ivSearchCity, locationCity);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
