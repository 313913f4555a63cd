/*
 * Holds typed references into the item_material_new_pic_type_title layout: a FrameLayout root and
 * its type_title text. Both inflate overloads funnel into bind, which checks the tree and builds
 * the single instance. getRoot then returns the root for the caller to display.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemMaterialNewPicTypeTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView typeTitle;

  private ItemMaterialNewPicTypeTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView typeTitle) {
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
  public static ItemMaterialNewPicTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewPicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, rather
    // than the parent. A given parent still supplies layout params, and attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_material_new_pic_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewPicTypeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before any id is
      // checked.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      return new ItemMaterialNewPicTypeTitleBinding((FrameLayout) rootView, content, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
