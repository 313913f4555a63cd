/*
 * Binds the msg_activity_fragment layout, whose root FrameLayout is also exposed as
 * fragmentHolder. No children are looked up, so bind cannot fail on a missing ID. It fails only on
 * a null root or one that is not a FrameLayout.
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

public final class MsgActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds the same view object as rootView, so fragmentHolder and getRoot() return one
   * instance.
   */
  @NonNull
  public final FrameLayout fragmentHolder;

  private MsgActivityFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentHolder) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityFragmentBinding bind(@NonNull View rootView) {
    // Because no child lookup runs, this explicit check is what rejects a null root. The exception
    // message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayout = (FrameLayout) rootView;

    // Both constructor arguments are the one cast root view.
    return new MsgActivityFragmentBinding((FrameLayout) rootView, frameLayout);
  }
}
