/*
 * Holds typed references to the list screen layout's RelativeLayout root, its ListView and its
 * TRefreshView. Both inflate overloads build R.layout.msg_activity_list and pass it to bind, which
 * looks up each required child once so callers reach them through the fields instead of repeated
 * id lookups.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public final class MsgActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idListView;

  @NonNull
  public final TRefreshView refreshView;

  private MsgActivityListBinding(@NonNull RelativeLayout rootView, @NonNull ListView idListView,
      @NonNull TRefreshView refreshView) {
    this.rootView = rootView;
    this.idListView = idListView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false keeps it
    // detached; attaching happens just below, only when asked, and a true attachToParent then
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.msg_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each search, so a break leaves it naming the child that was not found.
    // Example: if the list view is present but refresh_view is absent, id stays R.id.refresh_view.
    missingId: {
      id = R.id.id_list_view;
      ListView idListView = ViewBindings.findChildViewById(rootView, id);
      if (idListView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new MsgActivityListBinding((RelativeLayout) rootView, idListView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
