/*
 * Binds the ask_diagnosis_list_head layout, whose root is a ConstraintLayout, to two typed
 * children: an ImageView and a TMUILinearLayout. inflate creates the view tree and passes it to
 * bind. bind finds both children by id and throws with the resource name of the first one that is
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.lorvelia.housekeeper.R;

public final class AskDiagnosisListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView askDiaHeadIc;

  @NonNull
  public final TMUILinearLayout linExpertRank;

  private AskDiagnosisListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView askDiaHeadIc, @NonNull TMUILinearLayout linExpertRank) {
    this.rootView = rootView;
    this.askDiaHeadIc = askDiaHeadIc;
    this.linExpertRank = linExpertRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDiagnosisListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDiagnosisListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is a separate step, so the
    // returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.ask_diagnosis_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskDiagnosisListHeadBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run here. If ask_dia_head_ic is missing, the block breaks before
    // lin_expert_rank is searched and the error names ask_dia_head_ic.
    missingId: {
      id = R.id.ask_dia_head_ic;
      ImageView askDiaHeadIc = ViewBindings.findChildViewById(rootView, id);
      if (askDiaHeadIc == null) {
        break missingId;
      }

      id = R.id.lin_expert_rank;
      TMUILinearLayout linExpertRank = ViewBindings.findChildViewById(rootView, id);
      if (linExpertRank == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if bind was given a root of that type.
      return new AskDiagnosisListHeadBinding((ConstraintLayout) rootView, askDiaHeadIc,
          linExpertRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
