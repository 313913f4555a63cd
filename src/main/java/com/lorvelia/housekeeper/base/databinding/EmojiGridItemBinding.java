/*
 * Gives typed access to the emoji_grid_item layout, whose root is a RelativeLayout with one
 * ImageView child. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * the child by ID and builds the binding, or throws an exception that names the missing ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class EmojiGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojIcon;

  private EmojiGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emojIcon) {
    this.rootView = rootView;
    this.emojIcon = emojIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // addView below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.emojIcon;
      ImageView emojIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException instead of
      // the missing-ID exception.
      return new EmojiGridItemBinding((RelativeLayout) rootView, emojIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
