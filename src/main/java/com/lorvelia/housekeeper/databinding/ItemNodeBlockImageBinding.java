/*
 * Binds the item_node_block_image layout: a LinearLayoutCompat root holding a cover image and a
 * second LinearLayoutCompat container. The inflate overloads create the view and delegate to bind,
 * which looks up both children by id and fails at once if either is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemNodeBlockImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayoutCompat lineContainer;

  private ItemNodeBlockImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayoutCompat lineContainer) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lineContainer = lineContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root rather
    // than parent; the later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_node_block_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockImageBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block lands on the throw below with id still holding the lookup that
    // failed, so a layout lacking iv_cover reports iv_cover, and line_container is never checked.
    missingId: {
      id = R.id.iv_cover;
      // The cast throws ClassCastException if the view found under this id is some other type.
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line_container;
      LinearLayoutCompat lineContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lineContainer == null) {
        break missingId;
      }

      return new ItemNodeBlockImageBinding((LinearLayoutCompat) rootView, ivCover, lineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
