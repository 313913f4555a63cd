/*
 * Binds the pic_recommentdetail_activity layout, whose root is a FrameLayout that also serves as
 * picFragment. No children are looked up: bind only null-checks and casts the given view, so both
 * fields end up referring to that one FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class PicRecommentdetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout picFragment;

  private PicRecommentdetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout picFragment) {
    this.rootView = rootView;
    this.picFragment = picFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicRecommentdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; callers add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicRecommentdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_recommentdetail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicRecommentdetailActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // picFragment is the root itself, not a child, so it is the same object getRoot returns; a
    // root that is not a FrameLayout fails this cast.
    FrameLayout picFragment = (FrameLayout) rootView;

    return new PicRecommentdetailActivityBinding((FrameLayout) rootView, picFragment);
  }
}
