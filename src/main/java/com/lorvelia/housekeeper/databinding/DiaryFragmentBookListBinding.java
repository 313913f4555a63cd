/*
 * Wraps the book-list layout so callers reach its poster image, list and refresh container through
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which finds
 * each required child by id and builds the object only when all three are present. Because the
 * constructor is private, bind is the only way to get an instance. A root that lacks a child makes
 * bind throw NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryFragmentBookListBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the inflated layout, handed back by getRoot() so a caller can attach
   * it or return it as the screen's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DiaryFragmentBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPoster, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its own layout
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so here the parent only
    // supplies layout parameters and the view is added by hand below. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.diary_fragment_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentBookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the view that was missing. If
    // both recyclerView and swipeRefreshLayout are absent, only R.id.recyclerView is reported,
    // because it is checked first.
    missingId: {
      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DiaryFragmentBookListBinding((ConstraintLayout) rootView, ivPoster, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName turns the int id into a readable "package:type/entry" string, so a missing
    // poster gives a message ending in "id/iv_poster".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
