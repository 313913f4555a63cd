/*
 * Holds typed references to the views of the fragment_guidance_btn_group layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child by ID, casts the root itself to ConstraintLayout, and
 * passes everything to the private constructor. Code that already has an inflated view can call
 * bind directly. The resulting object holds only final references and keeps no other state.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class FragmentGuidanceBtnGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final View guidanceIndexVerLineBottom;

  @NonNull
  public final View guidanceIndexVerLineTop;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind assigns both from the root
   * view.
   */
  @NonNull
  public final ConstraintLayout guidanceSelect;

  @NonNull
  public final TMUIRoundButton point;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentGuidanceBtnGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull View guidanceIndexVerLineBottom,
      @NonNull View guidanceIndexVerLineTop, @NonNull ConstraintLayout guidanceSelect,
      @NonNull TMUIRoundButton point, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.guidanceIndexVerLineBottom = guidanceIndexVerLineBottom;
    this.guidanceIndexVerLineTop = guidanceIndexVerLineTop;
    this.guidanceSelect = guidanceSelect;
    this.point = point;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidanceBtnGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true; parent must therefore be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentGuidanceBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guidance_btn_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceBtnGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a null result breaks out of this labeled block
    // with id naming exactly the view that was missing; lookups run in order, so only the first
    // missing ID is reported.
    missingId: {
      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.guidance_index_ver_line_bottom;
      View guidanceIndexVerLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidanceIndexVerLineBottom == null) {
        break missingId;
      }

      id = R.id.guidance_index_ver_line_top;
      View guidanceIndexVerLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidanceIndexVerLineTop == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is this view, so the cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout guidanceSelect = (ConstraintLayout) rootView;

      id = R.id.point;
      TMUIRoundButton point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentGuidanceBtnGroupBinding((ConstraintLayout) rootView, flexBoxLayout,
          guidanceIndexVerLineBottom, guidanceIndexVerLineTop, guidanceSelect, point, subTitle,
          title);
    }
    // For example, if point is absent but the three views before it exist, id holds R.id.point and
    // the message ends with its full resource name, in the form package:id/point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
