/*
 * Binds the diary_active_layout layout: a ConstraintLayout root with a Group and two images.
 * inflate routes the new root into bind, which resolves group_active, iv_active_ani and
 * iv_active_close in that order. It returns a holder only when all three exist; otherwise it
 * throws with the first absent id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryActiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so those
   * views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupActive;

  @NonNull
  public final ImageView ivActiveAni;

  @NonNull
  public final ImageView ivActiveClose;

  private DiaryActiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupActive, @NonNull ImageView ivActiveAni,
      @NonNull ImageView ivActiveClose) {
    this.rootView = rootView;
    this.groupActive = groupActive;
    this.ivActiveAni = ivActiveAni;
    this.ivActiveClose = ivActiveClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, is used for layout params,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.diary_active_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception after the block can report exactly
      // which view broke the chain.
      id = R.id.group_active;
      Group groupActive = ViewBindings.findChildViewById(rootView, id);
      if (groupActive == null) {
        break missingId;
      }

      id = R.id.iv_active_ani;
      ImageView ivActiveAni = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveAni == null) {
        break missingId;
      }

      id = R.id.iv_active_close;
      ImageView ivActiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveClose == null) {
        break missingId;
      }

      return new DiaryActiveLayoutBinding((ConstraintLayout) rootView, groupActive, ivActiveAni,
          ivActiveClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
