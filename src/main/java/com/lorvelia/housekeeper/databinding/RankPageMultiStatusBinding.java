/*
 * View binding for the rank_page_multi_status layout: it wraps a ConstraintLayout root and exposes
 * its two text views, tvTip and tvSubTip. Both inflate overloads end in bind, which looks each
 * child up by id. If a child is not found, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class RankPageMultiStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTip;

  @NonNull
  public final TMUIPingFangMediumTextView tvTip;

  private RankPageMultiStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvSubTip, @NonNull TMUIPingFangMediumTextView tvTip) {
    this.rootView = rootView;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankPageMultiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankPageMultiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_page_multi_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPageMultiStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the single error path, with id holding the
    // missing id; for example, if tv_tip is absent, id is R.id.tv_tip and the message names that
    // resource.
    missingId: {
      id = R.id.tv_sub_tip;
      TMUIPingFangRegularTextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root must be a ConstraintLayout.
      return new RankPageMultiStatusBinding((ConstraintLayout) rootView, tvSubTip, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
