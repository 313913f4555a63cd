/*
 * Binds the layout_view_vertical_interaction layout: a ConstraintLayout root holding a Lottie
 * animation view and the collect, comment, download, like and share interaction views. The class
 * is built only through bind, after all six children have been found, so each public field is
 * non-null for the life of the binding. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, then delegate to bind. getRoot returns the same
 * ConstraintLayout that bind cast and stored.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCollectView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCommentView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TDownloadView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TShareView;

public final class LayoutViewVerticalInteractionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animeShareView;

    @NonNull
    public final TCollectView collectView;

    @NonNull
    public final TCommentView commentView;

    @NonNull
    public final TDownloadView downloadView;

    @NonNull
    public final TLikeView likeView;

    @NonNull
    public final TShareView shareView;

    /**
     * Private so that the null checks in bind cannot be skipped; bind is the only caller.
     */
    private LayoutViewVerticalInteractionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animeShareView, @NonNull TCollectView collectView,
            @NonNull TCommentView commentView, @NonNull TDownloadView downloadView,
            @NonNull TLikeView likeView, @NonNull TShareView shareView) {
      this.rootView = rootView;
      this.animeShareView = animeShareView;
      this.collectView = collectView;
      this.commentView = commentView;
      this.downloadView = downloadView;
      this.likeView = likeView;
      this.shareView = shareView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutViewVerticalInteractionBinding inflate(
        @NonNull LayoutInflater inflater) {
      // With a null parent, LayoutInflater cannot build layout params for the root, so the
      // layout_width and layout_height on the root tag are dropped until the caller adds the view
      // somewhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewVerticalInteractionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag is always false here; the root is attached separately below so that bind
      // receives the layout root rather than the parent.
      View root = inflater.inflate(R.layout.layout_view_vertical_interaction, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutViewVerticalInteractionBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first child view that is missing.
      int id;
      // The lookups run in a fixed order, and the first null ends the block with id still set to
      // that view. If both comment_view and like_view were absent, only comment_view would be
      // reported.
      missingId: {
        id = R.id.anime_share_view;
        // findChildViewById returns null instead of throwing when no child has the id, and that
        // null is what triggers the break.
        LottieAnimationView animeShareView = ViewBindings.findChildViewById(rootView, id);
        if (animeShareView == null) {
          break missingId;
        }

        id = R.id.collect_view;
        TCollectView collectView = ViewBindings.findChildViewById(rootView, id);
        if (collectView == null) {
          break missingId;
        }

        id = R.id.comment_view;
        TCommentView commentView = ViewBindings.findChildViewById(rootView, id);
        if (commentView == null) {
          break missingId;
        }

        id = R.id.download_view;
        TDownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
        if (downloadView == null) {
          break missingId;
        }

        id = R.id.like_view;
        TLikeView likeView = ViewBindings.findChildViewById(rootView, id);
        if (likeView == null) {
          break missingId;
        }

        id = R.id.share_view;
        TShareView shareView = ViewBindings.findChildViewById(rootView, id);
        if (shareView == null) {
          break missingId;
        }

        // Only reached when all six lookups succeeded. The cast fails with ClassCastException if
        // the root is not a ConstraintLayout.
        return new LayoutViewVerticalInteractionBinding((ConstraintLayout) rootView,
            animeShareView, collectView, commentView, downloadView, likeView, shareView);
      }
      // Resolves the id of the view that is missing into a readable resource name for the
      // exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
