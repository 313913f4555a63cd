/*
 * Wraps the base_state_dialog layout in a holder that exposes its ConstraintLayout root and four
 * children as typed final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by id in a fixed order and throws on the first one missing. Every
 * field of a returned binding is therefore non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * Only bind creates instances, through the private constructor, and no field is reassigned
 * afterwards.
 */
public final class BaseStateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under bt_close.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final ScrollView svStatement;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TCustomPingFangMediumTextView tvOriginalStatementTitle;

  private BaseStateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btClose,
      @NonNull ScrollView svStatement, @NonNull TextView tvDialog,
      @NonNull TCustomPingFangMediumTextView tvOriginalStatementTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.svStatement = svStatement;
    this.tvDialog = tvDialog;
    this.tvOriginalStatementTitle = tvOriginalStatementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called. attachToRoot
   * stays false, so the parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static BaseStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding, or throws NullPointerException naming the first of the four required
   * ids not found under rootView.
   */
  @NonNull
  public static BaseStateDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Because id is assigned before each lookup, a break leaves the failed id in it; with
      // sv_statement absent, for example, the message names sv_statement.
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.sv_statement;
      ScrollView svStatement = ViewBindings.findChildViewById(rootView, id);
      if (svStatement == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_original_statement_title;
      TCustomPingFangMediumTextView tvOriginalStatementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalStatementTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, and the cast
      // throws ClassCastException for any other root type.
      return new BaseStateDialogBinding((ConstraintLayout) rootView, btClose, svStatement, tvDialog,
          tvOriginalStatementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
