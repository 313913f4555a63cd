/*
 * Binds R.layout.layout_qualification_item, a FrameLayout root with a single ImageView. inflate
 * builds the tree and calls bind, which finds the image by id and wraps it with the root, or
 * otherwise throws a NullPointerException naming the id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutQualificationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView layoutQualificationItemImage;

  private LayoutQualificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutQualificationItemImage) {
    this.rootView = rootView;
    this.layoutQualificationItemImage = layoutQualificationItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQualificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout itself; when attachToParent
    // is true the code adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_qualification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQualificationItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block exits only when layout_qualification_item_image is
    // absent, and the message then always names that id.
    missingId: {
      id = R.id.layout_qualification_item_image;
      ImageView layoutQualificationItemImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutQualificationItemImage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new LayoutQualificationItemBinding((FrameLayout) rootView,
          layoutQualificationItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
