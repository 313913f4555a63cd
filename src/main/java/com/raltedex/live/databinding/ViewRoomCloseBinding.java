/*
 * Binds the view_room_close layout, exposing its LinearLayout root and the one RelativeLayout
 * child viewCloseRoom. The inflate overloads build the view tree and hand it to bind, which looks
 * up that child and constructs the binding only when it is found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewCloseRoom;

  private ViewRoomCloseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewCloseRoom) {
    this.rootView = rootView;
    this.viewCloseRoom = viewCloseRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, which keeps root
    // pointing at the inflated layout that bind expects; a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "viewCloseRoom";
      RelativeLayout viewCloseRoom = rootView.findViewById(R.id.view_close_room);
      if (viewCloseRoom == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException after the child lookup
      // has already succeeded.
      return new ViewRoomCloseBinding((LinearLayout) rootView, viewCloseRoom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
