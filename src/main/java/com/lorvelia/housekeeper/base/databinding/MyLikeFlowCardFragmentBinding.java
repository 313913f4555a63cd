/*
 * Binds the my_like_flow_card_fragment layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. Only the RecyclerView needs a lookup by id. The refresh view is the root itself,
 * so refreshView and getRoot() return the same object. Both inflate overloads create the layout
 * and pass it to bind, which throws if the RecyclerView id is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class MyLikeFlowCardFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fcRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private MyLikeFlowCardFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView fcRecyclerView, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.fcRecyclerView = fcRecyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLikeFlowCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLikeFlowCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_like_flow_card_fragment, parent, false);
    // Attaching happens here rather than inside the inflater, so the method returns the layout
    // root and not parent. A true flag with a null parent throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLikeFlowCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fc_recycler_view;
      // The search covers the root's children and everything beneath them, so the RecyclerView can
      // sit at any depth under the SwipeRefreshLayout.
      RecyclerView fcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fcRecyclerView == null) {
        break missingId;
      }

      // No lookup is done here, so this field can never be the missing one. A root of another type
      // fails this cast with ClassCastException before the constructor runs.
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView;

      return new MyLikeFlowCardFragmentBinding((SwipeRefreshLayout) rootView, fcRecyclerView,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
