/*
 * Binds the ask_issue_dialog_layout, which has a LinearLayout root and a btn_confirm button
 * beneath it, to typed fields, either by inflating the layout or by binding a root that is already
 * inflated.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AskIssueDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  private AskIssueDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskIssueDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskIssueDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the layout root itself; when attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_issue_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskIssueDialogLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_confirm;
      missingName = "btnConfirm";
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new AskIssueDialogLayoutBinding((LinearLayout) rootView, btnConfirm);
    }
    // Reached only when btn_confirm is absent, giving the message "Missing required view with ID:
    // btnConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
