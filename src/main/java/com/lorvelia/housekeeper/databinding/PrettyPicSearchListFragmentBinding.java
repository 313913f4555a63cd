/*
 * Holds typed references to the views of pretty_pic_search_list_fragment, a RelativeLayout root
 * that contains a RecyclerView and a filter view. Both inflate overloads end in bind. bind treats
 * the root itself as the parent content container and looks up only the two children. It throws
 * with the resource name of the first child that is absent.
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
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class PrettyPicSearchListFragmentBinding implements ViewBinding {

  /**
   * Same object as the public parent field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 内容容器
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * 美图搜索列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 筛选view
   */
  @NonNull
  public final TFilterHorizontalView viewFilter;

  private PrettyPicSearchListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TFilterHorizontalView viewFilter) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout params and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only informs layout params here. Attaching is done by hand next, and it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pretty_pic_search_list_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicSearchListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // The container is the root, cast before id is ever set. A root that is not a RelativeLayout
      // therefore throws ClassCastException rather than the missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_filter;
      TFilterHorizontalView viewFilter = ViewBindings.findChildViewById(rootView, R.id.view_filter);
      if (viewFilter == null) {
        break missingId;
      }

      return new PrettyPicSearchListFragmentBinding((RelativeLayout) rootView, parent, recyclerView,
          viewFilter);
    }
    // Reached only through a break, each of which follows an assignment to id, so id always names
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
