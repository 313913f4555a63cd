/*
 * Gives typed access to the views of the fragment_detail_pretty_similar_guide layout: an ImageView
 * and a Button under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks
 * up the two children by id, then builds the binding. layoutSimilarGuide and getRoot refer to the
 * same root object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class FragmentDetailPrettySimilarGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView findSimilarPic;

  @NonNull
  public final Button findSimilarPicGuide;

  @NonNull
  public final ConstraintLayout layoutSimilarGuide;

  /**
   * The constructor is private, so only bind can create an instance, after both lookups have
   * succeeded.
   */
  private FragmentDetailPrettySimilarGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView findSimilarPic, @NonNull Button findSimilarPicGuide,
      @NonNull ConstraintLayout layoutSimilarGuide) {
    this.rootView = rootView;
    this.findSimilarPic = findSimilarPic;
    this.findSimilarPicGuide = findSimilarPicGuide;
    this.layoutSimilarGuide = layoutSimilarGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPrettySimilarGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root stays detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPrettySimilarGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent here only shapes the root's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_pretty_similar_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPrettySimilarGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If find_similar_pic is missing, id still names it when control leaves the block, so the
    // exception reports that view and find_similar_pic_guide is never looked up.
    missingId: {
      id = R.id.find_similar_pic;
      ImageView findSimilarPic = ViewBindings.findChildViewById(rootView, id);
      if (findSimilarPic == null) {
        break missingId;
      }

      id = R.id.find_similar_pic_guide;
      Button findSimilarPicGuide = ViewBindings.findChildViewById(rootView, id);
      if (findSimilarPicGuide == null) {
        break missingId;
      }

      // The root itself serves as this field, so it needs no id lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutSimilarGuide = (ConstraintLayout) rootView;

      return new FragmentDetailPrettySimilarGuideBinding((ConstraintLayout) rootView, findSimilarPic,
          findSimilarPicGuide, layoutSimilarGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
