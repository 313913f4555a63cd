/*
 * Inflates view_room_gift_play and exposes its two LiveGiftPlayView children, viewGiftPlay0 and
 * viewGiftPlay1, under a LinearLayout root. The inflate overloads funnel into bind, which requires
 * both children by id and throws a NullPointerException naming the first one not found.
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
import com.raltedex.live.view.LiveGiftPlayView;

public final class ViewRoomGiftPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveGiftPlayView viewGiftPlay0;

  @NonNull
  public final LiveGiftPlayView viewGiftPlay1;

  private ViewRoomGiftPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LiveGiftPlayView viewGiftPlay0, @NonNull LiveGiftPlayView viewGiftPlay1) {
    this.rootView = rootView;
    this.viewGiftPlay0 = viewGiftPlay0;
    this.viewGiftPlay1 = viewGiftPlay1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent, and it is
    // added by hand only when asked. A parent must therefore be given whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_room_gift_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches view_gift_play0 first, so if both ids are missing the message names viewGiftPlay0
   * only.
   */
  @NonNull
  public static ViewRoomGiftPlayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when the view is missing.
    String missingId;
    missingId: {
      missingId = "viewGiftPlay0";
      LiveGiftPlayView viewGiftPlay0 = rootView.findViewById(R.id.view_gift_play0);
      if (viewGiftPlay0 == null) {
        break missingId;
      }

      missingId = "viewGiftPlay1";
      LiveGiftPlayView viewGiftPlay1 = rootView.findViewById(R.id.view_gift_play1);
      if (viewGiftPlay1 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is some other type.
      return new ViewRoomGiftPlayBinding((LinearLayout) rootView, viewGiftPlay0, viewGiftPlay1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
