/*
 * Binds the dialog_disagree_stepone layout, a ScrollView holding three TMUIRoundButton views and
 * three TextView views, to public final fields. Either inflate overload ends in bind. bind finds
 * the six children in a fixed order and only then builds the instance, so a partly bound object
 * never exists. Callers read the fields to set text and attach listeners after creating the
 * binding.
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

public final class DialogDisagreeSteponeBinding implements ViewBinding {
  /**
   * The root is a ScrollView; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TMUIRoundButton btnAgree;

  @NonNull
  public final TMUIRoundButton btnDisagreeExit;

  @NonNull
  public final TMUIRoundButton btnDisagreePreview;

  @NonNull
  public final TextView dialogPolicyContent;

  @NonNull
  public final TextView dialogPolicyTitile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six views plus the root, all assigned once; the private access keeps creation inside bind.
   */
  private DialogDisagreeSteponeBinding(@NonNull ScrollView rootView,
      @NonNull TMUIRoundButton btnAgree, @NonNull TMUIRoundButton btnDisagreeExit,
      @NonNull TMUIRoundButton btnDisagreePreview, @NonNull TextView dialogPolicyContent,
      @NonNull TextView dialogPolicyTitile, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagreeExit = btnDisagreeExit;
    this.btnDisagreePreview = btnDisagreePreview;
    this.dialogPolicyContent = dialogPolicyContent;
    this.dialogPolicyTitile = dialogPolicyTitile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisagreeSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisagreeSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means attaching happens exactly once, and
    // only when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disagree_stepone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisagreeSteponeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go btn_agree, btn_disagree_exit, btn_disagree_preview, dialog_policy_content,
    // dialog_policy_titile, tv_title. The first null ends the search, so if both
    // btn_disagree_preview and tv_title are missing, only btn_disagree_preview is reported.
    missingId: {
      id = R.id.btn_agree;
      TMUIRoundButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree_exit;
      TMUIRoundButton btnDisagreeExit = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreeExit == null) {
        break missingId;
      }

      id = R.id.btn_disagree_preview;
      TMUIRoundButton btnDisagreePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreePreview == null) {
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

      // Reached only after all six checks pass; the cast throws ClassCastException if the root is
      // not a ScrollView.
      return new DialogDisagreeSteponeBinding((ScrollView) rootView, btnAgree, btnDisagreeExit,
          btnDisagreePreview, dialogPolicyContent, dialogPolicyTitile, tvTitle);
    }
    // The resource name of the first missing id becomes the exception message; the exception is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
