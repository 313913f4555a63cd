/*
 * Gives typed access to the emoji_recent_item layout, a RelativeLayout root with one ImageView.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up the
 * ImageView by ID and wraps both views, or throws naming the absent ID.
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

public final class EmojiRecentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojRecentIcon;

  private EmojiRecentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emojRecentIcon) {
    this.rootView = rootView;
    this.emojRecentIcon = emojRecentIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent. The
    // caller must set params or add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiRecentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.emojRecentIcon;
      // The typed assignment casts the result. A view with this ID but of another type throws
      // ClassCastException here rather than yielding null.
      ImageView emojRecentIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojRecentIcon == null) {
        break missingId;
      }

      return new EmojiRecentItemBinding((RelativeLayout) rootView, emojRecentIcon);
    }
    // This is reached only through the break above, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
