/*
 * Binds the view_room_send_gift layout, whose RelativeLayout root holds one LiveSendGiftTabView
 * exposed as viewSendGift. inflate builds the tree and passes it to bind. bind checks for that
 * single child and either returns the binding or throws an exception naming it. bind can also wrap
 * a tree inflated elsewhere, provided its root is a RelativeLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveSendGiftTabView;

public final class ViewRoomSendGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveSendGiftTabView viewSendGift;

  private ViewRoomSendGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveSendGiftTabView viewSendGift) {
    this.rootView = rootView;
    this.viewSendGift = viewSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_room_send_gift, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSendGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that was not found.
    String missingId;
    missingId: {
      missingId = "viewSendGift";
      LiveSendGiftTabView viewSendGift =
          (LiveSendGiftTabView) rootView.findViewById(R.id.view_send_gift);
      if (viewSendGift == null) {
        break missingId;
      }

      return new ViewRoomSendGiftBinding((RelativeLayout) rootView, viewSendGift);
    }
    // With only one lookup, missingId is always viewSendGift when this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
