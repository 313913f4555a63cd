/*
 * Binds the dialog_disagree_steptwo layout, a ScrollView with two TMUIRoundButton views and two
 * TextView views, to public final fields. inflate loads the layout and forwards the root to bind.
 * bind looks up the four children by id and throws as soon as one is absent. It reuses the ids
 * btn_agree, dialog_policy_content and dialog_policy_titile, which also appear in
 * DialogDisagreeSteponeBinding, but each binding searches only under its own root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DialogDisagreeSteptwoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TMUIRoundButton btnAgree;

  @NonNull
  public final TMUIRoundButton btnDisagree;

  @NonNull
  public final TextView dialogPolicyContent;

  @NonNull
  public final TextView dialogPolicyTitile;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private DialogDisagreeSteptwoBinding(@NonNull ScrollView rootView,
      @NonNull TMUIRoundButton btnAgree, @NonNull TMUIRoundButton btnDisagree,
      @NonNull TextView dialogPolicyContent, @NonNull TextView dialogPolicyTitile) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.dialogPolicyContent = dialogPolicyContent;
    this.dialogPolicyTitile = dialogPolicyTitile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisagreeSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisagreeSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disagree_steptwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisagreeSteptwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups in order; id is updated before each one, so a break leaves it pointing at the
    // view that was not found, such as R.id.btn_disagree when only that button is absent.
    missingId: {
      id = R.id.btn_agree;
      TMUIRoundButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TMUIRoundButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_policy_content;
      TextView dialogPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyContent == null) {
        break missingId;
      }

      id = R.id.dialog_policy_titile;
      TextView dialogPolicyTitile = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyTitile == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ScrollView.
      return new DialogDisagreeSteptwoBinding((ScrollView) rootView, btnAgree, btnDisagree,
          dialogPolicyContent, dialogPolicyTitile);
    }
    // Builds the message from the resource name of the first missing id and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
