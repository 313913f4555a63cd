/*
 * Binds the inspiration_item_delete layout: a round delete button, a tip text view, and the root
 * ConstraintLayout, which is exposed both through getRoot and as clDeletedTip. inflate builds the
 * root and hands it to bind. bind resolves the two children by id in order and throws on the first
 * one absent, so a returned binding has no null fields.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnListDelete;

  @NonNull
  public final ConstraintLayout clDeletedTip;

  @NonNull
  public final TCustomPingFangRegularTextView tvItemDeleteTip;

  private InspirationItemDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnListDelete, @NonNull ConstraintLayout clDeletedTip,
      @NonNull TCustomPingFangRegularTextView tvItemDeleteTip) {
    this.rootView = rootView;
    this.btnListDelete = btnListDelete;
    this.clDeletedTip = clDeletedTip;
    this.tvItemDeleteTip = tvItemDeleteTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent. That root is
    // then added by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inspiration_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_list_delete;
      TMUIRoundButton btnListDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnListDelete == null) {
        break missingId;
      }

      // clDeletedTip is the root cast, not a searched child, so it sets no id. If btn_list_delete
      // is present but tv_item_delete_tip is absent, the message names tv_item_delete_tip.
      ConstraintLayout clDeletedTip = (ConstraintLayout) rootView;

      id = R.id.tv_item_delete_tip;
      TCustomPingFangRegularTextView tvItemDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeleteTip == null) {
        break missingId;
      }

      return new InspirationItemDeleteBinding((ConstraintLayout) rootView, btnListDelete,
          clDeletedTip, tvItemDeleteTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
