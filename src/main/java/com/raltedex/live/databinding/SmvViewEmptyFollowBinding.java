/*
 * Binds the smv_view_empty_follow layout: a ConstraintLayout root holding an FAutoHeightImageView,
 * a TextView and a Guideline. inflate builds the tree and passes it to bind, which resolves the
 * three children by ID. bind returns a binding only when all three are found, and its final fields
 * tie it to that one view tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class SmvViewEmptyFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FAutoHeightImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final Guideline viewGuideLine;

  private SmvViewEmptyFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FAutoHeightImageView ivImage, @NonNull TextView tvText,
      @NonNull Guideline viewGuideLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.viewGuideLine = viewGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewEmptyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams, so sizing falls to
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewEmptyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smv_view_empty_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewEmptyFollowBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    missingId: {
      FAutoHeightImageView ivImage = (FAutoHeightImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        missingId = "tvText";
        break missingId;
      }

      // The Guideline is looked up like any other child. It must exist as a view in the tree, or
      // bind fails naming viewGuideLine.
      Guideline viewGuideLine = (Guideline) rootView.findViewById(R.id.view_guide_line);
      if (viewGuideLine == null) {
        missingId = "viewGuideLine";
        break missingId;
      }

      return new SmvViewEmptyFollowBinding((ConstraintLayout) rootView, ivImage, tvText,
          viewGuideLine);
    }
    // For example, a layout lacking only tv_text gets past ivImage, breaks at tvText and throws
    // "Missing required view with ID: tvText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
