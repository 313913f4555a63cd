/*
 * Wraps a view tree built from the view_room_plugin_tool layout and exposes its image child and
 * text child as final fields. Both inflate overloads build the tree and hand it to bind. bind
 * looks up each child by ID in a fixed order and fails on the first one that is absent. Callers
 * that already hold an inflated tree can call bind directly.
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

public final class ViewRoomPluginToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ViewRoomPluginToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPluginToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPluginToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. attachToRoot stays
    // false so the inflater returns the layout root, and attaching is left to the separate addView
    // step below.
    View root = inflater.inflate(R.layout.view_room_plugin_tool, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException, so attachToParent
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPluginToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that was not found.
    String missingId;
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewRoomPluginToolBinding((LinearLayout) rootView, ivImage, tvName);
    }
    // Example: if iv_image is found but tv_name is not, missingId is "tvName", and the message
    // ends with that field name rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
