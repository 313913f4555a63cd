/*
 * Wraps the candidate_tab layout, whose ConstraintLayout root holds an image and a title text
 * view. inflate() builds the tree, and bind() resolves both children by ID, throwing a
 * NullPointerException that names the first ID not found.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CandidateTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private CandidateTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.candidate_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the title, so when both are missing only iv_image is named
      // in the error.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The found view is cast to TMUIPingFangRegularTextView; if tv_title is declared with a
      // different class in the layout, this throws ClassCastException instead of the missing-ID
      // error.
      TMUIPingFangRegularTextView tvTitle = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CandidateTabBinding((ConstraintLayout) rootView, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
