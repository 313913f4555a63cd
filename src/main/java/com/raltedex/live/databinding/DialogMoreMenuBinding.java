/*
 * Gives typed access to the dialog_more_menu layout: three LinearLayouts (llBlack, llChat,
 * llReport) and three TextViews (tvBlack, tvChat, tvReport) under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which looks up all six ids in that order and returns a
 * holder only if every one resolves. Each LinearLayout and TextView pair shares a name stem, but
 * bind finds them by separate ids anywhere in the tree.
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

public final class DialogMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvReport;

  private DialogMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llReport, @NonNull TextView tvBlack,
      @NonNull TextView tvChat, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llBlack = llBlack;
    this.llChat = llChat;
    this.llReport = llReport;
    this.tvBlack = tvBlack;
    this.tvChat = tvChat;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned root is attached by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the view being sought, and a break leaves it naming that view. A tree
    // lacking tv_chat reports tvChat, even though the three layouts and tvBlack were found.
    missingId: {
      missingId = "llBlack";
      LinearLayout llBlack = rootView.findViewById(R.id.ll_black);
      if (llBlack == null) {
        break missingId;
      }

      missingId = "llChat";
      LinearLayout llChat = rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      missingId = "llReport";
      LinearLayout llReport = rootView.findViewById(R.id.ll_report);
      if (llReport == null) {
        break missingId;
      }

      missingId = "tvBlack";
      TextView tvBlack = rootView.findViewById(R.id.tv_black);
      if (tvBlack == null) {
        break missingId;
      }

      missingId = "tvChat";
      TextView tvChat = rootView.findViewById(R.id.tv_chat);
      if (tvChat == null) {
        break missingId;
      }

      missingId = "tvReport";
      TextView tvReport = rootView.findViewById(R.id.tv_report);
      if (tvReport == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogMoreMenuBinding((LinearLayout) rootView, llBlack, llChat, llReport, tvBlack,
          tvChat, tvReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
