/*
 * Binds the fragment_guidance layout: a FrameLayout root, also held as flGuidance, plus eight
 * child views found by id. These are two LinearLayouts, four TextViews, one ConstraintLayout and
 * one plain View. The inflate overloads inflate the layout, add it to a parent if asked, and then
 * call bind. bind casts the root, searches each child in field order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field
 * non-null. Fields, ids and lookup order are the same as in FragmentGuidanceAllSubBinding; only
 * the layout differs.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentGuidanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView; getRoot() returns the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flGuidance;

  @NonNull
  public final LinearLayout guidanceContent;

  @NonNull
  public final LinearLayout guidanceIndexContent;

  @NonNull
  public final TextView guidanceIndexSubTitle;

  @NonNull
  public final TextView guidanceIndexTitle;

  /**
   * Found as a child by id guidance_select, so it is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout guidanceSelect;

  @NonNull
  public final TextView skipGuidance;

  @NonNull
  public final TextView startGuidance;

  /**
   * Declared as View, so the layout may give this id to any widget type.
   */
  @NonNull
  public final View startGuidanceBg;

  private FragmentGuidanceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGuidance,
      @NonNull LinearLayout guidanceContent, @NonNull LinearLayout guidanceIndexContent,
      @NonNull TextView guidanceIndexSubTitle, @NonNull TextView guidanceIndexTitle,
      @NonNull ConstraintLayout guidanceSelect, @NonNull TextView skipGuidance,
      @NonNull TextView startGuidance, @NonNull View startGuidanceBg) {
    this.rootView = rootView;
    this.flGuidance = flGuidance;
    this.guidanceContent = guidanceContent;
    this.guidanceIndexContent = guidanceIndexContent;
    this.guidanceIndexSubTitle = guidanceIndexSubTitle;
    this.guidanceIndexTitle = guidanceIndexTitle;
    this.guidanceSelect = guidanceSelect;
    this.skipGuidance = skipGuidance;
    this.startGuidance = startGuidance;
    this.startGuidanceBg = startGuidanceBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. Any requested attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before the missing-view
      // checks can run.
      FrameLayout flGuidance = (FrameLayout) rootView;
      // Children are searched below the root only. A lookup that returns null stops the sequence,
      // so later views are never checked.
      LinearLayout guidanceContent = ViewBindings.findChildViewById(rootView, R.id.guidance_content);
      if (guidanceContent == null) {
        id = R.id.guidance_content;
        break missingId;
      }
      LinearLayout guidanceIndexContent = ViewBindings.findChildViewById(rootView, R.id.guidance_index_content);
      if (guidanceIndexContent == null) {
        id = R.id.guidance_index_content;
        break missingId;
      }
      TextView guidanceIndexSubTitle = ViewBindings.findChildViewById(rootView, R.id.guidance_index_sub_title);
      if (guidanceIndexSubTitle == null) {
        id = R.id.guidance_index_sub_title;
        break missingId;
      }
      TextView guidanceIndexTitle = ViewBindings.findChildViewById(rootView, R.id.guidance_index_title);
      if (guidanceIndexTitle == null) {
        id = R.id.guidance_index_title;
        break missingId;
      }
      // guidance_select must be found inside the root, not on the root itself.
      ConstraintLayout guidanceSelect = ViewBindings.findChildViewById(rootView, R.id.guidance_select);
      if (guidanceSelect == null) {
        id = R.id.guidance_select;
        break missingId;
      }
      TextView skipGuidance = ViewBindings.findChildViewById(rootView, R.id.skip_guidance);
      if (skipGuidance == null) {
        id = R.id.skip_guidance;
        break missingId;
      }
      TextView startGuidance = ViewBindings.findChildViewById(rootView, R.id.start_guidance);
      if (startGuidance == null) {
        id = R.id.start_guidance;
        break missingId;
      }
      View startGuidanceBg = ViewBindings.findChildViewById(rootView, R.id.start_guidance_bg);
      if (startGuidanceBg == null) {
        id = R.id.start_guidance_bg;
        break missingId;
      }
      // Built only when all eight lookups returned a view.
      return new FragmentGuidanceBinding((FrameLayout) rootView, flGuidance, guidanceContent,
          guidanceIndexContent, guidanceIndexSubTitle, guidanceIndexTitle, guidanceSelect,
          skipGuidance, startGuidance, startGuidanceBg);
    }
    // The reported name comes from the id set before the break. For example, a layout lacking
    // start_guidance_bg gives a message ending in "id/start_guidance_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
