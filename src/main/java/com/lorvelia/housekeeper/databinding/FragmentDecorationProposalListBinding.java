/*
 * Binds the fragment_decoration_proposal_list layout: a ConstraintLayout root with one required
 * RecyclerView, rv_fragment_decoration_proposal_list. bind searches the root's children for it and
 * throws a NullPointerException naming the id when it is absent. The inflate overloads build the
 * view tree and return through bind.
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

public final class FragmentDecorationProposalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers reach the list directly. It is never null once bind returns.
   */
  @NonNull
  public final RecyclerView rvFragmentDecorationProposalList;

  private FragmentDecorationProposalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFragmentDecorationProposalList) {
    this.rootView = rootView;
    this.rvFragmentDecorationProposalList = rvFragmentDecorationProposalList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationProposalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationProposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_decoration_proposal_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationProposalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a ViewGroup has no children to search, so this returns null and leads
      // to the missing-view error.
      RecyclerView rvFragmentDecorationProposalList = ViewBindings.findChildViewById(rootView, R.id.rv_fragment_decoration_proposal_list);
      if (rvFragmentDecorationProposalList == null) {
        id = R.id.rv_fragment_decoration_proposal_list;
        break missingId;
      }

      // The ConstraintLayout cast runs only after the list was found, so a root of another type
      // throws ClassCastException here.
      return new FragmentDecorationProposalListBinding((ConstraintLayout) rootView,
          rvFragmentDecorationProposalList);
    }
    // The message ends with the name from getResourceName, for example
    // "...:id/rv_fragment_decoration_proposal_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
