/*
 * Wraps the layout_ucenter_add_house2 view tree in an object that holds typed references to its
 * nine required child views under a ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both inflate
 * paths end in bind, which looks up each child by id and builds the instance through the private
 * constructor. Every field is final and set once, so a binding reflects the tree as it stood at
 * bind time. A missing child makes bind throw, so it never returns a partly filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutUcenterAddHouse2Binding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back so the
   * caller can attach it or set it as a screen's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homeBIndicatorBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitleSub;

  @NonNull
  public final TCustomPingFangMediumTextView viewButton;

  private LayoutUcenterAddHouse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View homeBIndicatorBg, @NonNull ImageView ivCover, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull TCustomPingFangRegularTextView tvTitleSub,
      @NonNull TCustomPingFangMediumTextView viewButton) {
    this.rootView = rootView;
    this.homeBIndicatorBg = homeBIndicatorBg;
    this.ivCover = ivCover;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterAddHouse2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterAddHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent's type without attaching. Attaching happens separately below because inflate with
    // attach true returns parent instead of the layout's own root, and bind must receive the root.
    View root = inflater.inflate(R.layout.layout_ucenter_add_house2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterAddHouse2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup breaks out on the first null, so later ids are never checked, and the order of
    // the checks decides which missing view gets reported.
    missingId: {
      id = R.id.home_b_indicator_bg;
      View homeBIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBIndicatorBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TCustomPingFangRegularTextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.view_button;
      TCustomPingFangMediumTextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given tree's root is not a ConstraintLayout, for example
      // when bind is handed a view from another layout.
      return new LayoutUcenterAddHouse2Binding((ConstraintLayout) rootView, homeBIndicatorBg,
          ivCover, layout1, layout2, layout3, layout4, tvTitle, tvTitleSub, viewButton);
    }
    // Example: if iv_cover is absent, id still equals R.id.iv_cover, getResourceName returns a
    // "package:id/iv_cover" string, and the exception reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
