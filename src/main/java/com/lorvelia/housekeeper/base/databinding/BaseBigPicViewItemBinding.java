/*
 * Binds the big-picture item layout: a ConstraintLayout root holding one zoomable PhotoView. Both
 * inflate overloads end in bind, which can also take a tree that is already inflated. The returned
 * binding keeps direct references, so callers avoid repeated view lookups.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.R;

public final class BaseBigPicViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView itemCommunityIv;

  private BaseBigPicViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView itemCommunityIv) {
    this.rootView = rootView;
    this.itemCommunityIv = itemCommunityIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBigPicViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBigPicViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against that parent's
    // LayoutParams. Passing false leaves attaching to the addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_big_pic_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBigPicViewItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_community_iv;
      PhotoView itemCommunityIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommunityIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BaseBigPicViewItemBinding((ConstraintLayout) rootView, itemCommunityIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
