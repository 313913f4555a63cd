/*
 * Gives typed access to the views of the view_room_select_friends layout, whose root is a
 * LinearLayout holding a FrameLayout and three TextViews. Inflation and binding are split: each
 * inflate overload builds the tree and then finishes in bind. bind finds the four children by ID
 * and throws if any of them is absent. The fields are final, so each keeps the same view for the
 * binding's lifetime.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomSelectFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ViewRoomSelectFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when the root is not attached.
    // attachToRoot is kept false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_room_select_friends, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSelectFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that was not found.
    String missingId;
    // The labelled block acts as a single exit: any null lookup breaks out to the throw below,
    // with missingId naming that view.
    missingId: {
      missingId = "flContent";
      // findViewById searches rootView and its descendants, so fl_content may sit at any depth
      // below the root.
      FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRoomSelectFriendsBinding((LinearLayout) rootView, flContent, tvCancel,
          tvSubmit, tvTitle);
    }
    // Example: if only tv_title is absent, the first three lookups pass and the exception message
    // ends with tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
