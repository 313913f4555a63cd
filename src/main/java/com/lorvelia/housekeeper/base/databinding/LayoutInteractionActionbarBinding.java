/*
 * Binds an action bar layout rooted at a LinearLayout and gives callers typed access to its
 * collect, comment and share controls. inflate builds the view tree and defers to bind, which
 * checks six child ids in order and throws on the first one missing. The root is exposed twice,
 * through getRoot and through llRecommendInteractive, so both refer to the same LinearLayout. The
 * holder keeps no state of its own beyond these fixed references.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomBebasNeueRegularTextView;

public final class LayoutInteractionActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomBebasNeueRegularTextView ivCollected;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final TCustomBebasNeueRegularTextView ivUncollect;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout llRecommendInteractive;

  @NonNull
  public final TCustomBebasNeueRegularTextView tvCommentNum;

  @NonNull
  public final TextView tvShare;

  /**
   * Only bind calls this, and it passes the root both as rootView and as llRecommendInteractive.
   */
  private LayoutInteractionActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomBebasNeueRegularTextView ivCollected, @NonNull ImageView ivComment,
      @NonNull TCustomBebasNeueRegularTextView ivUncollect, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout llRecommendInteractive,
      @NonNull TCustomBebasNeueRegularTextView tvCommentNum, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCollected = ivCollected;
    this.ivComment = ivComment;
    this.ivUncollect = ivUncollect;
    this.layoutComment = layoutComment;
    this.llRecommendInteractive = llRecommendInteractive;
    this.tvCommentNum = tvCommentNum;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractionActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractionActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. The actual attachment
    // is the next step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_interaction_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractionActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Six ids are checked. llRecommendInteractive is the seventh field but needs no check,
      // because it is the root, which is already present.
      id = R.id.iv_collected;
      TCustomBebasNeueRegularTextView ivCollected = ViewBindings.findChildViewById(rootView, id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_uncollect;
      TCustomBebasNeueRegularTextView ivUncollect = ViewBindings.findChildViewById(rootView, id);
      if (ivUncollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      // The root view itself is the recommend-interactive container.
      LinearLayout llRecommendInteractive = (LinearLayout) rootView;

      id = R.id.tv_comment_num;
      TCustomBebasNeueRegularTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView was already cast once for llRecommendInteractive, so this second cast cannot
      // fail, and both arguments are the same object.
      return new LayoutInteractionActionbarBinding((LinearLayout) rootView, ivCollected, ivComment,
          ivUncollect, layoutComment, llRecommendInteractive, tvCommentNum, tvShare);
    }
    // For example, with only tv_share absent, every earlier check passes, id holds R.id.tv_share,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
