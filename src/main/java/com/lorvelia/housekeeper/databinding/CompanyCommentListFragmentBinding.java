/*
 * Binds the company_comment_list_fragment layout, whose root is itself a RecyclerView with no
 * child views to look up. inflate loads it and passes the root to bind, which only checks for null
 * and casts, so commentRecycler and getRoot() return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanyCommentListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView commentRecycler;

  private CompanyCommentListFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView commentRecycler) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_comment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentListFragmentBinding bind(@NonNull View rootView) {
    // This NullPointerException names the argument, not a view id, since there is no child lookup
    // that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CompanyCommentListFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
