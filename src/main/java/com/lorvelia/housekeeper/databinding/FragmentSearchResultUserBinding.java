/*
 * Binds fragment_search_result_user, whose ConstraintLayout root holds one required RecyclerView.
 * Inflate creates the tree, and bind finds the list among the root's children, then either returns
 * a binding or throws if the list is absent.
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

public final class FragmentSearchResultUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentSearchResultUserRecyclerView;

  private FragmentSearchResultUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentSearchResultUserRecyclerView) {
    this.rootView = rootView;
    this.fragmentSearchResultUserRecyclerView = fragmentSearchResultUserRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, so inflate returns the new root. Attachment
    // happens separately, which means bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_search_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_search_result_user_recycler_view;
      // findChildViewById searches below rootView, not rootView itself, so a null here means the
      // layout has no descendant with this id.
      RecyclerView fragmentSearchResultUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultUserRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchResultUserBinding((ConstraintLayout) rootView,
          fragmentSearchResultUserRecyclerView);
    }
    // When this line is reached, id still holds the list's id. The message is "Missing required
    // view with ID: " followed by the package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
