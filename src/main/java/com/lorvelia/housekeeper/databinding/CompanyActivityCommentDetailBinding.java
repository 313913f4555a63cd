/*
 * Wraps the company_activity_comment_detail layout: a RelativeLayout root holding one required
 * RecyclerView. inflate builds the tree and hands it to bind, which finds the list by id and
 * returns the binding, or throws naming that id when it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found below the root by id comment_list_view, so it is a descendant, not the RelativeLayout
   * root.
   */
  @NonNull
  public final RecyclerView commentListView;

  private CompanyActivityCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentListView) {
    this.rootView = rootView;
    this.commentListView = commentListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the child view that is missing.
    int id;
    missingId: {
      id = R.id.comment_list_view;
      // The generic lookup is cast to RecyclerView at this assignment; a view of another class
      // under this id fails with ClassCastException.
      RecyclerView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast fails even though the list was
      // found.
      return new CompanyActivityCommentDetailBinding((RelativeLayout) rootView, commentListView);
    }
    // Resolves the integer id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
