/*
 * Binds a filter-content item whose FrameLayout root doubles as the content container and holds
 * one round title button. Inflation ends in bind. Bind casts the root, then looks up the button
 * and throws an exception naming its id if it is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class Item3dFilterContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TMUIRoundButton typeTitle;

  private Item3dFilterContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TMUIRoundButton typeTitle) {
    this.rootView = rootView;
    this.content = content;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item3dFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item3dFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. If attachToParent is true and the parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.item_3d_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3dFilterContentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before type_title is looked for.
    FrameLayout content = (FrameLayout) rootView;

    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.type_title;
      // The view under type_title must be a TMUIRoundButton, or this assignment throws
      // ClassCastException.
      TMUIRoundButton typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      return new Item3dFilterContentBinding((FrameLayout) rootView, content, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
