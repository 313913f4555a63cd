/*
 * Binds the smv_item_user_video layout, whose CardView root holds a CardView, a SquareImageView
 * and a play-count TextView. inflate builds the view tree and hands it to bind. bind resolves each
 * child by ID and returns a binding whose fields are all non-null, or throws naming the first
 * missing one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_common.view.SquareImageView;

public final class SmvItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flRoot;

  @NonNull
  public final SquareImageView ivVideoCover;

  @NonNull
  public final TextView tvPlayCount;

  private SmvItemUserVideoBinding(@NonNull CardView rootView, @NonNull CardView flRoot,
      @NonNull SquareImageView ivVideoCover, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivVideoCover = ivVideoCover;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout_
    // attributes take no effect until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smv_item_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvItemUserVideoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    missingId: {
      // findViewById also checks the root itself, so if the root carries fl_root, this field is
      // the same CardView as rootView.
      CardView flRoot = (CardView) rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        missingId = "flRoot";
        break missingId;
      }

      SquareImageView ivVideoCover = (SquareImageView) rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        missingId = "ivVideoCover";
        break missingId;
      }

      // Reached only after the first two lookups succeed. If tv_play_count is absent, the thrown
      // message ends in tvPlayCount.
      TextView tvPlayCount = (TextView) rootView.findViewById(R.id.tv_play_count);
      if (tvPlayCount == null) {
        missingId = "tvPlayCount";
        break missingId;
      }

      return new SmvItemUserVideoBinding((CardView) rootView, flRoot, ivVideoCover, tvPlayCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
