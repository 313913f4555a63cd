/*
 * Wraps the item layout that holds a RecyclerView and a TMUIPingFangRegularTextView, and gives
 * typed references to both children. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind on a tree built elsewhere. bind finds each child by id and
 * is the only route to the private constructor.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedCaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIPingFangRegularTextView tvCaseAll;

  /**
   * Private, so an instance exists only after bind has found both children, and neither field can
   * then be null.
   */
  private LayoutAssignedCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TMUIPingFangRegularTextView tvCaseAll) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCaseAll = tvCaseAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so a given parent only supplies layout parameters.
    // Attaching happens below, which means bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_assigned_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedCaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before it searches, so a break leaves id naming the first child that
    // was not found. For example, if recycler_view is found but tv_case_all is not, id holds
    // tv_case_all when the block exits.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_case_all;
      TMUIPingFangRegularTextView tvCaseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseAll == null) {
        break missingId;
      }

      return new LayoutAssignedCaseItemBinding((ConstraintLayout) rootView, recyclerView,
          tvCaseAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
