/*
 * Inflates or binds layout_video_list_item and constructs the holder only after its one required
 * child has been found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;

/**
 * Binding for layout_video_list_item; it holds a single TSuperVideoView inside a FrameLayout root.
 */
public final class LayoutVideoListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TSuperVideoView vvLearnVideoItem;

  private LayoutVideoListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TSuperVideoView vvLearnVideoItem) {
    this.rootView = rootView;
    this.vvLearnVideoItem = vvLearnVideoItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A single lookup, so a failure here can only report vv_learn_video_item; the break skips
    // construction and goes straight to the exception.
    missingId: {
      id = R.id.vv_learn_video_item;
      TSuperVideoView vvLearnVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (vvLearnVideoItem == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another type throws ClassCastException even though
      // the video view was found.
      return new LayoutVideoListItemBinding((FrameLayout) rootView, vvLearnVideoItem);
    }
    // Resolving the id to its resource name makes the message show the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
