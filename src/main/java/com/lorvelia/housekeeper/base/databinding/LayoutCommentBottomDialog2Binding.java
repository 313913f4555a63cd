/*
 * Binds layout_comment_bottom_dialog2, a FrameLayout-rooted tree with a close image, a
 * RecyclerView, a NestedScrollView, an emoji image, a comment LinearLayout and two text views. The
 * inflate overloads build the tree and delegate to bind, which looks up each required child in
 * turn and throws on the first one absent. The root is stored twice, in the private rootView_
 * returned by getRoot and in the public rootView, and both hold the same FrameLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class LayoutCommentBottomDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  @NonNull
  public final ImageView ivEmojy;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout rlComment;

  /**
   * Not a looked-up child: bind passes the cast root here, so this equals getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TCustomPingFangMediumTextView tvCommentSize;

  private LayoutCommentBottomDialog2Binding(@NonNull FrameLayout rootView_,
      @NonNull ImageView dialogBottomsheetIvClose, @NonNull RecyclerView dialogBottomsheetRvLists,
      @NonNull ImageView ivEmojy, @NonNull NestedScrollView nestedscrollview,
      @NonNull LinearLayout rlComment, @NonNull FrameLayout rootView,
      @NonNull TextView tvCommentHint, @NonNull TCustomPingFangMediumTextView tvCommentSize) {
    this.rootView_ = rootView_;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.ivEmojy = ivEmojy;
    this.nestedscrollview = nestedscrollview;
    this.rlComment = rlComment;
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
  public static LayoutCommentBottomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent generate the root's layout params;
    // attachment happens below only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_comment_bottom_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBottomDialog2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetIvClose == null) {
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

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // Named rootView_ because a local named rootView would clash with the parameter; it is the
      // same view, later passed in as the public rootView field.
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      // Argument order must match the constructor: the first FrameLayout fills rootView_, the
      // seventh argument fills the public rootView, and both are the same root.
      return new LayoutCommentBottomDialog2Binding((FrameLayout) rootView, dialogBottomsheetIvClose,
          dialogBottomsheetRvLists, ivEmojy, nestedscrollview, rlComment, rootView_, tvCommentHint,
          tvCommentSize);
    }
    // If nestedscrollview is absent, for example, the four lookups before it have succeeded and
    // the message names id/nestedscrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
