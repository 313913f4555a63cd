/*
 * Wraps the company_activity_comment_designate layout, whose root is itself the RecyclerView. bind
 * does no child lookup, and the binding holds the same object twice: as root and as recyclerView.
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

public final class CompanyActivityCommentDesignateBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CompanyActivityCommentDesignateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityCommentDesignateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityCommentDesignateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the RecyclerView itself, which bind casts.
    View root = inflater.inflate(R.layout.company_activity_comment_designate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityCommentDesignateBinding bind(@NonNull View rootView) {
    // The casts below accept null, so without this check a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CompanyActivityCommentDesignateBinding((RecyclerView) rootView, recyclerView);
  }
}
