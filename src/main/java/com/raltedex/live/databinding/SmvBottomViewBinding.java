/*
 * Binds the smv_bottom_view layout, a RelativeLayout root, to a circular user icon, a scrolling
 * audio-info text view, create-time and nickname text views, and an SMVCommentEditText for the
 * video title. inflate produces the hierarchy, attaching it to a parent only on request, and then
 * calls bind. bind resolves the five IDs in fixed order and constructs the holder only when every
 * view is present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.raltedex.module_small_video.appview.SMVScrollTextView;
import com.sd.libcore.view.CircleImageView;

public final class SmvBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final CircleImageView smvIvUserIcon;
  @NonNull
  public final SMVScrollTextView smvTvAudioInfo;
  @NonNull
  public final TextView smvTvCreateTime;
  @NonNull
  public final TextView smvTvUserNick;
  /**
   * Despite the Tv in its name this field is typed SMVCommentEditText, so the view under
   * smv_tv_video_title must be of that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SMVCommentEditText smvTvVideoTitle;
  /**
   * Private; bind calls it only after all five lookups returned non-null.
   */
  private SmvBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView smvIvUserIcon, @NonNull SMVScrollTextView smvTvAudioInfo,
      @NonNull TextView smvTvCreateTime, @NonNull TextView smvTvUserNick,
      @NonNull SMVCommentEditText smvTvVideoTitle) {
    this.rootView = rootView;
    this.smvIvUserIcon = smvIvUserIcon;
    this.smvTvAudioInfo = smvTvAudioInfo;
    this.smvTvCreateTime = smvTvCreateTime;
    this.smvTvUserNick = smvTvUserNick;
    this.smvTvVideoTitle = smvTvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.smv_bottom_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.smv_iv_user_icon;
      missingId = "smvIvUserIcon";
      // findViewById searches rootView and all its descendants, so this ID may sit at any depth.
      CircleImageView smvIvUserIcon = rootView.findViewById(id);
      if (smvIvUserIcon == null) {
        break missingId;
      }

      id = R.id.smv_tv_audio_info;
      missingId = "smvTvAudioInfo";
      SMVScrollTextView smvTvAudioInfo = rootView.findViewById(id);
      if (smvTvAudioInfo == null) {
        break missingId;
      }

      id = R.id.smv_tv_create_time;
      missingId = "smvTvCreateTime";
      TextView smvTvCreateTime = rootView.findViewById(id);
      if (smvTvCreateTime == null) {
        break missingId;
      }

      id = R.id.smv_tv_user_nick;
      missingId = "smvTvUserNick";
      TextView smvTvUserNick = rootView.findViewById(id);
      if (smvTvUserNick == null) {
        break missingId;
      }

      id = R.id.smv_tv_video_title;
      missingId = "smvTvVideoTitle";
      SMVCommentEditText smvTvVideoTitle = rootView.findViewById(id);
      if (smvTvVideoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new SmvBottomViewBinding((RelativeLayout) rootView, smvIvUserIcon, smvTvAudioInfo,
          smvTvCreateTime, smvTvUserNick, smvTvVideoTitle);
    }
    // For example, with smv_tv_create_time and smv_tv_user_nick both absent, the message names
    // smvTvCreateTime, the earlier lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
