/*
 * Binds community_item_video. bind finds a play-button image and a poster image under a
 * ConstraintLayout root and returns a binding only when both are present; inflate feeds it a
 * freshly inflated view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CommunityItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  @NonNull
  public final AppCompatImageView videoIvPoster;

  private CommunityItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoIvPlayBtn, @NonNull AppCompatImageView videoIvPoster) {
    this.rootView = rootView;
    this.videoIvPlayBtn = videoIvPlayBtn;
    this.videoIvPoster = videoIvPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater size the root for that container.
    // Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.community_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The play button is checked first, so when both views are absent the error names
    // video_iv_play_btn, not video_iv_poster.
    missingId: {
      id = R.id.video_iv_play_btn;
      AppCompatImageView videoIvPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_iv_poster;
      AppCompatImageView videoIvPoster = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPoster == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new CommunityItemVideoBinding((ConstraintLayout) rootView, videoIvPlayBtn,
          videoIvPoster);
    }
    // Example: video_iv_play_btn found, video_iv_poster missing. The break leaves id at
    // R.id.video_iv_poster, so the message reads "Missing required view with ID: " followed by
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
