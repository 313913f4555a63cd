/*
 * Wraps an inflated item_housepic_empty layout and exposes its ConstraintLayout root, one
 * ImageView and one text view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id it could not
 * find. The fields are final, so a binding keeps the views it was built with.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;


/**
 * Holds one inflated layout; getRoot returns the same ConstraintLayout that bind received.
 */
public final class ItemHousepicEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TMUIPingFangMediumTextView tvTip;

  private ItemHousepicEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
      @NonNull TMUIPingFangMediumTextView tvTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousepicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached root, so the parent's LayoutParams are not generated
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousepicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build suitable LayoutParams, but attaching is
    // done by the explicit addView below. With attachToParent true the parent must be non-null, or
    // the addView call throws.
    View root = inflater.inflate(R.layout.item_housepic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousepicEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_tip is checked before tv_tip, so if both are absent the exception names iv_tip.
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemHousepicEmptyBinding((ConstraintLayout) rootView, ivTip, tvTip);
    }
    // Only a break reaches this line, so id holds the lookup that failed. For example, if iv_tip
    // is found but tv_tip is not, id is R.id.tv_tip and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
