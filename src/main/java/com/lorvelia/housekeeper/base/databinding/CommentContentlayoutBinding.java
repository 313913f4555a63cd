/*
 * Binds the comment_contentlayout tree and resolves two children from its root: pageStatus, typed
 * only as View, and a RecyclerView. inflate creates the tree and hands it to bind. bind returns a
 * binding only when both ids resolve and otherwise throws with the name of the missing one.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class CommentContentlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers must cast it before they can use anything beyond View methods.
   */
  @NonNull
  public final View pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  private CommentContentlayoutBinding(@NonNull RelativeLayout rootView, @NonNull View pageStatus,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentContentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentContentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.comment_contentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentContentlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so a missing page_status is reported even when recyclerView is
    // also absent, because the first break ends the block.
    missingId: {
      id = R.id.page_status;
      View pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this cast runs only after both children were
      // found and throws ClassCastException for any other root type.
      return new CommentContentlayoutBinding((RelativeLayout) rootView, pageStatus, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
