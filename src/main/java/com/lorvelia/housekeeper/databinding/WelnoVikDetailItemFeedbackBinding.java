/*
 * Holds typed references to the feedback detail item layout: a ConstraintLayout root with tvGood,
 * tvNotGood and tvTitle inside it. inflate builds the tree and passes it to bind, which checks the
 * three children in order and throws with the resource name of the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class WelnoVikDetailItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root, not by looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout welnoVikDetailNewItemDesigner;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNotGood;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private WelnoVikDetailItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout welnoVikDetailNewItemDesigner, @NonNull TextView tvGood,
      @NonNull TextView tvNotGood, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.welnoVikDetailNewItemDesigner = welnoVikDetailNewItemDesigner;
    this.tvGood = tvGood;
    this.tvNotGood = tvNotGood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemFeedbackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This runs before id is first assigned and is not a lookup, so a root of the wrong type
      // throws ClassCastException, not the missing-view exception.
      ConstraintLayout welnoVikDetailNewItemDesigner = (ConstraintLayout) rootView;

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_not_good;
      TextView tvNotGood = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tvGood, tvNotGood and tvTitle were all found.
      return new WelnoVikDetailItemFeedbackBinding((ConstraintLayout) rootView,
          welnoVikDetailNewItemDesigner, tvGood, tvNotGood, tvTitle);
    }
    // id here always holds one of the three child ids, because the root cast above never breaks to
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
