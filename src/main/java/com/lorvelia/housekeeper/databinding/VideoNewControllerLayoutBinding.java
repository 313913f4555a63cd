/*
 * Wraps the views of the video controller layout so callers reach them through typed fields rather
 * than repeated lookups. A caller either inflates the layout with one of the two inflate methods,
 * which both end in bind, or hands an already inflated root straight to bind. bind finds twelve
 * child views by id in a fixed order and builds the binding from them. The first view it cannot
 * find stops construction, and bind throws with that view's resource name. Once built, the binding
 * holds the same root and child views for its whole life.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class VideoNewControllerLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; bind casts the incoming root
   * to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCurTime;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTipBtn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Holds the very same object as rootView, since bind takes it from the root cast rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout videoConstraintLayout;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final View viewControllerBg;

  @NonNull
  public final View viewTip;

  private VideoNewControllerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCenter, @NonNull ImageView imgPreview, @NonNull SeekBar seekBar,
      @NonNull TextView txtCurTime, @NonNull TextView txtTip, @NonNull TextView txtTipBtn,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalTime,
      @NonNull ConstraintLayout videoConstraintLayout, @NonNull ProgressBar videoLoading,
      @NonNull ProgressBar videoProgress, @NonNull View viewControllerBg, @NonNull View viewTip) {
    this.rootView = rootView;
    this.imgCenter = imgCenter;
    this.imgPreview = imgPreview;
    this.seekBar = seekBar;
    this.txtCurTime = txtCurTime;
    this.txtTip = txtTip;
    this.txtTipBtn = txtTipBtn;
    this.txtTitle = txtTitle;
    this.txtTotalTime = txtTotalTime;
    this.videoConstraintLayout = videoConstraintLayout;
    this.videoLoading = videoLoading;
    this.videoProgress = videoProgress;
    this.viewControllerBg = viewControllerBg;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNewControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNewControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because inflate then returns the new root rather than
    // the parent, and bind must search from that root; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.video_new_controller_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNewControllerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out of this block with id
    // naming the view that was missing; for example, if img_center is found but img_preview is
    // not, id still holds R.id.img_preview at the break.
    missingId: {
      id = R.id.img_center;
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_cur_time;
      TextView txtCurTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurTime == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_tip_btn;
      TextView txtTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtTipBtn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout, and it only
      // runs after the first eight lookups have succeeded.
      ConstraintLayout videoConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.video_loading;
      ProgressBar videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.view_controller_bg;
      View viewControllerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewControllerBg == null) {
        break missingId;
      }

      id = R.id.view_tip;
      View viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      return new VideoNewControllerLayoutBinding((ConstraintLayout) rootView, imgCenter, imgPreview,
          seekBar, txtCurTime, txtTip, txtTipBtn, txtTitle, txtTotalTime, videoConstraintLayout,
          videoLoading, videoProgress, viewControllerBg, viewTip);
    }
    // Reached only through a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
