/*
 * Wraps the inventory layout's root ConstraintLayout and its four required children in one holder:
 * two round buttons, a RecyclerView and a text view. inflate builds the view tree and passes its
 * root to bind, which looks up each child by id and builds the holder only when all four are
 * found. The first absent id is reported in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryActivityInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btCreateList;

  @NonNull
  public final TMUIRoundButton btDeleteList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TCustomPingFangRegularTextView txtTip;

  private DiaryActivityInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btCreateList, @NonNull TMUIRoundButton btDeleteList,
      @NonNull RecyclerView recyclerView, @NonNull TCustomPingFangRegularTextView txtTip) {
    this.rootView = rootView;
    this.btCreateList = btCreateList;
    this.btDeleteList = btDeleteList;
    this.recyclerView = recyclerView;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a given parent only supplies layout params. The explicit addView
    // then does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_activity_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityInventoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, so the error below
    // names exactly that view.
    missingId: {
      id = R.id.bt_create_list;
      TMUIRoundButton btCreateList = ViewBindings.findChildViewById(rootView, id);
      if (btCreateList == null) {
        break missingId;
      }

      id = R.id.bt_delete_list;
      TMUIRoundButton btDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TCustomPingFangRegularTextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is of another
      // type. All four lookups have succeeded by this point.
      return new DiaryActivityInventoryBinding((ConstraintLayout) rootView, btCreateList,
          btDeleteList, recyclerView, txtTip);
    }
    // getResourceName gives the full resource name. For example, the message uses the
    // package:id/recycler_view form when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
