/*
 * Wraps an inflated layout_ai_style_pic_scroll_item layout with a ConstraintLayout root, exposing
 * four ImageViews, a ProgressBar and a TextView. The inflate overloads create the layout and pass
 * its root to bind, which can also take an existing root. bind checks the six ids in order and
 * either fills every field or throws naming the first view it could not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class LayoutAiStylePicScrollItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBase;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ProgressBar imgProgress;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView txtStyle;

  private LayoutAiStylePicScrollItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBase, @NonNull ImageView imgCover, @NonNull ProgressBar imgProgress,
      @NonNull ImageView imgSelect, @NonNull ImageView imgState, @NonNull TextView txtStyle) {
    this.rootView = rootView;
    this.imgBase = imgBase;
    this.imgCover = imgCover;
    this.imgProgress = imgProgress;
    this.imgSelect = imgSelect;
    this.imgState = imgState;
    this.txtStyle = txtStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiStylePicScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiStylePicScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, since it would then return parent instead of the item
    // root. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_ai_style_pic_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiStylePicScrollItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out with id still set to it. If img_select, img_state and txt_style
    // are all absent, only img_select is reported, because it comes first.
    missingId: {
      id = R.id.img_base;
      // The generic lookup result is cast on assignment, so an id that matches a view of the wrong
      // type throws ClassCastException instead of the missing-view exception.
      ImageView imgBase = ViewBindings.findChildViewById(rootView, id);
      if (imgBase == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_progress;
      // Unlike the neighbouring img_ lookups, this id must resolve to a ProgressBar.
      ProgressBar imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.txt_style;
      TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      // Only reached when all six children were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new LayoutAiStylePicScrollItemBinding((ConstraintLayout) rootView, imgBase, imgCover,
          imgProgress, imgSelect, imgState, txtStyle);
    }
    // The message carries the full package:type/entry resource name of the missing id, not its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
