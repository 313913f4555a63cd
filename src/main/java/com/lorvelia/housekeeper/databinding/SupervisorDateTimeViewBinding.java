/*
 * Binds the supervisor_date_time_view layout, a LinearLayout root that contains two LinearLayout
 * containers and two TextViews. Callers either go through inflate, which creates the tree and
 * hands its root to bind, or call bind on an existing tree. bind checks the four IDs in order and
 * returns a binding only after all four views are found. Each field is public and final, so the
 * references are fixed once the binding exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class SupervisorDateTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearReserveDate;

  @NonNull
  public final LinearLayout linearReserveTime;

  @NonNull
  public final TextView txtReserveDate;

  @NonNull
  public final TextView txtReserveTime;

  private SupervisorDateTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearReserveDate, @NonNull LinearLayout linearReserveTime,
      @NonNull TextView txtReserveDate, @NonNull TextView txtReserveTime) {
    this.rootView = rootView;
    this.linearReserveDate = linearReserveDate;
    this.linearReserveTime = linearReserveTime;
    this.txtReserveDate = txtReserveDate;
    this.txtReserveTime = txtReserveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupervisorDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupervisorDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supervisor_date_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root may already be in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SupervisorDateTimeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups run date container, time container, date text, then time text, and the first one
      // missing ends the search. So with txt_reserve_date and txt_reserve_time both absent, only
      // txt_reserve_date is reported.
      id = R.id.linear_reserve_date;
      LinearLayout linearReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (linearReserveDate == null) {
        break missingId;
      }

      id = R.id.linear_reserve_time;
      LinearLayout linearReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (linearReserveTime == null) {
        break missingId;
      }

      id = R.id.txt_reserve_date;
      TextView txtReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReserveDate == null) {
        break missingId;
      }

      id = R.id.txt_reserve_time;
      TextView txtReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReserveTime == null) {
        break missingId;
      }

      return new SupervisorDateTimeViewBinding((LinearLayout) rootView, linearReserveDate,
          linearReserveTime, txtReserveDate, txtReserveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the NonNull
    // contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
