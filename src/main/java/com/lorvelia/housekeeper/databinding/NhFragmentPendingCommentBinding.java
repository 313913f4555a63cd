/*
 * Gives typed access to the single RecyclerView, compact_recycler, inside the
 * nh_fragment_pending_comment layout, whose root is a RelativeLayout. inflate builds the tree and
 * calls bind, which either returns a binding holding the root and the recycler or throws, naming
 * the missing id.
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

public final class NhFragmentPendingCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView compactRecycler;

  private NhFragmentPendingCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView compactRecycler) {
    this.rootView = rootView;
    this.compactRecycler = compactRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhFragmentPendingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentPendingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while parent only supplies
    // LayoutParams; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nh_fragment_pending_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhFragmentPendingCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compact_recycler;
      // A null result, including when rootView is not a ViewGroup, ends the block with id still
      // set to compact_recycler, so the exception below names that id.
      RecyclerView compactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (compactRecycler == null) {
        break missingId;
      }

      return new NhFragmentPendingCommentBinding((RelativeLayout) rootView, compactRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
