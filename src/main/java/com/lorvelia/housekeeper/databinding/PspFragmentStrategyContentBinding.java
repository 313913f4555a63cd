/*
 * Binds the psp_fragment_strategy_content layout: a RelativeLayout root with a SwipeRefreshLayout
 * and a RecyclerView. The inflate overloads build the tree and call bind. bind finds
 * refresh_view_strategy_content and then rv_strategy_content by ID. If either lookup returns null
 * it stops and throws naming that ID; otherwise it returns a binding holding both.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PspFragmentStrategyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshViewStrategyContent;

  @NonNull
  public final RecyclerView rvStrategyContent;

  private PspFragmentStrategyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refreshViewStrategyContent,
      @NonNull RecyclerView rvStrategyContent) {
    this.rootView = rootView;
    this.refreshViewStrategyContent = refreshViewStrategyContent;
    this.rvStrategyContent = rvStrategyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspFragmentStrategyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspFragmentStrategyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_fragment_strategy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspFragmentStrategyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_view_strategy_content;
      SwipeRefreshLayout refreshViewStrategyContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshViewStrategyContent == null) {
        break missingId;
      }

      // Searched from rootView, like the refresh layout, not from inside the refresh layout. This
      // ID is reported as missing only if the refresh layout was already found.
      id = R.id.rv_strategy_content;
      RecyclerView rvStrategyContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStrategyContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after both
      // lookups have succeeded.
      return new PspFragmentStrategyContentBinding((RelativeLayout) rootView,
          refreshViewStrategyContent, rvStrategyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
