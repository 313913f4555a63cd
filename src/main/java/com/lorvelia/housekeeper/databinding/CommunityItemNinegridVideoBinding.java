/*
 * Binds community_item_ninegrid_video, a FrameLayout root holding two ViewStub children, to typed
 * fields. inflate parses the layout, optionally attaches it and calls bind, which resolves
 * viewstub_auto_video and then viewstub_video in that order. The fields reference the stubs
 * themselves, not the content they inflate.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CommunityItemNinegridVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Once a ViewStub is inflated it removes itself from its parent, so this reference no longer
   * points into the tree; use the view returned by its inflate() instead.
   */
  @NonNull
  public final ViewStub viewstubAutoVideo;

  @NonNull
  public final ViewStub viewstubVideo;

  private CommunityItemNinegridVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewstubAutoVideo, @NonNull ViewStub viewstubVideo) {
    this.rootView = rootView;
    this.viewstubAutoVideo = viewstubAutoVideo;
    this.viewstubVideo = viewstubVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemNinegridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemNinegridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parsed with attachToRoot false; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_ninegrid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemNinegridVideoBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.viewstub_auto_video;
      // Stubs are findable only until inflated, so bind must run before either stub is inflated,
      // or this lookup can return null and throw.
      ViewStub viewstubAutoVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewstubAutoVideo == null) {
        break missingId;
      }

      id = R.id.viewstub_video;
      ViewStub viewstubVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewstubVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new CommunityItemNinegridVideoBinding((FrameLayout) rootView, viewstubAutoVideo,
          viewstubVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
