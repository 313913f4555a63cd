/*
 * Exposes the views of the dialog_launch_policy_layout layout as final fields: two TMUIRoundButton
 * buttons and three text views under a LinearLayoutCompat root. Control runs from inflate into
 * bind, or straight into bind for a tree made elsewhere. bind finds each child by id and returns a
 * new binding only when all five exist. A child that cannot be found ends bind with a
 * NullPointerException naming its resource, so callers never see a partly filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DialogLaunchPolicyLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Holds the view passed to bind after it is cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TMUIRoundButton btnAgree;

  @NonNull
  public final TMUIRoundButton btnDisagree;

  @NonNull
  public final TextView dialogPolicyContent;

  @NonNull
  public final TextView dialogPolicyTitile;

  @NonNull
  public final TextView tvTitle;

  private DialogLaunchPolicyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TMUIRoundButton btnAgree, @NonNull TMUIRoundButton btnDisagree,
      @NonNull TextView dialogPolicyContent, @NonNull TextView dialogPolicyTitile,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.dialogPolicyContent = dialogPolicyContent;
    this.dialogPolicyTitile = dialogPolicyTitile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: the root is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static DialogLaunchPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_launch_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchPolicyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so at any break the variable names the view
      // that just failed.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLaunchPolicyLayoutBinding((LinearLayoutCompat) rootView, btnAgree,
          btnDisagree, dialogPolicyContent, dialogPolicyTitile, tvTitle);
    }
    // Example: btn_agree and btn_disagree are found but dialog_policy_content is absent, so the
    // break leaves id at dialog_policy_content and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
