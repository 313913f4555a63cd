/*
 * Binds a rounded linear row that holds an ImageView and a medium-weight text view, and gives
 * typed references to them. inflate creates the view tree and passes its root to bind. bind checks
 * that both children exist and casts the root, and only then builds the binding through the
 * private constructor.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedCaseMoreItemBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView icChecked;

  /**
   * Refers to the same object that getRoot returns, because bind fills both from rootView.
   */
  @NonNull
  public final TMUIRoundLinearLayout llCaseMore;

  @NonNull
  public final TMUIPingFangMediumTextView tvCaseName;

  private LayoutAssignedCaseMoreItemBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull ImageView icChecked, @NonNull TMUIRoundLinearLayout llCaseMore,
      @NonNull TMUIPingFangMediumTextView tvCaseName) {
    this.rootView = rootView;
    this.icChecked = icChecked;
    this.llCaseMore = llCaseMore;
    this.tvCaseName = tvCaseName;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedCaseMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedCaseMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assigned_case_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedCaseMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_checked;
      ImageView icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // below the root. This step can never lead to the missing-id path.
      TMUIRoundLinearLayout llCaseMore = (TMUIRoundLinearLayout) rootView;

      id = R.id.tv_case_name;
      TMUIPingFangMediumTextView tvCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName == null) {
        break missingId;
      }

      return new LayoutAssignedCaseMoreItemBinding((TMUIRoundLinearLayout) rootView, icChecked,
          llCaseMore, tvCaseName);
    }
    // Reached only by a break, with id still holding the view that was not found. For example, it
    // holds tv_case_name when ic_checked matched but tv_case_name did not, and the message carries
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
