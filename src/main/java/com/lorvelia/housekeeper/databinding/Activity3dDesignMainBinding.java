/*
 * Wraps the activity_3d_design_main layout, checking that two TMUIActionBar views and a
 * TNoScrollViewPager exist under its ConstraintLayout root before exposing them as fields. Both
 * inflate overloads funnel into bind, which either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager;

public final class Activity3dDesignMainBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind fills from the same cast object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final TMUIActionBar actionBarWhite;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TNoScrollViewPager viewPager;

  private Activity3dDesignMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TMUIActionBar actionBar, @NonNull TMUIActionBar actionBarWhite,
      @NonNull ConstraintLayout rootView, @NonNull TNoScrollViewPager viewPager) {
    this.rootView_ = rootView_;
    this.actionBar = actionBar;
    this.actionBarWhite = actionBarWhite;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static Activity3dDesignMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity3dDesignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching, if requested, happens only through
    // addView below, so the view is added at most once. With attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_3d_design_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity3dDesignMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.actionBar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionBar_white;
      TMUIActionBar actionBarWhite = ViewBindings.findChildViewById(rootView, id);
      if (actionBarWhite == null) {
        break missingId;
      }

      // This cast runs before the view_pager lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when view_pager is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      TNoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new Activity3dDesignMainBinding((ConstraintLayout) rootView, actionBar,
          actionBarWhite, root, viewPager);
    }
    // id still holds the failing lookup's value; for a missing view_pager the message reads
    // something like Missing required view with ID: com.lorvelia.housekeeper:id/view_pager, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
