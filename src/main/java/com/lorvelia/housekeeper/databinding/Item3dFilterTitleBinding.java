/*
 * Binds a filter-title item whose FrameLayout root is both the container and the content field and
 * holds one title text view. Inflation passes the new tree to bind. Bind finds the title by id and
 * throws an exception naming it when it is absent.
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

public final class Item3dFilterTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView typeTitle;

  private Item3dFilterTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView typeTitle) {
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
  public static Item3dFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item3dFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. If attachToParent is true, the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_3d_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3dFilterTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.type_title;
      // The view under type_title must be a TextView, or this assignment throws
      // ClassCastException.
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing title is reported before a
      // wrong root type, which then throws ClassCastException.
      return new Item3dFilterTitleBinding((FrameLayout) rootView, (FrameLayout) rootView, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
