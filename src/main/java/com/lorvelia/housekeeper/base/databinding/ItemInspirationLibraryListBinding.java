/*
 * Binds the item_inspiration_library_list layout, whose LinearLayout root holds two custom text
 * views and an ImageView. The root itself is also exposed as the parent field. bind looks up the
 * count, image and title children in that order and throws a NullPointerException naming the first
 * one it cannot find. Both inflate overloads end in bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemInspirationLibraryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView count;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  private ItemInspirationLibraryListBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView count, @NonNull ImageView image,
      @NonNull LinearLayout parent, @NonNull TCustomPingFangMediumTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent parameter is used only for LayoutParams and the optional addView below; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_inspiration_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationLibraryListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // count is checked first, so a layout missing every child reports count.
      id = R.id.count;
      TCustomPingFangRegularTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The parent field is the root itself, cast instead of looked up, so this step cannot fail
      // and leaves id at R.id.image. It throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.title;
      // The title is found last; if it is missing after count and image succeed, id is R.id.title
      // when the exception is built.
      TCustomPingFangMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemInspirationLibraryListBinding((LinearLayout) rootView, count, image, parent,
          title);
    }
    // id names the lookup that broke out of the block, never the root cast, which has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
