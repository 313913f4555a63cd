/*
 * Holds the two child views of the activity_ai_style_pic layout, a TMUIActionBar and a
 * TViewPagerFixed, under a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up action_bar and then pretty_detail_vp, returning a binding only when both are
 * present and otherwise throwing a NullPointerException with the first missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

public final class ActivityAiStylePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final TViewPagerFixed prettyDetailVp;

  private ActivityAiStylePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull TViewPagerFixed prettyDetailVp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.prettyDetailVp = prettyDetailVp;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiStylePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiStylePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand
    // afterwards, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_ai_style_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiStylePicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.pretty_detail_vp;
      TViewPagerFixed prettyDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (prettyDetailVp == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws a ClassCastException, which
      // can happen only after both ids were found.
      return new ActivityAiStylePicBinding((ConstraintLayout) rootView, actionBar, prettyDetailVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
