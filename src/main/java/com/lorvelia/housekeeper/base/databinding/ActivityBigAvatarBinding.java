/*
 * Binds the activity_big_avatar layout: a FrameLayout root holding a PhotoView and a ProgressBar.
 * inflate creates the tree and calls bind. bind finds both children by id and throws if either is
 * missing, so a returned binding always has both references set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.gallery.photoview.PhotoView;

public final class ActivityBigAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivAvatar;

  @NonNull
  public final ProgressBar progressBarBigAvatar;

  private ActivityBigAvatarBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivAvatar,
      @NonNull ProgressBar progressBarBigAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.progressBarBigAvatar = progressBarBigAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigAvatarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each search. If iv_avatar is found but progress_bar_big_avatar is not, the
    // exception names progress_bar_big_avatar.
    missingId: {
      id = R.id.iv_avatar;
      PhotoView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_big_avatar;
      ProgressBar progressBarBigAvatar = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBigAvatar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new ActivityBigAvatarBinding((FrameLayout) rootView, ivAvatar, progressBarBigAvatar);
    }
    // This line is only reached after a break, and it reports the single id whose search came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
