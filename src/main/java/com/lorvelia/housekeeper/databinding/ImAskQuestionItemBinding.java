/*
 * Wraps the im_ask_question_item layout, a FrameLayout root holding a TMUIRadiusImageView and an
 * AppCompatImageView, so callers reach both without their own findViewById calls. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be used alone on a view
 * inflated elsewhere. bind looks the two children up by ID in a fixed order and stops at the first
 * absent one, so a constructed binding holds only non-null views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRadiusImageView;
import com.lorvelia.housekeeper.R;

public final class ImAskQuestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRadiusImageView image;

  @NonNull
  public final AppCompatImageView ivDelete;

  private ImAskQuestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRadiusImageView image, @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.image = image;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAskQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAskQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it will be attached. A given parent
    // still supplies the layout parameters for the root, and the addView below is the only place
    // the root gets attached. attachToParent true needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.im_ask_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAskQuestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      TMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ImAskQuestionItemBinding((FrameLayout) rootView, image, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
