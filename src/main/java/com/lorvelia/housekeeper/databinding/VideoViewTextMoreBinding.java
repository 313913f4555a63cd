/*
 * Binds a text block that has a title, an expand control and two "more" texts, one of them inside
 * a RelativeLayout, under a LinearLayout root. Both inflate methods create the root without the
 * inflater attaching it, attach it by hand if asked, and pass the root to bind. bind looks up five
 * children by id in a fixed order. The first missing child ends the search, and bind throws with
 * that child's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class VideoViewTextMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two of the fields use a custom text view type, so the layout must declare those views with
   * that class; otherwise the assignments in bind fail with ClassCastException.
   */
  @NonNull
  public final TCustomPingFangRegularTextView videoViewTvExpand;

  @NonNull
  public final TCustomPingFangRegularTextView videoViewTvMore1;

  @NonNull
  public final TextView videoViewTvMore2;

  @NonNull
  public final TextView videoViewTvTitle;

  @NonNull
  public final RelativeLayout viewRlyMore2;

  private VideoViewTextMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView videoViewTvExpand,
      @NonNull TCustomPingFangRegularTextView videoViewTvMore1,
      @NonNull TextView videoViewTvMore2, @NonNull TextView videoViewTvTitle,
      @NonNull RelativeLayout viewRlyMore2) {
    this.rootView = rootView;
    this.videoViewTvExpand = videoViewTvExpand;
    this.videoViewTvMore1 = videoViewTvMore1;
    this.videoViewTvMore2 = videoViewTvMore2;
    this.videoViewTvTitle = videoViewTvTitle;
    this.viewRlyMore2 = viewRlyMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewTextMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view_text_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewTextMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_view_tv_expand;
      // findChildViewById returns the matching descendant already typed for the variable it is
      // assigned to, so no explicit cast is written here.
      TCustomPingFangRegularTextView videoViewTvExpand = ViewBindings.findChildViewById(rootView, id);
      if (videoViewTvExpand == null) {
        break missingId;
      }

      id = R.id.video_view_tv_more_1;
      TCustomPingFangRegularTextView videoViewTvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (videoViewTvMore1 == null) {
        break missingId;
      }

      id = R.id.video_view_tv_more_2;
      TextView videoViewTvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (videoViewTvMore2 == null) {
        break missingId;
      }

      id = R.id.video_view_tv_title;
      TextView videoViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoViewTvTitle == null) {
        break missingId;
      }

      // The last lookup is the container for the second "more" text, so it is only checked once
      // all four text views have been found.
      id = R.id.view_rly_more_2;
      RelativeLayout viewRlyMore2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRlyMore2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all five lookups succeed.
      return new VideoViewTextMoreBinding((LinearLayout) rootView, videoViewTvExpand,
          videoViewTvMore1, videoViewTvMore2, videoViewTvTitle, viewRlyMore2);
    }
    // For example, if video_view_tv_more_2 alone is missing, id still holds
    // R.id.video_view_tv_more_2 here, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
