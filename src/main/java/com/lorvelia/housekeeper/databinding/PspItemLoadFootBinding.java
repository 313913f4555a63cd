/*
 * Binds the psp_item_load_foot layout, a ConstraintLayout holding a loading indicator and an
 * end-of-list text view, and exposes both as final fields. inflate builds the tree and passes the
 * root to bind. bind resolves the two children by ID and constructs the binding only when both
 * exist. A missing child is reported by field name through a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;

public final class PspItemLoadFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under progress_bar_strategy_item_loading is accepted
   * and callers can use only View methods on it without casting.
   */
  @NonNull
  public final View progressBarStrategyItemLoading;

  @NonNull
  public final TCustomPingFangLightTextView tvStrategyItemEnd;

  private PspItemLoadFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull View progressBarStrategyItemLoading,
      @NonNull TCustomPingFangLightTextView tvStrategyItemEnd) {
    this.rootView = rootView;
    this.progressBarStrategyItemLoading = progressBarStrategyItemLoading;
    this.tvStrategyItemEnd = tvStrategyItemEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspItemLoadFootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspItemLoadFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Adding it is done
    // separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.psp_item_load_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspItemLoadFootBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "progressBarStrategyItemLoading";
      // Since the local is a plain View, this lookup fails only on a missing ID, never on the
      // view's class.
      View progressBarStrategyItemLoading = rootView.findViewById(R.id.progress_bar_strategy_item_loading);
      if (progressBarStrategyItemLoading == null) {
        break missingId;
      }

      missingId = "tvStrategyItemEnd";
      // A view with this ID that is not a TCustomPingFangLightTextView throws ClassCastException
      // at this assignment.
      TCustomPingFangLightTextView tvStrategyItemEnd = rootView.findViewById(R.id.tv_strategy_item_end);
      if (tvStrategyItemEnd == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new PspItemLoadFootBinding((ConstraintLayout) rootView,
          progressBarStrategyItemLoading, tvStrategyItemEnd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
