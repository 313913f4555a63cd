/*
 * Binds the adapter_case_detail_feedback layout, a FrameLayout root holding two text views,
 * tvFeedback and tvFeedbackSelectedBg. Both inflate overloads end in bind, which finds the two ids
 * below the root in that order. It throws NullPointerException naming the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AdapterCaseDetailFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes its one cast root for both.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackSelectedBg;

  private AdapterCaseDetailFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameRoot, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackSelectedBg) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackSelectedBg = tvFeedbackSelectedBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, addView attaches it, and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_case_detail_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseDetailFeedbackBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here, before the lookups.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    // If tv_feedback is found but tv_feedback_selected_bg is not, id holds
    // R.id.tv_feedback_selected_bg when the block is left, and the message names it.
    missingId: {
      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_selected_bg;
      TextView tvFeedbackSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSelectedBg == null) {
        break missingId;
      }

      return new AdapterCaseDetailFeedbackBinding((FrameLayout) rootView, root, tvFeedback,
          tvFeedbackSelectedBg);
    }
    // Name of the id that was not found, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
