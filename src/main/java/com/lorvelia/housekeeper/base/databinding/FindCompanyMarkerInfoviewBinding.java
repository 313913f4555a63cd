/*
 * Gives typed access to the find_company_marker_infoview layout: a LinearLayout root holding one
 * ImageView and four TextViews. inflate creates the view tree and calls bind. bind looks up all
 * five children in a fixed order and builds the binding only when each is present. Otherwise it
 * throws with the first missing ID.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;

public final class FindCompanyMarkerInfoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSecurity;

  @NonNull
  public final TextView txtCase;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtMouth;

  @NonNull
  public final TextView txtViewnums;

  private FindCompanyMarkerInfoviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSecurity, @NonNull TextView txtCase, @NonNull TextView txtCompanyName,
      @NonNull TextView txtMouth, @NonNull TextView txtViewnums) {
    this.rootView = rootView;
    this.imgSecurity = imgSecurity;
    this.txtCase = txtCase;
    this.txtCompanyName = txtCompanyName;
    this.txtMouth = txtMouth;
    this.txtViewnums = txtViewnums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCompanyMarkerInfoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCompanyMarkerInfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.find_company_marker_infoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCompanyMarkerInfoviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Lookups run in the order img_security, txt_case, txt_company_name, txt_mouth, txt_viewnums.
    // For example, if txt_mouth is absent, id is R.id.txt_mouth at the break and txt_viewnums is
    // not searched.
    missingId: {
      id = R.id.img_security;
      // The typed assignment casts the found view. A view with this ID but another class throws
      // ClassCastException instead of taking the missing-ID path.
      ImageView imgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgSecurity == null) {
        break missingId;
      }

      id = R.id.txt_case;
      TextView txtCase = ViewBindings.findChildViewById(rootView, id);
      if (txtCase == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_mouth;
      TextView txtMouth = ViewBindings.findChildViewById(rootView, id);
      if (txtMouth == null) {
        break missingId;
      }

      id = R.id.txt_viewnums;
      TextView txtViewnums = ViewBindings.findChildViewById(rootView, id);
      if (txtViewnums == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout fails
      // here.
      return new FindCompanyMarkerInfoviewBinding((LinearLayout) rootView, imgSecurity, txtCase,
          txtCompanyName, txtMouth, txtViewnums);
    }
    // id still holds the lookup that returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
