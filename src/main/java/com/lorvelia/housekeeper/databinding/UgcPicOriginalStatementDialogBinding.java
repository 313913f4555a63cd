/*
 * Binds the ugc_pic_original_statement_dialog layout, a ConstraintLayout root with a close
 * control, a scroll view and a title text view, to typed final fields. inflate builds the view
 * tree and hands it to bind. bind checks the three children in order and throws, naming the first
 * missing one, before the private constructor runs.
 */
package com.lorvelia.housekeeper.databinding;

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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class UgcPicOriginalStatementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass found under bt_close can be assigned to
   * it.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final ScrollView svStatement;

  @NonNull
  public final TCustomPingFangMediumTextView tvOriginalStatementTitle;

  private UgcPicOriginalStatementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btClose, @NonNull ScrollView svStatement,
      @NonNull TCustomPingFangMediumTextView tvOriginalStatementTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.svStatement = svStatement;
    this.tvOriginalStatementTitle = tvOriginalStatementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicOriginalStatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; it receives the view only when
   * attachToParent is true, and then it must not be null.
   */
  @NonNull
  public static UgcPicOriginalStatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_original_statement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicOriginalStatementDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // The order is bt_close, sv_statement, then the title; when the close control is absent, the
    // check stops there, whatever the state of the others.
    missingId: {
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

      id = R.id.tv_original_statement_title;
      TCustomPingFangMediumTextView tvOriginalStatementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalStatementTitle == null) {
        break missingId;
      }

      return new UgcPicOriginalStatementDialogBinding((ConstraintLayout) rootView, btClose,
          svStatement, tvOriginalStatementTitle);
    }
    // If only sv_statement is missing, id was last set to R.id.sv_statement, so the title lookup
    // never runs and the message names the scroll view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
