/*
 * Wraps layout fragment_recylerview_container, a ConstraintLayout root holding a RecyclerView, in
 * a typed binding. inflate builds the tree and calls bind, which finds container_recycler or
 * throws naming the missing id.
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

public final class FragmentRecylerviewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView containerRecycler;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentRecylerviewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView containerRecycler) {
    this.rootView = rootView;
    this.containerRecycler = containerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecylerviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecylerviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate yields the layout root. It is added to parent afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recylerview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecylerviewContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when container_recycler is absent, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.container_recycler;
      RecyclerView containerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (containerRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new FragmentRecylerviewContainerBinding((ConstraintLayout) rootView, containerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
