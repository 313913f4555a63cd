/*
 * Binds an album picture item: a LinearLayout root with one ImageView found by id. Both inflate
 * overloads pass the new root to bind. bind wraps the image or throws with the resource name of
 * item_pic.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryItemLocaleAlbumPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPic;

  private DiaryItemLocaleAlbumPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPic) {
    this.rootView = rootView;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemLocaleAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes go unused here, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemLocaleAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not a parent, so bind receives the LinearLayout it casts; attachment
    // follows by hand.
    View root = inflater.inflate(R.layout.diary_item_locale_album_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemLocaleAlbumPicBinding bind(@NonNull View rootView) {
    // A single required view is checked inline, and its absence throws at once.
    int id = R.id.item_pic;
    ImageView itemPic = ViewBindings.findChildViewById(rootView, id);
    if (itemPic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be an android.widget.LinearLayout for this cast to succeed.
    return new DiaryItemLocaleAlbumPicBinding((LinearLayout) rootView, itemPic);
  }
}
