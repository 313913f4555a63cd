/*
 * Binds the user-recommend layout: a ConstraintLayout root with one RecyclerView child exposed as
 * userRecommendRecycler. inflate produces the view and bind wraps it. bind throws with the
 * resource name of user_recommend_recycler when that child is absent, so any returned binding has
 * a non-null list field.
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

public final class CompanyFragmentUserRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView userRecommendRecycler;

  private CompanyFragmentUserRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView userRecommendRecycler) {
    this.rootView = rootView;
    this.userRecommendRecycler = userRecommendRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params, yet
    // makes inflate return the new root, which bind needs.
    View root = inflater.inflate(R.layout.company_fragment_user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentUserRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.user_recommend_recycler;
      RecyclerView userRecommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendRecycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child
      // lookup has already succeeded.
      return new CompanyFragmentUserRecommendBinding((ConstraintLayout) rootView,
          userRecommendRecycler);
    }
    // The label and this local are both named missingId. Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
