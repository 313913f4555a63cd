/*
 * Binds the view_pay_live_black_bg layout, whose RelativeLayout root holds a LinearLayout
 * ll_view_video, a TextView tv_time and a TXCloudVideoView view_video_pay_preview. inflate creates
 * the tree detached, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the three children and either returns the holder or throws naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewPayLiveBlackBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TXCloudVideoView viewVideoPayPreview;

  private ViewPayLiveBlackBgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewVideo, @NonNull TextView tvTime,
      @NonNull TXCloudVideoView viewVideoPayPreview) {
    this.rootView = rootView;
    this.llViewVideo = llViewVideo;
    this.tvTime = tvTime;
    this.viewVideoPayPreview = viewVideoPayPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is declared as RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ViewPayLiveBlackBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayLiveBlackBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_live_black_bg, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than inside it keeps the return value as the
      // RelativeLayout root that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayLiveBlackBgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    missingId: {
      LinearLayout llViewVideo = rootView.findViewById(R.id.ll_view_video);
      if (llViewVideo == null) {
        id = "llViewVideo";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }
      // This view is looked up last, so a missing video view is only reported when ll_view_video
      // and tv_time are both present.
      TXCloudVideoView viewVideoPayPreview = rootView.findViewById(R.id.view_video_pay_preview);
      if (viewVideoPayPreview == null) {
        id = "viewVideoPayPreview";
        break missingId;
      }
      return new ViewPayLiveBlackBgBinding((RelativeLayout) rootView, llViewVideo, tvTime,
          viewVideoPayPreview);
    }
    // Example: with only tv_time absent, the message ends in "tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
