/*
 * Gives typed access to the confirm button, close button, list and title inside the
 * diary_dialog_newhome_list layout. Both inflate methods end in bind, which can also be called on
 * a root inflated elsewhere. bind looks up each child in a fixed order and either builds the
 * holder or throws, naming the first id it did not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryDialogNewhomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btConfirm;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle;

  private DiaryDialogNewhomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btConfirm, @NonNull AppCompatImageButton ibClose,
      @NonNull RecyclerView recyclerView, @NonNull TCustomPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ibClose = ibClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDialogNewhomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDialogNewhomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and attaching
    // is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_dialog_newhome_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDialogNewhomeListBinding bind(@NonNull View rootView) {
    // id still holds the lookup that failed when a break leaves the block: if bt_confirm and
    // ib_close are found but recyclerView is not, the message names recyclerView.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      TMUIRoundButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DiaryDialogNewhomeListBinding((ConstraintLayout) rootView, btConfirm, ibClose,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
