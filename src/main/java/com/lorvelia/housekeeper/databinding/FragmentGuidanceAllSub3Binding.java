/*
 * Binds the fragment_guidance_all_sub3 layout, whose ConstraintLayout root is also exposed as
 * guidanceSelect, together with two FrameLayouts and two TextViews found by id. bind checks
 * fl_leve_1, fl_leve_2, skip_guidance and start_guidance in that order and throws a
 * NullPointerException naming the first one missing. The binding is built only when all four
 * exist. The inflate overloads inflate the layout, attach it to a parent if asked, and finish
 * through bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentGuidanceAllSub3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeve1;

  @NonNull
  public final FrameLayout flLeve2;

  /**
   * Same object as rootView and getRoot(); it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout guidanceSelect;

  @NonNull
  public final TextView skipGuidance;

  @NonNull
  public final TextView startGuidance;

  private FragmentGuidanceAllSub3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLeve1, @NonNull FrameLayout flLeve2,
      @NonNull ConstraintLayout guidanceSelect, @NonNull TextView skipGuidance,
      @NonNull TextView startGuidance) {
    this.rootView = rootView;
    this.flLeve1 = flLeve1;
    this.flLeve2 = flLeve2;
    this.guidanceSelect = guidanceSelect;
    this.skipGuidance = skipGuidance;
    this.startGuidance = startGuidance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidanceAllSub3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidanceAllSub3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guidance_all_sub3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceAllSub3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in field order, so when several views are missing the message names only the
      // earliest, for example fl_leve_1 before fl_leve_2.
      FrameLayout flLeve1 = ViewBindings.findChildViewById(rootView, R.id.fl_leve_1);
      if (flLeve1 == null) {
        id = R.id.fl_leve_1;
        break missingId;
      }
      FrameLayout flLeve2 = ViewBindings.findChildViewById(rootView, R.id.fl_leve_2);
      if (flLeve2 == null) {
        id = R.id.fl_leve_2;
        break missingId;
      }
      // The root itself serves as guidanceSelect. This cast runs before the text views are looked
      // up, so a root of another type throws ClassCastException even if a text view is also
      // missing.
      ConstraintLayout guidanceSelect = (ConstraintLayout) rootView;
      TextView skipGuidance = ViewBindings.findChildViewById(rootView, R.id.skip_guidance);
      if (skipGuidance == null) {
        id = R.id.skip_guidance;
        break missingId;
      }
      // When skip_guidance is missing, start_guidance is never searched.
      TextView startGuidance = ViewBindings.findChildViewById(rootView, R.id.start_guidance);
      if (startGuidance == null) {
        id = R.id.start_guidance;
        break missingId;
      }
      return new FragmentGuidanceAllSub3Binding((ConstraintLayout) rootView, flLeve1, flLeve2,
          guidanceSelect, skipGuidance, startGuidance);
    }
    // id is set on every path that reaches here, because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
