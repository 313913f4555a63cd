/*
 * Binds the fragment_housetype_3 layout to typed fields: inflate builds the tree and passes its
 * root to bind, which finds three child views by id and wraps them together with the root. If a
 * view is missing, bind throws rather than returning.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class FragmentHousetype3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final RecyclerView fcRecyclerView;

  @NonNull
  public final FrameLayout lvXidi;

  /**
   * Refers to the same object as the private root returned by getRoot, exposed as a public field
   * under a separate name.
   */
  @NonNull
  public final RelativeLayout rootview;

  private FragmentHousetype3Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull RecyclerView fcRecyclerView,
      @NonNull FrameLayout lvXidi, @NonNull RelativeLayout rootview) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.fcRecyclerView = fcRecyclerView;
    this.lvXidi = lvXidi;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousetype3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousetype3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; any attach is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_housetype_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousetype3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still naming that view; if fc_recycler_view is
    // missing, lv_xidi is never checked.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.fc_recycler_view;
      RecyclerView fcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fcRecyclerView == null) {
        break missingId;
      }

      id = R.id.lv_xidi;
      FrameLayout lvXidi = ViewBindings.findChildViewById(rootView, id);
      if (lvXidi == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookups start below it; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootview = (RelativeLayout) rootView;

      return new FragmentHousetype3Binding((RelativeLayout) rootView, clNoData, fcRecyclerView,
          lvXidi, rootview);
    }
    // getResourceName gives the failed id's full package:type/entry name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
