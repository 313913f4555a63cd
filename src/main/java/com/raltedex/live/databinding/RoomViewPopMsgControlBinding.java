/*
 * Gives typed access to the room_view_pop_msg_control layout: its LinearLayout root and the
 * llPopContainer child, looked up once in bind. The inflate overloads build the tree and pass it
 * to bind. bind rejects a tree that lacks ll_pop_container, so the field is never null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class RoomViewPopMsgControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopContainer;

  private RoomViewPopMsgControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopContainer) {
    this.rootView = rootView;
    this.llPopContainer = llPopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewPopMsgControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewPopMsgControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_view_pop_msg_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewPopMsgControlBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    // With one required child, the block has a single failure exit. A missing ll_pop_container
    // breaks out to the throw; otherwise the root is cast to LinearLayout and wrapped.
    missingId: {
      missingId = "llPopContainer";
      LinearLayout llPopContainer = (LinearLayout) rootView.findViewById(R.id.ll_pop_container);
      if (llPopContainer == null) {
        break missingId;
      }

      return new RoomViewPopMsgControlBinding((LinearLayout) rootView, llPopContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
