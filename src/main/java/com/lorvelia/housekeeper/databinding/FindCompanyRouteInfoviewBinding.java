/*
 * Binds the find_company_route_infoview layout, whose LinearLayout root holds a nested
 * LinearLayout and three text views for an address, a company name and a distance. bind checks the
 * four ids in a fixed order and throws on the first one absent; otherwise it hands all four
 * children and the root to the private constructor. getRoot() returns that root, while
 * startRouteLinearlayout comes from its own lookup by id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FindCompanyRouteInfoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout startRouteLinearlayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDistance;

  /**
   * Only bind calls this, so all four children are guaranteed present on every instance.
   */
  private FindCompanyRouteInfoviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout startRouteLinearlayout, @NonNull TextView txtAddress,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDistance) {
    this.rootView = rootView;
    this.startRouteLinearlayout = startRouteLinearlayout;
    this.txtAddress = txtAddress;
    this.txtCompanyName = txtCompanyName;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCompanyRouteInfoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCompanyRouteInfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.find_company_route_infoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCompanyRouteInfoviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is start_route_linearlayout, txt_address, txt_company_name, txt_distance; with only
    // the last two missing, the error names txt_company_name.
    missingId: {
      id = R.id.start_route_linearlayout;
      LinearLayout startRouteLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (startRouteLinearlayout == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even after every
      // child was found.
      return new FindCompanyRouteInfoviewBinding((LinearLayout) rootView, startRouteLinearlayout,
          txtAddress, txtCompanyName, txtDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
