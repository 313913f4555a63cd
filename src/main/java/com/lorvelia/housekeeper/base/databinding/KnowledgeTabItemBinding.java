/*
 * Wraps one inflated knowledge_tab_item layout and exposes its single TextView child. The inflate
 * overloads build the layout and pass its root to bind. bind finds the child by id and fails with
 * the view's resource name if the child is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class KnowledgeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView galleryMatrixItem;

  private KnowledgeTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView galleryMatrixItem) {
    this.rootView = rootView;
    this.galleryMatrixItem = galleryMatrixItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, because an inflater asked to attach returns parent
    // rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.knowledge_tab_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeTabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The only way out of this block without returning is the break, so the lines after it run
    // only when gallery_matrix_item was not found.
    missingId: {
      id = R.id.gallery_matrix_item;
      TextView galleryMatrixItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryMatrixItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new KnowledgeTabItemBinding((RelativeLayout) rootView, galleryMatrixItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
