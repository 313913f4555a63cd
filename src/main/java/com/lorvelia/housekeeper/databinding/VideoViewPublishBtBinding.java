/*
 * Binds a layout whose root is itself a round button and which has no child views with ids. The
 * only state is the root, and both inflate methods pass that root on to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class VideoViewPublishBtBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  private VideoViewPublishBtBinding(@NonNull TMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewPublishBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewPublishBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view_publish_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewPublishBtBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException whose message is "rootView" before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so the cast is the only check; a root of any other type throws
    // ClassCastException.
    return new VideoViewPublishBtBinding((TMUIRoundButton) rootView);
  }
}
