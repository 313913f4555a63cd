/*
 * Binds the ugc_preview_case_array layout, whose ConstraintLayout root holds a single
 * TMUIRoundButton. Both inflate methods end in bind, which finds the button by ID and throws a
 * NullPointerException naming that ID when it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class UgcPreviewCaseArrayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton caseArray;

  private UgcPreviewCaseArrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton caseArray) {
    this.rootView = rootView;
    this.caseArray = caseArray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPreviewCaseArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPreviewCaseArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is added to it below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_preview_case_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPreviewCaseArrayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only hold case_array when the block is left by the break.
    missingId: {
      id = R.id.case_array;
      TMUIRoundButton caseArray = ViewBindings.findChildViewById(rootView, id);
      if (caseArray == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new UgcPreviewCaseArrayBinding((ConstraintLayout) rootView, caseArray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
