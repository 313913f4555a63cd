/*
 * Binds the ask_question_dialog layout, whose root is a FrameLayout, to six required children: a
 * container layout, an image-picker RecyclerView, a publish button, an edit text, a frame around
 * the edit text and a close image. The inflate overloads create the tree and route it through
 * bind. bind resolves each id in turn below the root. It returns a binding only when all six
 * resolve and otherwise throws with the name of the first id not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.tempinput.EditTextWithScrollView;

public final class AskQuestionDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRelativeLayout askQuestion;

  @NonNull
  public final RecyclerView askQuestionSelectPic;

  @NonNull
  public final TMUIRoundButton btPublish;

  /**
   * etContent and etContentFl are found separately by their own ids anywhere below the root,
   * whatever their nesting, and both must be present.
   */
  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final FrameLayout etContentFl;

  @NonNull
  public final ImageView ivClose;

  private AskQuestionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRelativeLayout askQuestion, @NonNull RecyclerView askQuestionSelectPic,
      @NonNull TMUIRoundButton btPublish, @NonNull EditTextWithScrollView etContent,
      @NonNull FrameLayout etContentFl, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.askQuestionSelectPic = askQuestionSelectPic;
    this.btPublish = btPublish;
    this.etContent = etContent;
    this.etContentFl = etContentFl;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ask_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Example: if the layout has every id except iv_close, the first five lookups succeed and
      // the message names iv_close, the last id checked.
      id = R.id.ask_question;
      TMUIRelativeLayout askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.ask_question_select_pic;
      RecyclerView askQuestionSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionSelectPic == null) {
        break missingId;
      }

      id = R.id.bt_publish;
      TMUIRoundButton btPublish = ViewBindings.findChildViewById(rootView, id);
      if (btPublish == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_fl;
      FrameLayout etContentFl = ViewBindings.findChildViewById(rootView, id);
      if (etContentFl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the binding is null.
      return new AskQuestionDialogBinding((FrameLayout) rootView, askQuestion, askQuestionSelectPic,
          btPublish, etContent, etContentFl, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
