/*
 * Binds community_item_ninegrid_recommend_people: a ConstraintLayout root with two
 * AppCompatImageView children, videoIvPlayBtn and videoIvPoster. The layout is parsed in inflate
 * and handed to bind. bind looks up the two ids in that order and creates the binding only once
 * both are present. Callers that already hold an inflated view can call bind directly and skip
 * inflation.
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

public final class CommunityItemNinegridRecommendPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields have the same widget type, so no cast catches a swap; only the ids in the layout
   * decide which view lands in which field.
   */
  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  @NonNull
  public final AppCompatImageView videoIvPoster;

  private CommunityItemNinegridRecommendPeopleBinding(@NonNull ConstraintLayout rootView,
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
  public static CommunityItemNinegridRecommendPeopleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added to it with addView
   * after inflation.
   */
  @NonNull
  public static CommunityItemNinegridRecommendPeopleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_ninegrid_recommend_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemNinegridRecommendPeopleBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The play button is checked first, so when both images are absent the exception names
      // video_iv_play_btn.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CommunityItemNinegridRecommendPeopleBinding((ConstraintLayout) rootView,
          videoIvPlayBtn, videoIvPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
