/*
 * Binds the inspiration-management bar: `inflate` builds the tree from
 * `R.layout.layout_manage_inspiration`, optionally attaches it, and hands the root to `bind`.
 * `bind` resolves the delete button, the move button and the selection-count text beneath the
 * root. The root `LinearLayout` is stored twice, as `rootView` and as `llManageInspiration`. A
 * missing child aborts binding with an exception naming its resource, so callers never receive a
 * partly filled holder.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.base.R;

public final class LayoutManageInspirationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llManageInspiration;

  @NonNull
  public final TMUIRoundButton tvDelete;

  @NonNull
  public final TMUIRoundButton tvMove;

  @NonNull
  public final TMUIPingFangTextView tvSelectCount;

  private LayoutManageInspirationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llManageInspiration, @NonNull TMUIRoundButton tvDelete,
      @NonNull TMUIRoundButton tvMove, @NonNull TMUIPingFangTextView tvSelectCount) {
    this.rootView = rootView;
    this.llManageInspiration = llManageInspiration;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; with `attachToRoot` false
    // the inflater returns the root itself, which `addView` then attaches only when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_manage_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageInspirationBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order, and the first one that fails decides the message.
    // For example, if both `tv_move` and `tv_select_count` are absent, `id` still holds `tv_move`
    // when the block breaks, so only that name is reported.
    missingId: {
      // Cast before any lookup: a root that is not a `LinearLayout` throws `ClassCastException`
      // immediately instead of reaching the missing-id path.
      LinearLayout llManageInspiration = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TMUIRoundButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TMUIRoundButton tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TMUIPingFangTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // `rootView` and `llManageInspiration` are the same object, so changes made through either
      // field affect the one view.
      return new LayoutManageInspirationBinding((LinearLayout) rootView, llManageInspiration,
          tvDelete, tvMove, tvSelectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
