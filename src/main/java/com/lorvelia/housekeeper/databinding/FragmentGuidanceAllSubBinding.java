/*
 * Binds the fragment_guidance_all_sub layout: a FrameLayout root, exposed again as flGuidance, and
 * eight required child views. These are two LinearLayouts, two title TextViews, a
 * ConstraintLayout, two more TextViews and a plain View. bind casts the root first, then looks up
 * each child in field order and throws a NullPointerException naming the first missing id, so a
 * binding is returned only when every field is non-null. The inflate overloads inflate the layout,
 * attach it if asked and hand the root to bind. Fields, ids and lookup order match
 * FragmentGuidanceBinding; only the layout resource differs.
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

public final class FragmentGuidanceAllSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot(), not looked up by id.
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
   * Here guidanceSelect is a child found by id guidance_select, unlike
   * FragmentGuidanceAllSub3Binding, where it is the root.
   */
  @NonNull
  public final ConstraintLayout guidanceSelect;

  @NonNull
  public final TextView skipGuidance;

  @NonNull
  public final TextView startGuidance;

  /**
   * Typed as a plain View, so any view type with id start_guidance_bg is accepted.
   */
  @NonNull
  public final View startGuidanceBg;

  private FragmentGuidanceAllSubBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuidance, @NonNull LinearLayout guidanceContent,
      @NonNull LinearLayout guidanceIndexContent, @NonNull TextView guidanceIndexSubTitle,
      @NonNull TextView guidanceIndexTitle, @NonNull ConstraintLayout guidanceSelect,
      @NonNull TextView skipGuidance, @NonNull TextView startGuidance,
      @NonNull View startGuidanceBg) {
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
  public static FragmentGuidanceAllSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidanceAllSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params, while false leaves attaching to the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_guidance_all_sub, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceAllSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if child views are missing.
      FrameLayout flGuidance = (FrameLayout) rootView;
      // Each lookup searches only the descendants of rootView, and the order decides which id is
      // reported. For example, with guidance_content and start_guidance_bg both absent, the
      // message names guidance_content.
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
      ConstraintLayout guidanceSelect = ViewBindings.findChildViewById(rootView, R.id.guidance_select);
      if (guidanceSelect == null) {
        id = R.id.guidance_select;
        break missingId;
      }
      // skip_guidance and start_guidance are looked up separately, so each must exist as its own
      // view.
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
      // Reached only after all eight lookups succeeded.
      return new FragmentGuidanceAllSubBinding((FrameLayout) rootView, flGuidance, guidanceContent,
          guidanceIndexContent, guidanceIndexSubTitle, guidanceIndexTitle, guidanceSelect,
          skipGuidance, startGuidance, startGuidanceBg);
    }
    // id holds the value set just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
