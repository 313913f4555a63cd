/*
 * Wraps the base_recyclerview_list layout: a ConstraintLayout root holding one RecyclerView with
 * the id rv_common_list. The inflate overloads build the tree and pass it to bind. bind finds the
 * list by id, and when it is absent throws a NullPointerException whose message carries that id's
 * resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class BaseRecyclerviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommonList;

  private BaseRecyclerviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommonList) {
    this.rootView = rootView;
    this.rvCommonList = rvCommonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added by hand after
    // inflating with attachment turned off.
    View root = inflater.inflate(R.layout.base_recyclerview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; a layout without this id always ends in the throw below.
      id = R.id.rv_common_list;
      RecyclerView rvCommonList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonList == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // root of the wrong type.
      return new BaseRecyclerviewListBinding((ConstraintLayout) rootView, rvCommonList);
    }
    // Resolving the id to its resource name makes the message show the missing view's name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
