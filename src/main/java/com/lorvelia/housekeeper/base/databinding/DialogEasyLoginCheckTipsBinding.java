/*
 * Binds the dialog_easy_login_check_tips layout: a LinearLayout root containing two
 * TMUIRoundButtons, a RelativeLayout, an ImageView, a TextView and a
 * TCustomPingFangMediumTextView. The inflate overloads inflate without attaching, optionally add
 * the root to the parent and delegate to bind. bind looks up all six children by id in declaration
 * order and builds the binding only when none is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DialogEasyLoginCheckTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnAgree;

  /**
   * R.id.btn_cancel is also bound by DialogBottomLocationBinding as a TextView. The type here
   * follows this layout, not the id.
   */
  @NonNull
  public final TMUIRoundButton btnCancel;

  /**
   * This is a child found by id, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout constraintRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private DialogEasyLoginCheckTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnAgree, @NonNull TMUIRoundButton btnCancel,
      @NonNull RelativeLayout constraintRoot, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEasyLoginCheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEasyLoginCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_easy_login_check_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEasyLoginCheckTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The six lookups run in order and stop at the first null. For example, with both btn_agree
      // and tv_title missing, the error names only btn_agree.
      id = R.id.btn_agree;
      TMUIRoundButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      RelativeLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new DialogEasyLoginCheckTipsBinding((LinearLayout) rootView, btnAgree, btnCancel,
          constraintRoot, ivClose, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
