/*
 * Binds the room_view_viewer_join_normal layout, exposing a LinearLayout root plus a level image,
 * an llUser LinearLayout and a nickname text view. Instances come only from bind, reached directly
 * or through either inflate overload. bind checks the ids in the order ivLevel, llUser, tvNickname
 * before building one.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class RoomViewViewerJoinNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so a binding can only be built from views that bind has already checked to be
   * non-null.
   */
  private RoomViewViewerJoinNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevel, @NonNull LinearLayout llUser, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.llUser = llUser;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewViewerJoinNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewViewerJoinNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attachment happens through
    // the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_view_viewer_join_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewViewerJoinNormalBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    // A failed lookup breaks to the throw with the field name just stored. For example, the name
    // is "tvNickname" when only tv_nickname is absent.
    missingId: {
      missingId = "ivLevel";
      ImageView ivLevel = (ImageView) rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = (LinearLayout) rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException for
      // a tree whose root is not a LinearLayout.
      return new RoomViewViewerJoinNormalBinding((LinearLayout) rootView, ivLevel, llUser,
          tvNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
