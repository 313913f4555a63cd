/*
 * Wraps the base_search_fragment_all layout: a RelativeLayout root that is also exposed as parent,
 * and a RecyclerView with the id recycler_view. bind takes the root directly, looks up the list by
 * id, and throws a NullPointerException naming recycler_view when it is absent. The inflate
 * overloads build the tree and delegate to bind.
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

public final class BaseSearchFragmentAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself; this field has no relation to the ViewGroup parameter that inflate
   * takes.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  private BaseSearchFragmentAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, not the field; it supplies only layout params unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.base_search_fragment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchFragmentAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and parent refer to one object, so getRoot() and the parent field are
      // interchangeable.
      return new BaseSearchFragmentAllBinding((RelativeLayout) rootView, parent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
