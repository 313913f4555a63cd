/*
 * Binds the include_assgine_address layout: a LinearLayout root plus twelve child views covering
 * user, other and company address entries. These are the same eight children as the address2
 * binding plus four company ones. inflate creates the tree and hands its root to bind. bind
 * resolves all twelve ids in the order the fields are listed and returns a binding only if none is
 * missing; otherwise it throws, naming the first absent id. The binding keeps no state beyond
 * these final references.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class IncludeAssgineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, while the other two detail-address fields are EditText. A view of another type
   * under edt_company_detail_address makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView edtCompanyDetailAddress;

  @NonNull
  public final EditText edtOtherAddress;

  @NonNull
  public final EditText edtUserDetailAddress;

  @NonNull
  public final ImageView ivCheckCompanyaddress;

  @NonNull
  public final ImageView ivCheckOtheraddress;

  @NonNull
  public final ImageView ivCheckUseraddress;

  @NonNull
  public final RelativeLayout lvCompanyaddress;

  @NonNull
  public final RelativeLayout lvOtheraddress;

  @NonNull
  public final RelativeLayout lvUseraddress;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvOtheraddress;

  /**
   * Takes the root and the twelve children in the same order bind finds them, and does no checks
   * of its own.
   */
  private IncludeAssgineAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtCompanyDetailAddress, @NonNull EditText edtOtherAddress,
      @NonNull EditText edtUserDetailAddress, @NonNull ImageView ivCheckCompanyaddress,
      @NonNull ImageView ivCheckOtheraddress, @NonNull ImageView ivCheckUseraddress,
      @NonNull RelativeLayout lvCompanyaddress, @NonNull RelativeLayout lvOtheraddress,
      @NonNull RelativeLayout lvUseraddress, @NonNull TextView tvCommunity,
      @NonNull TextView tvCompany, @NonNull TextView tvOtheraddress) {
    this.rootView = rootView;
    this.edtCompanyDetailAddress = edtCompanyDetailAddress;
    this.edtOtherAddress = edtOtherAddress;
    this.edtUserDetailAddress = edtUserDetailAddress;
    this.ivCheckCompanyaddress = ivCheckCompanyaddress;
    this.ivCheckOtheraddress = ivCheckOtheraddress;
    this.ivCheckUseraddress = ivCheckUseraddress;
    this.lvCompanyaddress = lvCompanyaddress;
    this.lvOtheraddress = lvOtheraddress;
    this.lvUseraddress = lvUseraddress;
    this.tvCommunity = tvCommunity;
    this.tvCompany = tvCompany;
    this.tvOtheraddress = tvOtheraddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAssgineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so layout params on the root element are
    // not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAssgineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the LinearLayout itself, which bind then casts. Inflating
    // attached would return parent instead.
    View root = inflater.inflate(R.layout.include_assgine_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAssgineAddressBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.edt_company_detail_address;
      TextView edtCompanyDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyDetailAddress == null) {
        break missingId;
      }

      id = R.id.edt_other_address;
      EditText edtOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherAddress == null) {
        break missingId;
      }

      id = R.id.edt_user_detail_address;
      EditText edtUserDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtUserDetailAddress == null) {
        break missingId;
      }

      // Example: if the three edt_ lookups resolve but iv_check_companyaddress does not, id still
      // holds that id when the break jumps past the return.
      id = R.id.iv_check_companyaddress;
      ImageView ivCheckCompanyaddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCompanyaddress == null) {
        break missingId;
      }

      id = R.id.iv_check_otheraddress;
      ImageView ivCheckOtheraddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckOtheraddress == null) {
        break missingId;
      }

      id = R.id.iv_check_useraddress;
      ImageView ivCheckUseraddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUseraddress == null) {
        break missingId;
      }

      id = R.id.lv_companyaddress;
      RelativeLayout lvCompanyaddress = ViewBindings.findChildViewById(rootView, id);
      if (lvCompanyaddress == null) {
        break missingId;
      }

      id = R.id.lv_otheraddress;
      RelativeLayout lvOtheraddress = ViewBindings.findChildViewById(rootView, id);
      if (lvOtheraddress == null) {
        break missingId;
      }

      id = R.id.lv_useraddress;
      RelativeLayout lvUseraddress = ViewBindings.findChildViewById(rootView, id);
      if (lvUseraddress == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_otheraddress;
      TextView tvOtheraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOtheraddress == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new IncludeAssgineAddressBinding((LinearLayout) rootView, edtCompanyDetailAddress,
          edtOtherAddress, edtUserDetailAddress, ivCheckCompanyaddress, ivCheckOtheraddress,
          ivCheckUseraddress, lvCompanyaddress, lvOtheraddress, lvUseraddress, tvCommunity,
          tvCompany, tvOtheraddress);
    }
    // Resolves the id to its full resource name for the message. This runs only after a lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
