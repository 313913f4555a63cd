/*
 * Binds the video_controller_layout layout, whose root ConstraintLayout is exposed both through
 * getRoot and as videoConstraintLayout. Instances come from inflate, which inflates the resource
 * and passes the root to bind, or from bind on an existing root. bind resolves thirteen child ids
 * one by one and builds the binding only when every one is present. The first absent id ends the
 * search and is reported by name. Children are typed as ImageView, SeekBar, TextView, ProgressBar
 * or plain View, and the binding keeps nothing but these final references.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;

public final class VideoControllerLayoutBinding implements ViewBinding {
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
  public final TextView txtTotalLength;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Refers to the root view itself rather than a child, so it is the same object as rootView and
   * the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout videoConstraintLayout;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Held only as a View, so callers that need a more specific widget API must cast it themselves.
   */
  @NonNull
  public final View viewControllerBg;

  @NonNull
  public final View viewTip;

  private VideoControllerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCenter, @NonNull ImageView imgPreview, @NonNull SeekBar seekBar,
      @NonNull TextView txtCurTime, @NonNull TextView txtTip, @NonNull TextView txtTipBtn,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalLength, @NonNull TextView txtTotalTime,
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
    this.txtTotalLength = txtTotalLength;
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
  public static VideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Ids are checked in declaration order. With img_preview and txt_tip both absent, the break
      // happens at img_preview and only that name appears in the message.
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

      id = R.id.txt_total_length;
      TextView txtTotalLength = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLength == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // This reference is not looked up as a child; it is taken from the root itself, so it has no
      // missing-view check. id still holds R.id.txt_total_time at this point. A root of another
      // type throws ClassCastException here.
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

      // rootView is cast again and passed twice: once as the root and once as
      // videoConstraintLayout.
      return new VideoControllerLayoutBinding((ConstraintLayout) rootView, imgCenter, imgPreview,
          seekBar, txtCurTime, txtTip, txtTipBtn, txtTitle, txtTotalLength, txtTotalTime,
          videoConstraintLayout, videoLoading, videoProgress, viewControllerBg, viewTip);
    }
    // Reached only through a break, when id names the child that was absent. getResourceName
    // expands that id into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
