/*
 * Binds the views of layout_assigned_select_company_item, a layout with a check box, a rating bar,
 * an image and text fields, to typed fields. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up the eight required children in declaration order and
 * throws on the first missing one. A successful bind returns a binding whose fields all point into
 * that single tree, with the LinearLayoutCompat root reachable through getRoot.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIConstraintLayout;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutAssignedSelectCompanyItemBinding implements ViewBinding {
  /**
   * Root kept with its LinearLayoutCompat type so getRoot needs no cast by callers.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final TMUIConstraintLayout clCompany;

  @NonNull
  public final TMUIFloatLayout companyServicesLayout;

  @NonNull
  public final TMUIRatingBar companyStar;

  @NonNull
  public final ImageView ivCompanyAvatar;

  @NonNull
  public final TCustomPingFangRegularTextView tvCompanyDistance;

  @NonNull
  public final TCustomPingFangMediumTextView tvCompanyName;

  @NonNull
  public final TCustomPingFangRegularTextView tvCompanyStarNumber;

  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private LayoutAssignedSelectCompanyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkView, @NonNull TMUIConstraintLayout clCompany,
      @NonNull TMUIFloatLayout companyServicesLayout, @NonNull TMUIRatingBar companyStar,
      @NonNull ImageView ivCompanyAvatar, @NonNull TCustomPingFangRegularTextView tvCompanyDistance,
      @NonNull TCustomPingFangMediumTextView tvCompanyName,
      @NonNull TCustomPingFangRegularTextView tvCompanyStarNumber) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.clCompany = clCompany;
    this.companyServicesLayout = companyServicesLayout;
    this.companyStar = companyStar;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.tvCompanyDistance = tvCompanyDistance;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyStarNumber = tvCompanyStarNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedSelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedSelectCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding to parent is done by hand below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assigned_select_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedSelectCompanyItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. For
    // example, a missing company_star leaves id at R.id.company_star after check_view, cl_company
    // and company_services_layout were found.
    missingId: {
      id = R.id.check_view;
      CheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // Here cl_company is typed as TMUIConstraintLayout, while LayoutAssignedItemBinding reads an
      // id of the same name as ConstraintLayout; each binding checks only the class used in its
      // own layout.
      id = R.id.cl_company;
      TMUIConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.company_services_layout;
      TMUIFloatLayout companyServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyServicesLayout == null) {
        break missingId;
      }

      id = R.id.company_star;
      TMUIRatingBar companyStar = ViewBindings.findChildViewById(rootView, id);
      if (companyStar == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      ImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_company_distance;
      TCustomPingFangRegularTextView tvCompanyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDistance == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TCustomPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_star_number;
      TCustomPingFangRegularTextView tvCompanyStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStarNumber == null) {
        break missingId;
      }

      // The root cast requires layout_assigned_select_company_item to have a LinearLayoutCompat
      // root, or this throws ClassCastException.
      return new LayoutAssignedSelectCompanyItemBinding((LinearLayoutCompat) rootView, checkView,
          clCompany, companyServicesLayout, companyStar, ivCompanyAvatar, tvCompanyDistance,
          tvCompanyName, tvCompanyStarNumber);
    }
    // Reached only when a lookup broke out; the resource name makes the error readable instead of
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
