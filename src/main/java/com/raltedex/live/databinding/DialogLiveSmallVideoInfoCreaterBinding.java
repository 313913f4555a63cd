/*
 * Holds typed references into the dialog_live_small_video_info_creater layout, whose root is a
 * ScrollView rather than a LinearLayout. inflate creates the tree and hands its root to bind. bind
 * resolves the CircleImageView ivHead, the LinearLayout llClose and the TextViews tvNickname and
 * viewCloseVideo in that order, stopping at the first absent one. getRoot returns the ScrollView
 * typed as such.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class DialogLiveSmallVideoInfoCreaterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as a TextView, because bind looks up view_close_video as a TextView.
   */
  @NonNull
  public final TextView viewCloseVideo;

  private DialogLiveSmallVideoInfoCreaterBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llClose, @NonNull TextView tvNickname,
      @NonNull TextView viewCloseVideo) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llClose = llClose;
    this.tvNickname = tvNickname;
    this.viewCloseVideo = viewCloseVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to build layout params; the manual addView below attaches the
    // root when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_live_small_video_info_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSmallVideoInfoCreaterBinding bind(@NonNull View rootView) {
    String missingId;
    // A lookup that returns null breaks out with missingId naming it. For example, a tree missing
    // ll_close throws Missing required view with ID: llClose, even though ivHead was already
    // found.
    missingId: {
      missingId = "ivHead";
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "viewCloseVideo";
      TextView viewCloseVideo = rootView.findViewById(R.id.view_close_video);
      if (viewCloseVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a LinearLayout root here would throw
      // ClassCastException.
      return new DialogLiveSmallVideoInfoCreaterBinding((ScrollView) rootView, ivHead, llClose,
          tvNickname, viewCloseVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
