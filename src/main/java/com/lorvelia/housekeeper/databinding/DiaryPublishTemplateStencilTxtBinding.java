/*
 * Binds the diary_publish_template_stencil_txt layout, whose only view is a
 * TMUIPingFangRegularTextView, so the root and stencilText are the same object. bind searches no
 * children; it checks the root for null and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryPublishTemplateStencilTxtBinding implements ViewBinding {
  @NonNull
  private final TMUIPingFangRegularTextView rootView;

  @NonNull
  public final TMUIPingFangRegularTextView stencilText;

  private DiaryPublishTemplateStencilTxtBinding(@NonNull TMUIPingFangRegularTextView rootView,
      @NonNull TMUIPingFangRegularTextView stencilText) {
    this.rootView = rootView;
    this.stencilText = stencilText;
  }

  @Override
  @NonNull
  public TMUIPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryPublishTemplateStencilTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryPublishTemplateStencilTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_publish_template_stencil_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryPublishTemplateStencilTxtBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check is what rejects a null
    // root; the exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException, and both fields end up
    // referencing this one view.
    TMUIPingFangRegularTextView stencilText = (TMUIPingFangRegularTextView) rootView;

    return new DiaryPublishTemplateStencilTxtBinding((TMUIPingFangRegularTextView) rootView,
        stencilText);
  }
}
