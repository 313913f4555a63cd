/*
 * Binds layout_nine_image_item, a FrameLayout containing an image view and a text view, to typed
 * fields. inflate builds the tree, and bind checks both children by id before returning. A missing
 * child raises NullPointerException naming its resource.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutNineImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView ivCaseMore;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private LayoutNineImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIPingFangRegularTextView ivCaseMore, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivCaseMore = ivCaseMore;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNineImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNineImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nine_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNineImageItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // With only two lookups, id ends as R.id.iv_case_more if that view is missing, or as
    // R.id.iv_image if the first was found and the second was not.
    missingId: {
      id = R.id.iv_case_more;
      TMUIPingFangRegularTextView ivCaseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseMore == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise it throws ClassCastException.
      return new LayoutNineImageItemBinding((FrameLayout) rootView, ivCaseMore, ivImage);
    }
    // Reached only through a break; the failed id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
