/*
 * Binds the flow_card_main_fragment layout, whose root is a LinearLayout holding one required
 * RecyclerView at fc_recycler_view. The inflate overloads inflate the layout detached, optionally
 * attach it to a parent, and then call bind. bind fails with an exception naming fc_recycler_view
 * if that view is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class FlowCardMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fcRecyclerView;

  private FlowCardMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fcRecyclerView) {
    this.rootView = rootView;
    this.fcRecyclerView = fcRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, supplies layout params only. It is attached separately so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.flow_card_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardMainFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.fc_recycler_view;
      RecyclerView fcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fcRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FlowCardMainFragmentBinding((LinearLayout) rootView, fcRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
