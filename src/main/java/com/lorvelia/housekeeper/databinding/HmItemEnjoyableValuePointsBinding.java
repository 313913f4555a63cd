/*
 * Binds the hm_item_enjoyable_value_points layout: a ConstraintLayout root with three background
 * images, a plain view, a RecyclerView, a logo image and three text views. inflate produces the
 * tree and passes it to bind, which resolves all nine children by id in a fixed order. The first
 * absent child stops the lookups and causes a NullPointerException carrying that child's resource
 * name; otherwise the private constructor stores every reference in a final field. The binding
 * keeps no other state, so each instance maps to one inflated tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemEnjoyableValuePointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enjoyableValuePointsBg1;

  @NonNull
  public final ImageView enjoyableValuePointsBg2;

  @NonNull
  public final ImageView enjoyableValuePointsBg3;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failure.
   */
  @NonNull
  public final View enjoyableValuePointsBlank;

  @NonNull
  public final RecyclerView enjoyableValuePointsRv;

  @NonNull
  public final TextView expandAllEnjoyableValuePoints;

  @NonNull
  public final ImageView logoEnjoyableValuePoints;

  @NonNull
  public final TextView mainTitleEnjoyableValuePoints;

  @NonNull
  public final TextView subTitleEnjoyableValuePoints;

  private HmItemEnjoyableValuePointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enjoyableValuePointsBg1, @NonNull ImageView enjoyableValuePointsBg2,
      @NonNull ImageView enjoyableValuePointsBg3, @NonNull View enjoyableValuePointsBlank,
      @NonNull RecyclerView enjoyableValuePointsRv,
      @NonNull TextView expandAllEnjoyableValuePoints, @NonNull ImageView logoEnjoyableValuePoints,
      @NonNull TextView mainTitleEnjoyableValuePoints,
      @NonNull TextView subTitleEnjoyableValuePoints) {
    this.rootView = rootView;
    this.enjoyableValuePointsBg1 = enjoyableValuePointsBg1;
    this.enjoyableValuePointsBg2 = enjoyableValuePointsBg2;
    this.enjoyableValuePointsBg3 = enjoyableValuePointsBg3;
    this.enjoyableValuePointsBlank = enjoyableValuePointsBlank;
    this.enjoyableValuePointsRv = enjoyableValuePointsRv;
    this.expandAllEnjoyableValuePoints = expandAllEnjoyableValuePoints;
    this.logoEnjoyableValuePoints = logoEnjoyableValuePoints;
    this.mainTitleEnjoyableValuePoints = mainTitleEnjoyableValuePoints;
    this.subTitleEnjoyableValuePoints = subTitleEnjoyableValuePoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemEnjoyableValuePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemEnjoyableValuePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the parent only supplies layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hm_item_enjoyable_value_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemEnjoyableValuePointsBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups in order, if bg3 and the RecyclerView are both absent, the block exits at
    // the third check with id equal to enjoyable_value_points_bg3, and only that name appears in
    // the message.
    missingId: {
      id = R.id.enjoyable_value_points_bg1;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this id of another type throws ClassCastException rather than the missing-view
      // exception.
      ImageView enjoyableValuePointsBg1 = ViewBindings.findChildViewById(rootView, id);
      if (enjoyableValuePointsBg1 == null) {
        break missingId;
      }

      id = R.id.enjoyable_value_points_bg2;
      ImageView enjoyableValuePointsBg2 = ViewBindings.findChildViewById(rootView, id);
      if (enjoyableValuePointsBg2 == null) {
        break missingId;
      }

      id = R.id.enjoyable_value_points_bg3;
      ImageView enjoyableValuePointsBg3 = ViewBindings.findChildViewById(rootView, id);
      if (enjoyableValuePointsBg3 == null) {
        break missingId;
      }

      id = R.id.enjoyable_value_points_blank;
      // Assigned to View, so any widget found under this id passes; only its absence fails.
      View enjoyableValuePointsBlank = ViewBindings.findChildViewById(rootView, id);
      if (enjoyableValuePointsBlank == null) {
        break missingId;
      }

      id = R.id.enjoyable_value_points_rv;
      RecyclerView enjoyableValuePointsRv = ViewBindings.findChildViewById(rootView, id);
      if (enjoyableValuePointsRv == null) {
        break missingId;
      }

      id = R.id.expand_all_enjoyable_value_points;
      TextView expandAllEnjoyableValuePoints = ViewBindings.findChildViewById(rootView, id);
      if (expandAllEnjoyableValuePoints == null) {
        break missingId;
      }

      id = R.id.logo_enjoyable_value_points;
      ImageView logoEnjoyableValuePoints = ViewBindings.findChildViewById(rootView, id);
      if (logoEnjoyableValuePoints == null) {
        break missingId;
      }

      id = R.id.main_title_enjoyable_value_points;
      TextView mainTitleEnjoyableValuePoints = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleEnjoyableValuePoints == null) {
        break missingId;
      }

      id = R.id.sub_title_enjoyable_value_points;
      TextView subTitleEnjoyableValuePoints = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEnjoyableValuePoints == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new HmItemEnjoyableValuePointsBinding((ConstraintLayout) rootView,
          enjoyableValuePointsBg1, enjoyableValuePointsBg2, enjoyableValuePointsBg3,
          enjoyableValuePointsBlank, enjoyableValuePointsRv, expandAllEnjoyableValuePoints,
          logoEnjoyableValuePoints, mainTitleEnjoyableValuePoints, subTitleEnjoyableValuePoints);
    }
    // Converts the id left by the failed check into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
