/*
 * Gives typed access to the content-no-exist item layout. inflate creates the views and bind
 * requires two TMUIRoundButton children under a ConstraintLayout root. The resulting holder's
 * fields are final. ucenterItemContentNoExist is the same object that getRoot returns. Both
 * inflate methods end in bind, which is also usable on a view inflated elsewhere.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class UcenterMyInteractItemContentNoExistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnContentNoExistDelete;

  @NonNull
  public final TMUIRoundButton tvContentNoExist;

  @NonNull
  public final ConstraintLayout ucenterItemContentNoExist;

  private UcenterMyInteractItemContentNoExistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnContentNoExistDelete, @NonNull TMUIRoundButton tvContentNoExist,
      @NonNull ConstraintLayout ucenterItemContentNoExist) {
    this.rootView = rootView;
    this.btnContentNoExistDelete = btnContentNoExistDelete;
    this.tvContentNoExist = tvContentNoExist;
    this.ucenterItemContentNoExist = ucenterItemContentNoExist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterMyInteractItemContentNoExistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterMyInteractItemContentNoExistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_my_interact_item_content_no_exist, parent, false);
    if (attachToParent) {
      // The view is attached before bind checks it. If a child is missing, the parent already
      // holds the new view when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterMyInteractItemContentNoExistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run as declared, delete button first, so when both buttons are missing the message
      // names btn_content_no_exist_delete.
      id = R.id.btn_content_no_exist_delete;
      TMUIRoundButton btnContentNoExistDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnContentNoExistDelete == null) {
        break missingId;
      }

      id = R.id.tv_content_no_exist;
      // The TMUIRoundButton type comes from this assignment. A view of another class under this id
      // throws ClassCastException rather than producing the missing-id message.
      TMUIRoundButton tvContentNoExist = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoExist == null) {
        break missingId;
      }

      ConstraintLayout ucenterItemContentNoExist = (ConstraintLayout) rootView;

      return new UcenterMyInteractItemContentNoExistBinding((ConstraintLayout) rootView,
          btnContentNoExistDelete, tvContentNoExist, ucenterItemContentNoExist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
