/*
 * Wraps an inflated layout_ai_manage_card layout, whose root is a RoundConstraintLayout, and
 * exposes six child views of mixed types. The inflate overloads create the layout and pass its
 * root to bind. bind resolves delete_bg, iv_cover, iv_progress, iv_select, iv_state and
 * tv_progress in that order, and throws naming the first absent view instead of building a binding
 * with gaps.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutAiManageCardBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final View deleteBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvProgress;

  private LayoutAiManageCardBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull View deleteBg, @NonNull ImageView ivCover, @NonNull ProgressBar ivProgress,
      @NonNull CheckBox ivSelect, @NonNull ImageView ivState, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.deleteBg = deleteBg;
    this.ivCover = ivCover;
    this.ivProgress = ivProgress;
    this.ivSelect = ivSelect;
    this.ivState = ivState;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, since an attaching inflate returns parent and bind
    // would then look for these ids under the wrong view. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_manage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiManageCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id left at that view, so exactly one id is reported, the
    // earliest missing in lookup order. If iv_select and tv_progress are both absent, iv_select is
    // named.
    missingId: {
      id = R.id.delete_bg;
      // Typed as plain View, so whatever widget carries delete_bg is accepted without a type
      // check.
      View deleteBg = ViewBindings.findChildViewById(rootView, id);
      if (deleteBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      // The assignment casts the generic result, so a view under iv_progress that is not a
      // ProgressBar throws ClassCastException rather than the missing-view exception.
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // A CheckBox is required here, even though the id name looks like the neighbouring ImageView
      // ids.
      CheckBox ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only with all six views found. The root must be a RoundConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutAiManageCardBinding((RoundConstraintLayout) rootView, deleteBg, ivCover,
          ivProgress, ivSelect, ivState, tvProgress);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
