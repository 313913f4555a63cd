/*
 * Binds the fm_inspiraction_collect layout to typed fields for a RecyclerView, a
 * SwipeRefreshLayout, a StickyHeadContainer and a title TextView. Two fields refer to the
 * ConstraintLayout root: rootView_, which getRoot returns, and the public rootView. bind does not
 * look up the root by id; it casts the root view itself. The inflate overloads create the tree and
 * pass the root to bind, which either builds the binding or throws a NullPointerException for the
 * first child id it cannot find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.StickyHeadContainer;

/**
 * Only bind creates instances, so both root fields and all child fields are set and non-null.
 */
public final class FmInspiractionCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Refers to the same object as rootView_ and getRoot, because bind assigns it from the cast root
   * instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final TextView txtTitle;

  private FmInspiractionCollectBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull ConstraintLayout rootView, @NonNull StickyHeadContainer shc,
      @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rootView = rootView;
    this.shc = shc;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns rootView_, which is the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FmInspiractionCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmInspiractionCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fm_inspiraction_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmInspiractionCollectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // No id lookup is done for this field; if the root is not a ConstraintLayout, this cast
      // throws ClassCastException before shc is checked, not the NullPointerException that a
      // missing child produces.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.shc;
      StickyHeadContainer shc = ViewBindings.findChildViewById(rootView, id);
      if (shc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once cast here for rootView_ and once as the local cast earlier
      // for the public rootView.
      return new FmInspiractionCollectBinding((ConstraintLayout) rootView, recyclerView,
          refreshView, rootView_, shc, txtTitle);
    }
    // id holds the id that failed; for example, a layout lacking txt_title reports txt_title after
    // the other three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
