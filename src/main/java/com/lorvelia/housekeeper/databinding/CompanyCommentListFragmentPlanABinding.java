/*
 * Binds the company_comment_list_fragment_plan_a layout: a CoordinatorLayout root with a single
 * RecyclerView child. inflate loads it into an optional parent and returns what bind produces.
 * bind requires comment_recycler and otherwise throws a NullPointerException carrying that id's
 * resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyCommentListFragmentPlanABinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Unlike the binding for company_comment_list_fragment, this RecyclerView is a descendant of the
   * root, not the root itself.
   */
  @NonNull
  public final RecyclerView commentRecycler;

  private CompanyCommentListFragmentPlanABinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView commentRecycler) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentListFragmentPlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentListFragmentPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_comment_list_fragment_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentListFragmentPlanABinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only once the recycler is found; a root of any other type
      // throws ClassCastException.
      return new CompanyCommentListFragmentPlanABinding((CoordinatorLayout) rootView,
          commentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
