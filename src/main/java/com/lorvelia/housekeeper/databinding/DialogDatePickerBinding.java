/*
 * Holds typed references to the eighteen named views of the dialog_date_picker layout: three
 * TWheelView fields, six LinearLayouts, two plain Views, a RadioGroup with two RadioButtons, and
 * four TextViews. inflate produces the tree, and bind resolves all eighteen children by id in
 * declaration order. bind then passes them to the private constructor in that same order. If any
 * one is absent no instance is created, so code holding a binding can use every field without null
 * checks.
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
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.ui.custom.TWheelView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and bind accepts a view
   * of any class under line_begin_time.
   */
  @NonNull
  public final View lineBeginTime;

  @NonNull
  public final View lineEndTime;

  @NonNull
  public final LinearLayout llBeginTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llRangeTime;

  @NonNull
  public final LinearLayout llSelectorDay;

  @NonNull
  public final LinearLayout llSelectorMonth;

  @NonNull
  public final LinearLayout llSelectorYear;

  @NonNull
  public final RadioGroup radioGroupTab;

  /**
   * Looked up by its own id rather than through radioGroupTab, so binding succeeds wherever it
   * sits in the tree.
   */
  @NonNull
  public final RadioButton radioTabDay;

  @NonNull
  public final RadioButton radioTabMonth;

  @NonNull
  public final TextView txtBeginTime;

  @NonNull
  public final TextView txtDialogCancel;

  @NonNull
  public final TextView txtDialogSure;

  @NonNull
  public final TextView txtEndTime;

  /**
   * The generic lookup casts to TWheelView on assignment, so a view of another class with this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TWheelView wheelViewDay;

  @NonNull
  public final TWheelView wheelViewMonth;

  @NonNull
  public final TWheelView wheelViewYear;

  /**
   * Only stores references; the argument list in bind must keep the parameter order, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull View lineBeginTime,
      @NonNull View lineEndTime, @NonNull LinearLayout llBeginTime,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llRangeTime,
      @NonNull LinearLayout llSelectorDay, @NonNull LinearLayout llSelectorMonth,
      @NonNull LinearLayout llSelectorYear, @NonNull RadioGroup radioGroupTab,
      @NonNull RadioButton radioTabDay, @NonNull RadioButton radioTabMonth,
      @NonNull TextView txtBeginTime, @NonNull TextView txtDialogCancel,
      @NonNull TextView txtDialogSure, @NonNull TextView txtEndTime,
      @NonNull TWheelView wheelViewDay, @NonNull TWheelView wheelViewMonth,
      @NonNull TWheelView wheelViewYear) {
    this.rootView = rootView;
    this.lineBeginTime = lineBeginTime;
    this.lineEndTime = lineEndTime;
    this.llBeginTime = llBeginTime;
    this.llEndTime = llEndTime;
    this.llRangeTime = llRangeTime;
    this.llSelectorDay = llSelectorDay;
    this.llSelectorMonth = llSelectorMonth;
    this.llSelectorYear = llSelectorYear;
    this.radioGroupTab = radioGroupTab;
    this.radioTabDay = radioTabDay;
    this.radioTabMonth = radioTabMonth;
    this.txtBeginTime = txtBeginTime;
    this.txtDialogCancel = txtDialogCancel;
    this.txtDialogSure = txtDialogSure;
    this.txtEndTime = txtEndTime;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated LinearLayout itself, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, reported in the exception.
    String missingName;
    // All eighteen lookups share one exit: any break skips the return and reaches the throw with
    // missingName still holding the field that failed.
    missingId: {
      missingName = "lineBeginTime";
      View lineBeginTime = rootView.findViewById(R.id.line_begin_time);
      if (lineBeginTime == null) {
        break missingId;
      }

      missingName = "lineEndTime";
      View lineEndTime = rootView.findViewById(R.id.line_end_time);
      if (lineEndTime == null) {
        break missingId;
      }

      missingName = "llBeginTime";
      LinearLayout llBeginTime = rootView.findViewById(R.id.ll_begin_time);
      if (llBeginTime == null) {
        break missingId;
      }

      missingName = "llEndTime";
      LinearLayout llEndTime = rootView.findViewById(R.id.ll_end_time);
      if (llEndTime == null) {
        break missingId;
      }

      missingName = "llRangeTime";
      LinearLayout llRangeTime = rootView.findViewById(R.id.ll_range_time);
      if (llRangeTime == null) {
        break missingId;
      }

      missingName = "llSelectorDay";
      LinearLayout llSelectorDay = rootView.findViewById(R.id.ll_selector_day);
      if (llSelectorDay == null) {
        break missingId;
      }

      missingName = "llSelectorMonth";
      LinearLayout llSelectorMonth = rootView.findViewById(R.id.ll_selector_month);
      if (llSelectorMonth == null) {
        break missingId;
      }

      missingName = "llSelectorYear";
      LinearLayout llSelectorYear = rootView.findViewById(R.id.ll_selector_year);
      if (llSelectorYear == null) {
        break missingId;
      }

      // Example: if every view through llSelectorYear is found but radio_group_tab is not, the
      // break comes after missingName became "radioGroupTab", and the remaining nine lookups never
      // run.
      missingName = "radioGroupTab";
      RadioGroup radioGroupTab = rootView.findViewById(R.id.radio_group_tab);
      if (radioGroupTab == null) {
        break missingId;
      }

      missingName = "radioTabDay";
      RadioButton radioTabDay = rootView.findViewById(R.id.radio_tab_day);
      if (radioTabDay == null) {
        break missingId;
      }

      missingName = "radioTabMonth";
      RadioButton radioTabMonth = rootView.findViewById(R.id.radio_tab_month);
      if (radioTabMonth == null) {
        break missingId;
      }

      missingName = "txtBeginTime";
      TextView txtBeginTime = rootView.findViewById(R.id.txt_begin_time);
      if (txtBeginTime == null) {
        break missingId;
      }

      missingName = "txtDialogCancel";
      TextView txtDialogCancel = rootView.findViewById(R.id.txt_dialog_cancel);
      if (txtDialogCancel == null) {
        break missingId;
      }

      missingName = "txtDialogSure";
      TextView txtDialogSure = rootView.findViewById(R.id.txt_dialog_sure);
      if (txtDialogSure == null) {
        break missingId;
      }

      missingName = "txtEndTime";
      TextView txtEndTime = rootView.findViewById(R.id.txt_end_time);
      if (txtEndTime == null) {
        break missingId;
      }

      missingName = "wheelViewDay";
      TWheelView wheelViewDay = rootView.findViewById(R.id.wheel_view_day);
      if (wheelViewDay == null) {
        break missingId;
      }

      missingName = "wheelViewMonth";
      TWheelView wheelViewMonth = rootView.findViewById(R.id.wheel_view_month);
      if (wheelViewMonth == null) {
        break missingId;
      }

      missingName = "wheelViewYear";
      TWheelView wheelViewYear = rootView.findViewById(R.id.wheel_view_year);
      if (wheelViewYear == null) {
        break missingId;
      }

      // Every argument is non-null here; the cast requires the root element to be a LinearLayout.
      return new DialogDatePickerBinding((LinearLayout) rootView, lineBeginTime, lineEndTime,
          llBeginTime, llEndTime, llRangeTime, llSelectorDay, llSelectorMonth, llSelectorYear,
          radioGroupTab, radioTabDay, radioTabMonth, txtBeginTime, txtDialogCancel, txtDialogSure,
          txtEndTime, wheelViewDay, wheelViewMonth, wheelViewYear);
    }
    // The message uses the Java field name rather than the resource id, for example wheelViewYear
    // rather than wheel_view_year.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
