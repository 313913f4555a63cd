/*
 * Binds a layout holding a seek bar and a text view under a ConstraintLayout root. Both inflate
 * methods create the root without attaching it through the inflater and pass it to bind. bind then
 * looks up the two children by id in order. A missing child makes bind throw with that child's
 * resource name instead of returning a binding with a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class VideoViewSeekBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbVideoViewSeekBar;

  @NonNull
  public final TextView tvProcessVideoViewSeekBar;

  private VideoViewSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbVideoViewSeekBar, @NonNull TextView tvProcessVideoViewSeekBar) {
    this.rootView = rootView;
    this.sbVideoViewSeekBar = sbVideoViewSeekBar;
    this.tvProcessVideoViewSeekBar = tvProcessVideoViewSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // The seek bar is looked up first, so when both children are absent the message names
    // sb_video_view_seek_bar; id is overwritten only once that first lookup succeeds.
    missingId: {
      id = R.id.sb_video_view_seek_bar;
      SeekBar sbVideoViewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoViewSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_process_video_view_seek_bar;
      TextView tvProcessVideoViewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessVideoViewSeekBar == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root type.
      return new VideoViewSeekBarBinding((ConstraintLayout) rootView, sbVideoViewSeekBar,
          tvProcessVideoViewSeekBar);
    }
    // id still holds the id of the lookup that returned null, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
