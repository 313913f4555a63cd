/*
 * Binds the layout layout_date_picker, whose root is a ConstraintLayout, to 21 child views. These
 * are six smooth wheel views, a radio group with two radio buttons, three text views, five linear
 * layouts and four views typed only as View. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up every id in a fixed order. bind returns a binding only when all 21
 * are found, and otherwise throws, naming the first missing id. Every field is final and non-null
 * once an instance exists, so callers can use any of the views without checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;
import com.lorvelia.housekeeper.R;

public final class LayoutDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUISmoothWheelView day;

  @NonNull
  public final TMUISmoothWheelView hour;

  /**
   * Typed as plain View, like lineEndTime, lineMonthTime and rvTopbar, so any widget carrying that
   * id satisfies the lookup and nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View lineBeginTime;

  @NonNull
  public final View lineEndTime;

  @NonNull
  public final View lineMonthTime;

  /**
   * One of five LinearLayout fields; the lookup result is assigned to that type, so a view with
   * this id of another type fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final LinearLayout llBeginTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llMonthTime;

  @NonNull
  public final LinearLayout llRangeTime;

  @NonNull
  public final TMUISmoothWheelView min;

  @NonNull
  public final TMUISmoothWheelView month;

  /**
   * The radio group and its two buttons are bound as separate fields, so the buttons can be
   * reached directly without searching the group.
   */
  @NonNull
  public final RadioGroup radioGroupTab;

  @NonNull
  public final RadioButton radioTabDay;

  @NonNull
  public final RadioButton radioTabMonth;

  /**
   * Held only as View, so the layout may change its widget type without changing this field.
   */
  @NonNull
  public final View rvTopbar;

  @NonNull
  public final TMUISmoothWheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView txtBeginTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtMonthTime;

  @NonNull
  public final TMUISmoothWheelView year;

  /**
   * Private; bind is the only caller and passes each view in the same order as the fields are
   * declared.
   */
  private LayoutDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUISmoothWheelView day, @NonNull TMUISmoothWheelView hour,
      @NonNull View lineBeginTime, @NonNull View lineEndTime, @NonNull View lineMonthTime,
      @NonNull LinearLayout llBeginTime, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llMonthTime, @NonNull LinearLayout llRangeTime,
      @NonNull TMUISmoothWheelView min, @NonNull TMUISmoothWheelView month,
      @NonNull RadioGroup radioGroupTab, @NonNull RadioButton radioTabDay,
      @NonNull RadioButton radioTabMonth, @NonNull View rvTopbar,
      @NonNull TMUISmoothWheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView txtBeginTime, @NonNull TextView txtEndTime, @NonNull TextView txtMonthTime,
      @NonNull TMUISmoothWheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.lineBeginTime = lineBeginTime;
    this.lineEndTime = lineEndTime;
    this.lineMonthTime = lineMonthTime;
    this.llBeginTime = llBeginTime;
    this.llEndTime = llEndTime;
    this.llMonthTime = llMonthTime;
    this.llRangeTime = llRangeTime;
    this.min = min;
    this.month = month;
    this.radioGroupTab = radioGroupTab;
    this.radioTabDay = radioTabDay;
    this.radioTabMonth = radioTabMonth;
    this.rvTopbar = rvTopbar;
    this.second = second;
    this.timepicker = timepicker;
    this.txtBeginTime = txtBeginTime;
    this.txtEndTime = txtEndTime;
    this.txtMonthTime = txtMonthTime;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's ConstraintLayout root,
    // which bind needs, while still taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.layout_date_picker, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each assigns id before searching, so a failure can be
      // traced to the exact view.
      id = R.id.day;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // the root view is not itself matched.
      TMUISmoothWheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      TMUISmoothWheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.line_begin_time;
      View lineBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (lineBeginTime == null) {
        break missingId;
      }

      id = R.id.line_end_time;
      View lineEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lineEndTime == null) {
        break missingId;
      }

      id = R.id.line_month_time;
      View lineMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (lineMonthTime == null) {
        break missingId;
      }

      id = R.id.ll_begin_time;
      LinearLayout llBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llBeginTime == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_month_time;
      LinearLayout llMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (llMonthTime == null) {
        break missingId;
      }

      id = R.id.ll_range_time;
      LinearLayout llRangeTime = ViewBindings.findChildViewById(rootView, id);
      if (llRangeTime == null) {
        break missingId;
      }

      id = R.id.min;
      TMUISmoothWheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      TMUISmoothWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.radio_group_tab;
      // The group and both tab buttons are checked one at a time; a layout with the group but
      // without one of its buttons still fails.
      RadioGroup radioGroupTab = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTab == null) {
        break missingId;
      }

      id = R.id.radio_tab_day;
      RadioButton radioTabDay = ViewBindings.findChildViewById(rootView, id);
      if (radioTabDay == null) {
        break missingId;
      }

      id = R.id.radio_tab_month;
      RadioButton radioTabMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioTabMonth == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      View rvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopbar == null) {
        break missingId;
      }

      id = R.id.second;
      TMUISmoothWheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.txt_begin_time;
      TextView txtBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBeginTime == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_month_time;
      TextView txtMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTime == null) {
        break missingId;
      }

      id = R.id.year;
      // Last of the 21 checks; reaching the return below means every required view was found.
      TMUISmoothWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a missing child is
      // reported before a wrong root type is.
      return new LayoutDatePickerBinding((ConstraintLayout) rootView, day, hour, lineBeginTime,
          lineEndTime, lineMonthTime, llBeginTime, llEndTime, llMonthTime, llRangeTime, min, month,
          radioGroupTab, radioTabDay, radioTabMonth, rvTopbar, second, timepicker, txtBeginTime,
          txtEndTime, txtMonthTime, year);
    }
    // For example, if every view through radio_tab_day is found but radio_tab_month is not, id
    // holds R.id.radio_tab_month and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
