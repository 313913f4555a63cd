/*
 * Binds the dialog_comment_tip layout, whose ConstraintLayout root holds two required children:
 * one kept as a plain View and one as an ImageView. inflate loads the layout and passes the root
 * to bind. bind finds both children or throws NullPointerException naming the first one that is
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

import com.lorvelia.housekeeper.R;

public final class DialogCommentTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View idClose;

  @NonNull
  public final ImageView ivTip;

  private DialogCommentTipBinding(@NonNull ConstraintLayout rootView, @NonNull View idClose,
      @NonNull ImageView ivTip) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below; a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_comment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id_close is searched first and iv_tip second, so if both are missing the message names
    // id_close.
    missingId: {
      id = R.id.id_close;
      View idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCommentTipBinding((ConstraintLayout) rootView, idClose, ivTip);
    }
    // id holds the failing view's id here, because every path into this code is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
