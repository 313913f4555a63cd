/*
 * Binds the ucenter_calendar_view layout, whose root is a SlideUpPanel, and exposes twelve
 * descendant views: text views, image views, linear layouts, a RatingBar and a
 * TWrapContentGridView. inflate creates the tree and hands the root to bind. bind checks the
 * twelve ids in the alphabetical order of their field names and only then runs the private
 * constructor. A caller therefore gets either a binding with each field set or a
 * NullPointerException naming the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;
import com.lorvelia.housekeeper.base.custom.SlideUpPanel;

public final class UcenterCalendarViewBinding implements ViewBinding {
  @NonNull
  private final SlideUpPanel rootView;

  @NonNull
  public final TextView bad;

  @NonNull
  public final LinearLayout baseline;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView good;

  /**
   * Typed as the custom TWrapContentGridView, so the view at id moveview must be of that class or
   * a subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TWrapContentGridView moveview;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final ImageView selectdate;

  @NonNull
  public final ImageView today;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView txtChinadate;

  @NonNull
  public final TextView yearinfo;

  private UcenterCalendarViewBinding(@NonNull SlideUpPanel rootView, @NonNull TextView bad,
      @NonNull LinearLayout baseline, @NonNull LinearLayout bottomlayout, @NonNull TextView date,
      @NonNull TextView good, @NonNull TWrapContentGridView moveview, @NonNull RatingBar ratingbar,
      @NonNull ImageView selectdate, @NonNull ImageView today, @NonNull LinearLayout toplayout,
      @NonNull TextView txtChinadate, @NonNull TextView yearinfo) {
    this.rootView = rootView;
    this.bad = bad;
    this.baseline = baseline;
    this.bottomlayout = bottomlayout;
    this.date = date;
    this.good = good;
    this.moveview = moveview;
    this.ratingbar = ratingbar;
    this.selectdate = selectdate;
    this.today = today;
    this.toplayout = toplayout;
    this.txtChinadate = txtChinadate;
    this.yearinfo = yearinfo;
  }

  @Override
  @NonNull
  public SlideUpPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalendarViewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned just before each lookup, so its value at a break is the field name
    // of the view that came back null. With ratingbar absent, for instance, the first six lookups
    // succeed and the message ends in ratingbar.
    missingId: {
      missingId = "bad";
      TextView bad = rootView.findViewById(R.id.bad);
      if (bad == null) {
        break missingId;
      }

      missingId = "baseline";
      LinearLayout baseline = rootView.findViewById(R.id.baseline);
      if (baseline == null) {
        break missingId;
      }

      missingId = "bottomlayout";
      LinearLayout bottomlayout = rootView.findViewById(R.id.bottomlayout);
      if (bottomlayout == null) {
        break missingId;
      }

      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "good";
      TextView good = rootView.findViewById(R.id.good);
      if (good == null) {
        break missingId;
      }

      missingId = "moveview";
      // The assignment checks the type as well as presence: a view of another class under this id
      // throws ClassCastException, not the NullPointerException below.
      TWrapContentGridView moveview = rootView.findViewById(R.id.moveview);
      if (moveview == null) {
        break missingId;
      }

      missingId = "ratingbar";
      RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      missingId = "selectdate";
      ImageView selectdate = rootView.findViewById(R.id.selectdate);
      if (selectdate == null) {
        break missingId;
      }

      missingId = "today";
      ImageView today = rootView.findViewById(R.id.today);
      if (today == null) {
        break missingId;
      }

      missingId = "toplayout";
      LinearLayout toplayout = rootView.findViewById(R.id.toplayout);
      if (toplayout == null) {
        break missingId;
      }

      missingId = "txtChinadate";
      // The id txt_chinadate maps to the field txtChinadate. missingId reports the field name, not
      // the resource id.
      TextView txtChinadate = rootView.findViewById(R.id.txt_chinadate);
      if (txtChinadate == null) {
        break missingId;
      }

      missingId = "yearinfo";
      TextView yearinfo = rootView.findViewById(R.id.yearinfo);
      if (yearinfo == null) {
        break missingId;
      }

      // The root cast to SlideUpPanel throws ClassCastException when bind receives a view of
      // another type.
      return new UcenterCalendarViewBinding((SlideUpPanel) rootView, bad, baseline, bottomlayout,
          date, good, moveview, ratingbar, selectdate, today, toplayout, txtChinadate, yearinfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
