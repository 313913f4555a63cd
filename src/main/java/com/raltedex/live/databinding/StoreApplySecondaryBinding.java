/*
 * Binds the store_apply_secondary layout to seven final fields under a ConstraintLayout root: an
 * FRecyclerView, five TextViews and a TMUIRoundButton. The flow matches the other bindings here:
 * inflate, then bind, then the private constructor. bind never builds a partial binding and throws
 * on the first id it cannot find. Its fields are a subset of StoreApplyBinding's and are looked up
 * under the same ids, so code using only these seven views can use either binding's views by the
 * same field names.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public final class StoreApplySecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FRecyclerView frv;

  @NonNull
  public final TextView tvAdditionalDesc;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvPrivilegeDesc;

  @NonNull
  public final TextView tvPrivilegeText;

  @NonNull
  public final TMUIRoundButton tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each reference once. The fields are final, so a binding keeps pointing at the views
   * from the tree it was bound to.
   */
  private StoreApplySecondaryBinding(@NonNull ConstraintLayout rootView, @NonNull FRecyclerView frv,
      @NonNull TextView tvAdditionalDesc, @NonNull TextView tvAdditionalText,
      @NonNull TextView tvPrivilegeDesc, @NonNull TextView tvPrivilegeText,
      @NonNull TMUIRoundButton tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frv = frv;
    this.tvAdditionalDesc = tvAdditionalDesc;
    this.tvAdditionalText = tvAdditionalText;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvPrivilegeText = tvPrivilegeText;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreApplySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreApplySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, addView
    // attaches the root, so parent must not be null.
    View root = inflater.inflate(R.layout.store_apply_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreApplySecondaryBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Searches in field order, starting with frv. A layout without frv fails immediately with frv
    // in the message, and the remaining six ids are never looked up.
    missingId: {
      missingId = "frv";
      FRecyclerView frv = rootView.findViewById(R.id.frv);
      if (frv == null) {
        break missingId;
      }

      missingId = "tvAdditionalDesc";
      TextView tvAdditionalDesc = rootView.findViewById(R.id.tv_additional_desc);
      if (tvAdditionalDesc == null) {
        break missingId;
      }

      missingId = "tvAdditionalText";
      TextView tvAdditionalText = rootView.findViewById(R.id.tv_additional_text);
      if (tvAdditionalText == null) {
        break missingId;
      }

      missingId = "tvPrivilegeDesc";
      TextView tvPrivilegeDesc = rootView.findViewById(R.id.tv_privilege_desc);
      if (tvPrivilegeDesc == null) {
        break missingId;
      }

      missingId = "tvPrivilegeText";
      TextView tvPrivilegeText = rootView.findViewById(R.id.tv_privilege_text);
      if (tvPrivilegeText == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TMUIRoundButton tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found when this runs. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast instead of the missing-view error.
      return new StoreApplySecondaryBinding((ConstraintLayout) rootView, frv, tvAdditionalDesc,
          tvAdditionalText, tvPrivilegeDesc, tvPrivilegeText, tvSubmit, tvTitle);
    }
    // The message carries the field name recorded in missingId, not the resource id, for example
    // tvPrivilegeDesc for tv_privilege_desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
