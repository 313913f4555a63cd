/*
 * Binds the include_assgin_reserv_phone layout: a LinearLayoutCompat root holding two EditText
 * fields, three ImageViews, three TextViews, a TMUIRelativeLayout and a plain View, each kept as a
 * final field. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * every child by id in a fixed order and constructs the binding only once all ten are found. If
 * any lookup fails, bind stops at that id and throws instead of returning a partial binding.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.lorvelia.housekeeper.assign.R;

public final class IncludeAssginReservPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as TextView. If the view with id iv_getCode is of another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivGetCode;

  @NonNull
  public final ImageView ivOtherCheck;

  @NonNull
  public final ImageView ivSavecall;

  @NonNull
  public final TMUIRelativeLayout lvDate;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvSavecall;

  @NonNull
  public final TextView tvTitle;

  private IncludeAssginReservPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edPhone, @NonNull ImageView ivCheck, @NonNull TextView ivGetCode,
      @NonNull ImageView ivOtherCheck, @NonNull ImageView ivSavecall,
      @NonNull TMUIRelativeLayout lvDate, @NonNull View phoneLine, @NonNull EditText tvCode,
      @NonNull TextView tvSavecall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.ivCheck = ivCheck;
    this.ivGetCode = ivGetCode;
    this.ivOtherCheck = ivOtherCheck;
    this.ivSavecall = ivSavecall;
    this.lvDate = lvDate;
    this.phoneLine = phoneLine;
    this.tvCode = tvCode;
    this.tvSavecall = tvSavecall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAssginReservPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAssginReservPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_assgin_reserv_phone, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAssginReservPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view in
    // the order below.
    int id;
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_getCode;
      TextView ivGetCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGetCode == null) {
        break missingId;
      }

      id = R.id.iv_other_check;
      ImageView ivOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCheck == null) {
        break missingId;
      }

      id = R.id.iv_savecall;
      ImageView ivSavecall = ViewBindings.findChildViewById(rootView, id);
      if (ivSavecall == null) {
        break missingId;
      }

      id = R.id.lv_date;
      TMUIRelativeLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_savecall;
      TextView tvSavecall = ViewBindings.findChildViewById(rootView, id);
      if (tvSavecall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new IncludeAssginReservPhoneBinding((LinearLayoutCompat) rootView, edPhone, ivCheck,
          ivGetCode, ivOtherCheck, ivSavecall, lvDate, phoneLine, tvCode, tvSavecall, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tv_code yields a message ending in id/tv_code, so the failing view is readable in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
