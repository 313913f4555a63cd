/*
 * Gives typed access to a layout whose root is the project's CustomHorizontalScrollView and whose
 * one required child is a FrameLayout. The inflate overloads build the tree detached and attach it
 * on request. bind then finds the FrameLayout by id and either wraps both views or throws a
 * NullPointerException naming flContainerLargeGiftInfo.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.CustomHorizontalScrollView;

public final class RoomViewLargeGiftInfoControlBinding implements ViewBinding {
  @NonNull
  private final CustomHorizontalScrollView rootView;

  @NonNull
  public final FrameLayout flContainerLargeGiftInfo;

  private RoomViewLargeGiftInfoControlBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull FrameLayout flContainerLargeGiftInfo) {
    this.rootView = rootView;
    this.flContainerLargeGiftInfo = flContainerLargeGiftInfo;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewLargeGiftInfoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewLargeGiftInfoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the scroll view root rather than parent, which the cast in
    // bind requires; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.room_view_large_gift_info_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewLargeGiftInfoControlBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.fl_container_large_gift_info;
      missingName = "flContainerLargeGiftInfo";
      FrameLayout flContainerLargeGiftInfo = rootView.findViewById(id);
      if (flContainerLargeGiftInfo == null) {
        break missingId;
      }

      // The root must be a CustomHorizontalScrollView or this cast throws ClassCastException.
      return new RoomViewLargeGiftInfoControlBinding((CustomHorizontalScrollView) rootView,
          flContainerLargeGiftInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
