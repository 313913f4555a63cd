/*
 * Binds the activity_pop_window layout: a RelativeLayout root, two ImageViews (ivCancel and ivPop)
 * and a nested RelativeLayout, rlAnim, found beneath it. The root is also exposed as rlRoot.
 * inflate passes the new root to bind. bind looks up the three children in order and throws
 * NullPointerException naming the first one absent. Only after all three are found does it cast
 * the root and build the binding.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final RelativeLayout rlAnim;

  /**
   * Holds the same object as rootView, assigned in bind from the root rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityPopWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivPop, @NonNull RelativeLayout rlAnim, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivPop = ivPop;
    this.rlAnim = rlAnim;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is the pop-window root rather than the parent it
    // may be added to below.
    View root = inflater.inflate(R.layout.activity_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopWindowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id still naming the view that was not found.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.rl_anim;
      RelativeLayout rlAnim = ViewBindings.findChildViewById(rootView, id);
      // rlAnim is searched for only beneath the root, so it is a different view from rlRoot.
      if (rlAnim == null) {
        break missingId;
      }

      // The root view itself is rlRoot.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The root is cast here, after the three lookups, so a root that is not a RelativeLayout
      // surfaces as ClassCastException only once all children exist.
      return new ActivityPopWindowBinding((RelativeLayout) rootView, ivCancel, ivPop, rlAnim,
          rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
