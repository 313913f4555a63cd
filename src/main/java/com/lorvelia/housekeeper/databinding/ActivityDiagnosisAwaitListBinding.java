/*
 * Binds the diagnosis await list layout, whose root is a ConstraintLayout, to three typed views:
 * an action bar, a RecyclerView and a swipe refresh layout. The inflate overloads create the tree
 * and call bind. bind finds each view by id in that order and stops with an exception at the first
 * miss. The binding is built once, and its final fields never change.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityDiagnosisAwaitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TSwipeRefreshLayout refreshLayout;

  /**
   * Reached only through bind, so none of the three views is null.
   */
  private ActivityDiagnosisAwaitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull RecyclerView idRecycler,
      @NonNull TSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.idRecycler = idRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisAwaitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisAwaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, using parent unchecked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diagnosis_await_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisAwaitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and lands on the exception code, where id still holds the
    // failed lookup.
    missingId: {
      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, R.id.base_action_bar);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, R.id.id_recycler);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDiagnosisAwaitListBinding((ConstraintLayout) rootView, baseActionBar,
          idRecycler, refreshLayout);
    }
    // Example: if base_action_bar and id_recycler are found but refresh_layout is missing, id is
    // R.id.refresh_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
