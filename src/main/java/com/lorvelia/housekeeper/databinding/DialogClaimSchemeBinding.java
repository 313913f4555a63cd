/*
 * Binds the views of the dialog_claim_scheme layout to typed fields. inflate loads the layout and
 * hands its root to bind. bind looks up five child views by id and passes them, with the root, to
 * the private constructor. Once an instance exists, every public field holds a view that was
 * actually found, so callers can use the button, the two images and the two text views without
 * doing their own lookups. bind also works alone on a root that was inflated elsewhere.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

/**
 * 理赔方案的弹窗
 */
public final class DialogClaimSchemeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a TMUIRoundConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final TMUIRoundSimpleButton btnConfirmClaimScheme;

  @NonNull
  public final ImageView ivBgClaimSchemeDialog;

  @NonNull
  public final ImageView ivCloseClaimScheme;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeDescribe;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeTitle;

  /**
   * Private, so bind is the only way to create an instance; each argument has already been checked
   * for null there and is stored once in a final field.
   */
  private DialogClaimSchemeBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TMUIRoundSimpleButton btnConfirmClaimScheme,
      @NonNull ImageView ivBgClaimSchemeDialog, @NonNull ImageView ivCloseClaimScheme,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeDescribe,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeTitle) {
    this.rootView = rootView;
    this.btnConfirmClaimScheme = btnConfirmClaimScheme;
    this.ivBgClaimSchemeDialog = ivBgClaimSchemeDialog;
    this.ivCloseClaimScheme = ivCloseClaimScheme;
    this.tvClaimSchemeDescribe = tvClaimSchemeDescribe;
    this.tvClaimSchemeTitle = tvClaimSchemeTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in the XML are not
    // applied, and the caller must add the root to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets layout parameters suited to it, but passes
    // false so attaching happens only in the next step when asked. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_claim_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id still names the view that was not
    // found. For example, if the button is found but iv_bg_claim_scheme_dialog is not, id is left
    // at that id and the last three lookups are skipped.
    missingId: {
      id = R.id.btn_confirm_claim_scheme;
      TMUIRoundSimpleButton btnConfirmClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmClaimScheme == null) {
        break missingId;
      }

      id = R.id.iv_bg_claim_scheme_dialog;
      ImageView ivBgClaimSchemeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBgClaimSchemeDialog == null) {
        break missingId;
      }

      id = R.id.iv_close_claim_scheme;
      ImageView ivCloseClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseClaimScheme == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_describe;
      TMUIPingFangRegularTextView tvClaimSchemeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_title;
      TMUIPingFangRegularTextView tvClaimSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a TMUIRoundConstraintLayout.
      return new DialogClaimSchemeBinding((TMUIRoundConstraintLayout) rootView,
          btnConfirmClaimScheme, ivBgClaimSchemeDialog, ivCloseClaimScheme, tvClaimSchemeDescribe,
          tvClaimSchemeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
