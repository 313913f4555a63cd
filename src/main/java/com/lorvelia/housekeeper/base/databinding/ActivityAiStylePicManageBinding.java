/*
 * Maps the six child views of the activity_ai_style_pic_manage layout, among them a TMUIActionBar,
 * a RecyclerView, a CheckBox and a TMUIRoundConstraintLayout, to non-null fields of one object
 * with a ConstraintLayout root. inflate turns the layout into a detached view tree, passes it to
 * bind, and can add it to a parent afterwards. bind checks each id in field order and stops at the
 * first one it cannot find, so the returned object exists only when the layout has all six.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.base.R;

public final class ActivityAiStylePicManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final TMUIRoundButton btnDeleteAll;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TMUIRoundConstraintLayout layoutManage;

  @NonNull
  public final TextView tvAll;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityAiStylePicManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull TMUIRoundButton btnDeleteAll,
      @NonNull CheckBox check, @NonNull RecyclerView idRecycler,
      @NonNull TMUIRoundConstraintLayout layoutManage, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnDeleteAll = btnDeleteAll;
    this.check = check;
    this.idRecycler = idRecycler;
    this.layoutManage = layoutManage;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiStylePicManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiStylePicManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The root is added on the
    // next line, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_style_pic_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiStylePicManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    // Six lookups run in sequence, and each one reassigns id before searching, so whatever id
    // holds when the block is left is the one that failed.
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      TMUIRoundButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.layout_manage;
      TMUIRoundConstraintLayout layoutManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutManage == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to ConstraintLayout can still throw
      // ClassCastException if the layout's root has another type.
      return new ActivityAiStylePicManageBinding((ConstraintLayout) rootView, actionBar,
          btnDeleteAll, check, idRecycler, layoutManage, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
