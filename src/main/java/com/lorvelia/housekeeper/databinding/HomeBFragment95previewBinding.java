/*
 * Binds the home_b_fragment95preview layout: a ConstraintLayout root around a RecyclerView. The
 * inflate overloads inflate the layout and call bind. bind locates the RecyclerView by ID and
 * stores the root both as rootView and as swipeRefresh.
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

public final class HomeBFragment95previewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  /**
   * The root layout itself, not a child view; it is the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout swipeRefresh;

  private HomeBFragment95previewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeRecommend, @NonNull ConstraintLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvHomeRecommend = rvHomeRecommend;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBFragment95previewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBFragment95previewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without being attached so the parent can still supply layout params;
    // the optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.home_b_fragment95preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBFragment95previewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home_recommend;
      RecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      // The root is reused by cast rather than searched for, so no missing-ID error can come from
      // this field, only a ClassCastException if the root type differs.
      ConstraintLayout swipeRefresh = (ConstraintLayout) rootView;

      return new HomeBFragment95previewBinding((ConstraintLayout) rootView, rvHomeRecommend,
          swipeRefresh);
    }
    // The only ID that can reach this point is rv_home_recommend, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
