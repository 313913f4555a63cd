/*
 * Binds layout fragment_search_associate, a ConstraintLayout root with one RecyclerView, to typed
 * fields. The inflate overloads create the tree and delegate to bind. bind looks up
 * fragment_search_associate_recycler_view and throws with its resource name if it is absent.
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

public final class FragmentSearchAssociateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentSearchAssociateRecyclerView;

  /**
   * Only bind calls this, after the lookup has succeeded.
   */
  private FragmentSearchAssociateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentSearchAssociateRecyclerView) {
    this.rootView = rootView;
    this.fragmentSearchAssociateRecyclerView = fragmentSearchAssociateRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout parameters while inflate still
    // returns the layout root. A null parent with attachToParent true throws NullPointerException
    // below.
    View root = inflater.inflate(R.layout.fragment_search_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAssociateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a break, the message can name the absent view.
    missingId: {
      id = R.id.fragment_search_associate_recycler_view;
      RecyclerView fragmentSearchAssociateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAssociateRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentSearchAssociateBinding((ConstraintLayout) rootView,
          fragmentSearchAssociateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
