/*
 * Gives typed access to the video-controller layout: two progress bars and a time text view, plus
 * the ConstraintLayout root. inflate inflates the layout without attaching, optionally adds it to
 * parent, and passes the root to bind. bind looks up loadingView,
 * progressbar_case_details_item_video and time in that order and builds the binding only if all
 * three exist; otherwise it throws, naming the first id not found. idHeadContent is the root
 * itself rather than a looked-up child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class WelnoVikDetailItemVideoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ProgressBar progressbarCaseDetailsItemVideo;

  @NonNull
  public final TCustomPingFangMediumTextView time;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private WelnoVikDetailItemVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idHeadContent, @NonNull ProgressBar loadingView,
      @NonNull ProgressBar progressbarCaseDetailsItemVideo,
      @NonNull TCustomPingFangMediumTextView time) {
    this.rootView = rootView;
    this.idHeadContent = idHeadContent;
    this.loadingView = loadingView;
    this.progressbarCaseDetailsItemVideo = progressbarCaseDetailsItemVideo;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching here instead of inside the
    // inflater keeps bind working on the layout root. Calling with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.house_case_detail_item_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemVideoControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can report which one failed.
    int id;
    missingId: {
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressbar_case_details_item_video;
      ProgressBar progressbarCaseDetailsItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCaseDetailsItemVideo == null) {
        break missingId;
      }

      id = R.id.time;
      TCustomPingFangMediumTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new WelnoVikDetailItemVideoControllerBinding((ConstraintLayout) rootView,
          idHeadContent, loadingView, progressbarCaseDetailsItemVideo, time);
    }
    // Reached only via break; if time were absent, the message would end in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
