/*
 * Binds the dialog_user_edit layout to a holder exposing its edit field, a text-limit label and a
 * LiveStringDiamondTextView. inflate creates the view tree and hands it to bind, which finds the
 * three children by id in field order and throws naming the first one absent. Callers keep the
 * returned instance and reach the root through getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringDiamondTextView;
import com.sd.libcore.customview.ClearEditText;

public final class DialogUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etEditDialog;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final LiveStringDiamondTextView tvTextNickInfo;

  private DialogUserEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etEditDialog, @NonNull TextView tvTextLimit,
      @NonNull LiveStringDiamondTextView tvTextNickInfo) {
    this.rootView = rootView;
    this.etEditDialog = etEditDialog;
    this.tvTextLimit = tvTextLimit;
    this.tvTextNickInfo = tvTextNickInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the inflater can still use the parent for layout
    // params, which means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "etEditDialog";
      ClearEditText etEditDialog = rootView.findViewById(R.id.et_edit_dialog);
      if (etEditDialog == null) {
        break missingId;
      }

      missingId = "tvTextLimit";
      TextView tvTextLimit = rootView.findViewById(R.id.tv_text_limit);
      if (tvTextLimit == null) {
        break missingId;
      }

      missingId = "tvTextNickInfo";
      // The view at tv_text_nick_info must be a LiveStringDiamondTextView, or this assignment
      // throws a ClassCastException instead of reaching the null check.
      LiveStringDiamondTextView tvTextNickInfo = rootView.findViewById(R.id.tv_text_nick_info);
      if (tvTextNickInfo == null) {
        break missingId;
      }

      return new DialogUserEditBinding((LinearLayout) rootView, etEditDialog, tvTextLimit,
          tvTextNickInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
