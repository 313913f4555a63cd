/*
 * Wraps the diary_ugc_pic_original_statement_dialog layout in typed references to its close
 * control, scroll container and title view. inflate creates the tree and bind resolves the three
 * IDs in order under the ConstraintLayout root, throwing NullPointerException with the field name
 * of the first that fails. Callers therefore get either a complete binding or an exception, never
 * a partly filled one.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DiaryUgcPicOriginalStatementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final ScrollView svStatement;

  /**
   * Must be the project's TCustomPingFangMediumTextView; a view of another type under that ID
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvOriginalStatementTitle;

  private DiaryUgcPicOriginalStatementDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static DiaryUgcPicOriginalStatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryUgcPicOriginalStatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added; the branch below adds it, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.diary_ugc_pic_original_statement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryUgcPicOriginalStatementDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Example: with bt_close and sv_statement found but tv_original_statement_title missing, the
    // message ends with "tvOriginalStatementTitle".
    missingId: {
      missingId = "btClose";
      TextView btClose = rootView.findViewById(R.id.bt_close);
      if (btClose == null) {
        break missingId;
      }

      missingId = "svStatement";
      ScrollView svStatement = rootView.findViewById(R.id.sv_statement);
      if (svStatement == null) {
        break missingId;
      }

      missingId = "tvOriginalStatementTitle";
      TCustomPingFangMediumTextView tvOriginalStatementTitle =
          rootView.findViewById(R.id.tv_original_statement_title);
      if (tvOriginalStatementTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new DiaryUgcPicOriginalStatementDialogBinding((ConstraintLayout) rootView, btClose,
          svStatement, tvOriginalStatementTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
