/*
 * Binds the item_text_style layout: a FrameLayout root with an AppCompatImageView child under
 * iv_preview. Both inflate overloads pass the inflated root to bind. bind finds the child and
 * reuses the root as layoutItem. If iv_preview is absent, bind throws, naming it by resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemTextStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final FrameLayout layoutItem;

  private ItemTextStyleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull FrameLayout layoutItem) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added to parent only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_preview is the only id searched. A match that is not an AppCompatImageView throws
      // ClassCastException on assignment.
      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Assigned from the root because findChildViewById never returns the root itself; layoutItem
      // and getRoot share one object.
      FrameLayout layoutItem = (FrameLayout) rootView;

      return new ItemTextStyleBinding((FrameLayout) rootView, ivPreview, layoutItem);
    }
    // Reached only when iv_preview is missing. getResourceName turns its id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
