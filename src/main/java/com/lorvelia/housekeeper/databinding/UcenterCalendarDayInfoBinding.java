/*
 * Gives typed access to the calendar day-info layout: a LinearLayout root and two required text
 * views, txtDayNongli and txtDayNum. Both inflate overloads build the view tree and pass its root
 * to bind, so one lookup path and one error rule serve every caller. A caller that already has the
 * inflated view can call bind directly. The returned object keeps the root and the found children,
 * so later reads don't search the tree again.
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

public final class UcenterCalendarDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDayNongli;

  @NonNull
  public final TextView txtDayNum;

  private UcenterCalendarDayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDayNongli, @NonNull TextView txtDayNum) {
    this.rootView = rootView;
    this.txtDayNongli = txtDayNongli;
    this.txtDayNum = txtDayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalendarDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalendarDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; attaching is done just
    // below by addView, so attachToParent true needs a non-null parent or addView is called on
    // null.
    View root = inflater.inflate(R.layout.ucenter_calendar_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalendarDayInfoBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // On each miss, id already holds that view's ID when the break runs. Example: txt_day_nongli
    // found but txt_day_num absent gives a message naming txt_day_num. If both views are found,
    // the return skips the throw.
    missingId: {
      id = R.id.txt_day_nongli;
      TextView txtDayNongli = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNongli == null) {
        break missingId;
      }

      id = R.id.txt_day_num;
      TextView txtDayNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNum == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new UcenterCalendarDayInfoBinding((LinearLayout) rootView, txtDayNongli, txtDayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
