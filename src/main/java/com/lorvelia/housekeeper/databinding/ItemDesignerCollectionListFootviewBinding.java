/*
 * Binds the item_designer_collection_list_footview layout, a FrameLayout holding a single
 * TextView. The inflate methods inflate the layout and call bind, which requires that one child to
 * be present before it builds the binding. If the child is missing, bind throws a
 * NullPointerException that names it.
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

public final class ItemDesignerCollectionListFootviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDesignerCollectionListFootViewContent;

  private ItemDesignerCollectionListFootviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemDesignerCollectionListFootViewContent) {
    this.rootView = rootView;
    this.itemDesignerCollectionListFootViewContent = itemDesignerCollectionListFootViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerCollectionListFootviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerCollectionListFootviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the footer root itself is returned and is added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_designer_collection_list_footview, parent, false);
    // Throws a NullPointerException here if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerCollectionListFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_designer_collection_list_foot_view_content;
      TextView itemDesignerCollectionListFootViewContent = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, a break here always means this TextView's id is the one reported
      // below.
      if (itemDesignerCollectionListFootViewContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a FrameLayout.
      return new ItemDesignerCollectionListFootviewBinding((FrameLayout) rootView,
          itemDesignerCollectionListFootViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
