/*
 * Binds the nh_activity_common_list_page layout: a NestedScrollView root with confirm and reject
 * buttons, two text views and a LinearLayoutCompat list container. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves all five children in a fixed order and builds the
 * binding only if each is present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhActivityCommonListPageBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView extraMessage;

  /**
   * Only a reference to the container: the binding adds no rows to it.
   */
  @NonNull
  public final LinearLayoutCompat llFundList;

  @NonNull
  public final TextView tvTypeName;

  private NhActivityCommonListPageBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReject, @NonNull TextView extraMessage,
      @NonNull LinearLayoutCompat llFundList, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.extraMessage = extraMessage;
    this.llFundList = llFundList;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityCommonListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityCommonListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the scroll view itself for bind. parent only
    // supplies layout params, and a requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.nh_activity_common_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityCommonListPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Order is btn_confirm, btn_reject, extra_message, ll_fund_list, tv_type_name. For example, if
    // btn_reject is missing, it is reported and the last three IDs are never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.extra_message;
      TextView extraMessage = ViewBindings.findChildViewById(rootView, id);
      if (extraMessage == null) {
        break missingId;
      }

      id = R.id.ll_fund_list;
      LinearLayoutCompat llFundList = ViewBindings.findChildViewById(rootView, id);
      if (llFundList == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new NhActivityCommonListPageBinding((NestedScrollView) rootView, btnConfirm, btnReject,
          extraMessage, llFundList, tvTypeName);
    }
    // getResourceName turns the failing integer ID back into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
