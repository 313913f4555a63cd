/*
 * Inflates or wraps the backlog fragment layout and resolves its required RecyclerView,
 * LinearLayout and TextView children into final fields. Both inflate overloads end in bind. bind
 * checks each child in a fixed order and builds the binding only when all are found, so no field
 * of a constructed instance is null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhFragmentBacklogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView txtTip;

  private NhFragmentBacklogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idRecyclerView, @NonNull LinearLayout llTip, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.idRecyclerView = idRecyclerView;
    this.llTip = llTip;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhFragmentBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and bind gets
    // the inflated root itself. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.nh_fragment_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhFragmentBacklogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_recycler_view;
      RecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition; any other root type fails with
      // ClassCastException.
      return new NhFragmentBacklogBinding((ConstraintLayout) rootView, idRecyclerView, llTip,
          txtTip);
    }
    // Only the first missing id reaches here: with ll_tip and txt_tip both absent, the block
    // breaks at ll_tip and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
