/*
 * Binds the video_learn_preview layout, a ConstraintLayout holding one text view and one image
 * view. Both inflate overloads pass the new root to bind. bind finds the two children by id and
 * constructs the binding only if both exist. A missing child fails with a NullPointerException
 * naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class VideoLearnPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivLable;

  @NonNull
  public final ImageView videoLearnPreviewImg;

  private VideoLearnPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivLable,
      @NonNull ImageView videoLearnPreviewImg) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.videoLearnPreviewImg = videoLearnPreviewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLearnPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until a container receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLearnPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding happens below only on request, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.video_learn_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLearnPreviewBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_lable;
      // ivLable must be a TextView in the layout; a view of another class under this id throws
      // ClassCastException here rather than producing the missing-view message.
      TextView ivLable = ViewBindings.findChildViewById(rootView, id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.video_learn_preview_img;
      ImageView videoLearnPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (videoLearnPreviewImg == null) {
        break missingId;
      }

      return new VideoLearnPreviewBinding((ConstraintLayout) rootView, ivLable,
          videoLearnPreviewImg);
    }
    // If iv_lable is present but video_learn_preview_img is absent, id holds the image's id and
    // the message ends in ":id/video_learn_preview_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
