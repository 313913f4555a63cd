/*
 * Binds the inspiration_fragment_guide layout, giving typed references to its tip image and its
 * acknowledge text view under a ConstraintLayout root. bind requires both children, checking
 * iv_tip before tv_know_guide, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class InspirationFragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvKnowGuide;

  private InspirationFragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull TextView tvKnowGuide) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvKnowGuide = tvKnowGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at inflation. The addView call below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.inspiration_fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationFragmentGuideBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tip;
      // findChildViewById searches the root's children and their descendants, so a view that
      // carries this ID only on the root itself does not count.
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_know_guide;
      TextView tvKnowGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowGuide == null) {
        break missingId;
      }

      return new InspirationFragmentGuideBinding((ConstraintLayout) rootView, ivTip, tvKnowGuide);
    }
    // id still holds the ID that failed, because each step sets it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
