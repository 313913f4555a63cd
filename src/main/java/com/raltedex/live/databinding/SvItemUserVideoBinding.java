/*
 * Binds one sv_item_user_video layout to typed final fields: a FrameLayout root with a circular
 * image, a cover image, a LinearLayout and three TextViews. inflate builds the tree and defers to
 * bind, which must find all seven children before constructing the object. The first missing child
 * aborts with an exception naming its field. Because bind only looks up views, it can also wrap a
 * root that was inflated earlier.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class SvItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CircleImageView ivPor;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  private SvItemUserVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull CircleImageView ivPor, @NonNull ImageView ivVideoCover, @NonNull LinearLayout ll,
      @NonNull TextView tvNickName, @NonNull TextView tvPlayCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivPor = ivPor;
    this.ivVideoCover = ivVideoCover;
    this.ll = ll;
    this.tvNickName = tvNickName;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater so the returned view is this layout's root, not
    // the parent. When attaching is requested, the addView below does it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sv_item_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvItemUserVideoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "flRoot";
      // findViewById also tests the view it is called on. If the root itself carries fl_root, this
      // field and getRoot return the same object.
      FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "ivPor";
      CircleImageView ivPor = rootView.findViewById(R.id.iv_por);
      if (ivPor == null) {
        break missingId;
      }

      missingId = "ivVideoCover";
      ImageView ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // Checks run in field order; with only tv_play_count missing, the exception message ends in
      // tvPlayCount.
      missingId = "tvPlayCount";
      TextView tvPlayCount = rootView.findViewById(R.id.tv_play_count);
      if (tvPlayCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new SvItemUserVideoBinding((FrameLayout) rootView, flRoot, ivPor, ivVideoCover, ll,
          tvNickName, tvPlayCount, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
