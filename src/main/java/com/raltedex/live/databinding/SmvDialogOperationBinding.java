/*
 * Holds typed references to the operation dialog layout's RelativeLayout root and five of its
 * descendants. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order. It builds the instance only when all five are found; otherwise it throws, naming the
 * first one missing. Fields are final, so a binding always points at the views of the tree it was
 * bound to.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVShareItemView;

public final class SmvDialogOperationBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot, which returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMVShareItemView smvItemDownload;

  @NonNull
  public final SMVShareItemView smvItemReport;

  @NonNull
  public final SMVShareItemView smvItemUnlike;

  @NonNull
  public final LinearLayout smvLlOperation;

  @NonNull
  public final View smvViewBg;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private SmvDialogOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull SMVShareItemView smvItemDownload, @NonNull SMVShareItemView smvItemReport,
      @NonNull SMVShareItemView smvItemUnlike, @NonNull LinearLayout smvLlOperation,
      @NonNull View smvViewBg) {
    this.rootView = rootView;
    this.smvItemDownload = smvItemDownload;
    this.smvItemReport = smvItemReport;
    this.smvItemUnlike = smvItemUnlike;
    this.smvLlOperation = smvLlOperation;
    this.smvViewBg = smvViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvDialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvDialogOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and attaching is done below. This way bind always receives the layout's own root and
    // not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.smv_dialog_operation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvDialogOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // missingName is set before each lookup, so a break leaves the name of the view that failed.
    // For example, if smv_item_report is absent, the exception message reads "Missing required
    // view with ID: smvItemReport".
    missingId: {
      missingName = "smvItemDownload";
      SMVShareItemView smvItemDownload = rootView.findViewById(R.id.smv_item_download);
      if (smvItemDownload == null) {
        break missingId;
      }

      missingName = "smvItemReport";
      SMVShareItemView smvItemReport = rootView.findViewById(R.id.smv_item_report);
      if (smvItemReport == null) {
        break missingId;
      }

      missingName = "smvItemUnlike";
      SMVShareItemView smvItemUnlike = rootView.findViewById(R.id.smv_item_unlike);
      if (smvItemUnlike == null) {
        break missingId;
      }

      missingName = "smvLlOperation";
      LinearLayout smvLlOperation = rootView.findViewById(R.id.smv_ll_operation);
      if (smvLlOperation == null) {
        break missingId;
      }

      missingName = "smvViewBg";
      View smvViewBg = rootView.findViewById(R.id.smv_view_bg);
      if (smvViewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new SmvDialogOperationBinding((RelativeLayout) rootView, smvItemDownload,
          smvItemReport, smvItemUnlike, smvLlOperation, smvViewBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
