/*
 * Binds the include_assgine_address2 layout: a LinearLayout root holding two EditText inputs, two
 * ImageViews, two RelativeLayouts and two TextViews, all kept as final fields. inflate produces
 * the view tree and passes its root to bind. bind resolves the eight children by id in declaration
 * order and constructs the binding only when every one is present. Every failed lookup breaks out
 * of the labeled block to one shared error path, which throws.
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

public final class IncludeAssgineAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtOtherAddress;

  @NonNull
  public final EditText edtUserDetailAddress;

  @NonNull
  public final ImageView ivCheckOtheraddress;

  @NonNull
  public final ImageView ivCheckUseraddress;

  @NonNull
  public final RelativeLayout lvOtheraddress;

  @NonNull
  public final RelativeLayout lvUseraddress;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvOtheraddress;

  /**
   * Private, so instances exist only through bind, which has already checked that every argument
   * is non-null.
   */
  private IncludeAssgineAddress2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtOtherAddress, @NonNull EditText edtUserDetailAddress,
      @NonNull ImageView ivCheckOtheraddress, @NonNull ImageView ivCheckUseraddress,
      @NonNull RelativeLayout lvOtheraddress, @NonNull RelativeLayout lvUseraddress,
      @NonNull TextView tvCommunity, @NonNull TextView tvOtheraddress) {
    this.rootView = rootView;
    this.edtOtherAddress = edtOtherAddress;
    this.edtUserDetailAddress = edtUserDetailAddress;
    this.ivCheckOtheraddress = ivCheckOtheraddress;
    this.ivCheckUseraddress = ivCheckUseraddress;
    this.lvOtheraddress = lvOtheraddress;
    this.lvUseraddress = lvUseraddress;
    this.tvCommunity = tvCommunity;
    this.tvOtheraddress = tvOtheraddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAssgineAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAssgineAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; only the explicit addView below does. This keeps root
    // pointing at the inflated LinearLayout rather than at parent.
    View root = inflater.inflate(R.layout.include_assgine_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAssgineAddress2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the view that was
    // not found.
    missingId: {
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

      // Lookup order decides which id is reported. If both lv_otheraddress and lv_useraddress are
      // missing, only lv_otheraddress appears in the message.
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

      id = R.id.tv_otheraddress;
      TextView tvOtheraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOtheraddress == null) {
        break missingId;
      }

      // The LinearLayout cast matches the type getRoot returns. A root of a different type throws
      // ClassCastException here.
      return new IncludeAssgineAddress2Binding((LinearLayout) rootView, edtOtherAddress,
          edtUserDetailAddress, ivCheckOtheraddress, ivCheckUseraddress, lvOtheraddress,
          lvUseraddress, tvCommunity, tvOtheraddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resolved resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
