/*
 * Binds the local picture layout, a LinearLayout root containing a StickyListHeadersListView with
 * id listview. bind looks up that list and then builds the holder. An absent list becomes a
 * NullPointerException that names the id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class DiaryActivityLocalpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyListHeadersListView listview;

  /**
   * rootview (lowercase v) is the root itself, the same object that getRoot returns through the
   * private rootView field.
   */
  @NonNull
  public final LinearLayout rootview;

  private DiaryActivityLocalpicBinding(@NonNull LinearLayout rootView,
      @NonNull StickyListHeadersListView listview, @NonNull LinearLayout rootview) {
    this.rootView = rootView;
    this.listview = listview;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityLocalpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityLocalpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the root is added by the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.diary_activity_localpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityLocalpicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.listview;
      StickyListHeadersListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root fills the rootview field with no id lookup. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout rootview = (LinearLayout) rootView;

      return new DiaryActivityLocalpicBinding((LinearLayout) rootView, listview, rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
