/*
 * Wraps the single-image layout, a RoundConstraintLayout holding one ImageView, in a typed holder.
 * Both inflate overloads pass the inflated root to bind, which finds the image or throws a
 * NullPointerException naming the missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowSingleImageBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView layoutFlowSingleImageIv;

  private LayoutFlowSingleImageBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView layoutFlowSingleImageIv) {
    this.rootView = rootView;
    this.layoutFlowSingleImageIv = layoutFlowSingleImageIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root, since inflate with true would return the
    // parent; the parent is used only for layout parameters, then the root is added by hand if
    // asked.
    View root = inflater.inflate(R.layout.layout_flow_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowSingleImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layout_flow_single_image_iv;
      ImageView layoutFlowSingleImageIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowSingleImageIv == null) {
        break missingId;
      }

      return new LayoutFlowSingleImageBinding((RoundConstraintLayout) rootView,
          layoutFlowSingleImageIv);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, so for this
    // layout the message ends in id/layout_flow_single_image_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
