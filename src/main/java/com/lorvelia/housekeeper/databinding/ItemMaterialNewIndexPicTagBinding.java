/*
 * Binds the item_material_new_index_pic_tag layout, a FrameLayout root with one text view for the
 * tag name. It follows the same inflate-then-bind path as the hot tag binding and uses the same
 * tag_name id. Because bind looks only under the root it is given, each layout resolves its own
 * tag_name view.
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

public final class ItemMaterialNewIndexPicTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tagName;

  private ItemMaterialNewIndexPicTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialNewIndexPicTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewIndexPicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, while false makes the call return the root
    // itself; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_material_new_index_pic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewIndexPicTagBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // Only one id is looked up, so leaving the block early always means tag_name is absent.
    missingId: {
      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemMaterialNewIndexPicTagBinding((FrameLayout) rootView, tagName);
    }
    // Builds the message from the full resource name of tag_name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
