/*
 * Binds the tip layout R.layout.layout_prrey_pic_error_tag: a ConstraintLayout root with an
 * ImageView and two TMUI text views, one regular and one medium weight. Both inflate overloads end
 * in bind. bind resolves iv_tip, tv_sub_tip and tv_tip in that order and throws a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutPrreyPicErrorTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTip;

  @NonNull
  public final TMUIPingFangMediumTextView tvTip;

  private LayoutPrreyPicErrorTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull TMUIPingFangRegularTextView tvSubTip,
      @NonNull TMUIPingFangMediumTextView tvTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrreyPicErrorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrreyPicErrorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_prrey_pic_error_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrreyPicErrorTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so the shared throw after the block reports the view that failed;
    // reaching the return means all three were found.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_sub_tip;
      // The found view is cast to the declared type at this assignment, so a view of another class
      // under tv_sub_tip fails with ClassCastException rather than the missing-view error.
      TMUIPingFangRegularTextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutPrreyPicErrorTagBinding((ConstraintLayout) rootView, ivTip, tvSubTip, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
