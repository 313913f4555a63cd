/*
 * Inflates view_room_menu and binds four children under a RelativeLayout root: two ImageViews, a
 * nested RelativeLayout rlMenu and a TextView tvNew. bind resolves them by id in that order and
 * throws a NullPointerException naming the first one missing; both inflate overloads end there.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUnread;

  /**
   * Found by the id rl_menu, so it is separate from the root returned by getRoot unless the root
   * itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvNew;

  private ViewRoomMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivUnread, @NonNull RelativeLayout rlMenu, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivUnread = ivUnread;
    this.rlMenu = rlMenu;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root for bind, and parent only
    // supplies layout params. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order ivImage, ivUnread, rlMenu, tvNew; if iv_unread and tv_new are both
   * absent, only ivUnread is reported.
   */
  @NonNull
  public static ViewRoomMenuBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when the view is missing.
    String missingId;
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivUnread";
      ImageView ivUnread = rootView.findViewById(R.id.iv_unread);
      if (ivUnread == null) {
        break missingId;
      }

      missingId = "rlMenu";
      RelativeLayout rlMenu = rootView.findViewById(R.id.rl_menu);
      if (rlMenu == null) {
        break missingId;
      }

      missingId = "tvNew";
      TextView tvNew = rootView.findViewById(R.id.tv_new);
      if (tvNew == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewRoomMenuBinding((RelativeLayout) rootView, ivImage, ivUnread, rlMenu, tvNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
