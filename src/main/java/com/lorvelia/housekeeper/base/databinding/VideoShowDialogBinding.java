/*
 * Binds the img_show_tag ImageView and the txt_show_title TextView of video_show_dialog under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind fills both
 * fields or throws a NullPointerException carrying the resource name of the first view it could
 * not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class VideoShowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowTag;

  @NonNull
  public final TextView txtShowTitle;

  private VideoShowDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShowTag,
      @NonNull TextView txtShowTitle) {
    this.rootView = rootView;
    this.imgShowTag = imgShowTag;
    this.txtShowTitle = txtShowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView, so bind receives the layout root rather than
    // parent. The single-argument overload passes a null parent, so the root then gets no parent
    // layout params.
    View root = inflater.inflate(R.layout.video_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoShowDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_show_tag;
      ImageView imgShowTag = ViewBindings.findChildViewById(rootView, id);
      if (imgShowTag == null) {
        break missingId;
      }

      id = R.id.txt_show_title;
      TextView txtShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTitle == null) {
        break missingId;
      }

      return new VideoShowDialogBinding((LinearLayout) rootView, imgShowTag, txtShowTitle);
    }
    // This line is reached only through a break, so id is the lookup that failed. With
    // img_show_tag present but txt_show_title absent, the message names txt_show_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
