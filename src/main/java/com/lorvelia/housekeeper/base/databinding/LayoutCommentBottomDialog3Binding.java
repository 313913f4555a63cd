/*
 * Binds layout_comment_bottom_dialog3, a FrameLayout-rooted tree with a close image, a title
 * RelativeLayout, a RecyclerView, an emoji image, a comment LinearLayout, an inner LinearLayout
 * and two text views. The inflate overloads build the tree and call bind, which looks up all eight
 * children by id in field order and throws on the first missing one. Unlike the dialog2 binding,
 * the public rootView here is a separate child found under R.id.rootView. The private rootView_
 * returned by getRoot is the FrameLayout root itself.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class LayoutCommentBottomDialog3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  @NonNull
  public final ImageView ivEmojy;

  @NonNull
  public final LinearLayout rlcomment;

  /**
   * A LinearLayout child located by R.id.rootView, distinct from the FrameLayout returned by
   * getRoot; code that needs the outer dialog view must call getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TCustomPingFangMediumTextView tvCommentSize;

  private LayoutCommentBottomDialog3Binding(@NonNull FrameLayout rootView_,
      @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle,
      @NonNull RecyclerView dialogBottomsheetRvLists, @NonNull ImageView ivEmojy,
      @NonNull LinearLayout rlcomment, @NonNull LinearLayout rootView,
      @NonNull TextView tvCommentHint, @NonNull TCustomPingFangMediumTextView tvCommentSize) {
    this.rootView_ = rootView_;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.ivEmojy = ivEmojy;
    this.rlcomment = rlcomment;
    this.rootView = rootView;
    this.tvCommentHint = tvCommentHint;
    this.tvCommentSize = tvCommentSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutCommentBottomDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBottomDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; when attachToParent is true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_bottom_dialog3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBottomDialog3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_rv_lists;
      RecyclerView dialogBottomsheetRvLists = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRvLists == null) {
        break missingId;
      }

      id = R.id.iv_emojy;
      ImageView ivEmojy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojy == null) {
        break missingId;
      }

      id = R.id.rlcomment;
      LinearLayout rlcomment = ViewBindings.findChildViewById(rootView, id);
      if (rlcomment == null) {
        break missingId;
      }

      // Stored as innerRootView because a local named rootView would clash with the parameter; it
      // becomes the public rootView field, not the root.
      id = R.id.rootView;
      LinearLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_comment_size;
      TCustomPingFangMediumTextView tvCommentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSize == null) {
        break missingId;
      }

      // Order follows the constructor: the cast FrameLayout becomes rootView_ for getRoot, and
      // innerRootView becomes the public rootView.
      return new LayoutCommentBottomDialog3Binding((FrameLayout) rootView, dialogBottomsheetIvClose,
          dialogBottomsheetRlTitle, dialogBottomsheetRvLists, ivEmojy, rlcomment, innerRootView,
          tvCommentHint, tvCommentSize);
    }
    // With the title layout absent, for example, id still holds R.id.dialog_bottomsheet_rl_title
    // and the message names it; the later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
