/*
 * Binds the calendar_root layout to typed fields. inflate() builds the view tree from
 * R.layout.calendar_root and hands it to bind(), which finds the header container, the recycler,
 * the title and seven week-label TextViews by ID and passes them to the private constructor. Every
 * field is final and set once, so a binding holds the views found at bind time and never changes.
 * bind() throws a NullPointerException naming the first ID it cannot find, so an instance exists
 * only when all ten child views are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CalendarRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  private CalendarRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull RecyclerView idRecycler,
      @NonNull TextView tvTitle, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
      @NonNull TextView tvWeek6, @NonNull TextView tvWeek7) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.idRecycler = idRecycler;
    this.tvTitle = tvTitle;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets LayoutParams of that parent's type.
    // attachToRoot is always false here, and any attaching is done by the explicit addView below,
    // so the returned view is the layout root either way.
    View root = inflater.inflate(R.layout.calendar_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRootBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up when a lookup fails, so the code after the labeled block can
    // name the missing view. It is reassigned before each find so it stays current.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Lookups run in field order, so if both tv_title and tv_week_3 are absent, only
    // tv_title is reported.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_head);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.id_recycler);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_1);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_2);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_3);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_4);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_5);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_6);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_7);
      if (tvWeek7 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new CalendarRootBinding((ConstraintLayout) rootView, clHead, idRecycler, tvTitle,
          tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies exactly
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
