/*
 * Binds R.layout.im_search_village without looking up any child, exposing only its root
 * ConstraintLayout; bind casts the given view and stores it in both fields.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

/**
 * A view binding for the {@code android:layout} XML resource "im_search_village.xml".
 *
 */
public final class ImSearchVillageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootView;

  private ImSearchVillageBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImSearchVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSearchVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_search_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSearchVillageBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this guard is what rejects null; a cast of null would
    // otherwise pass and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    return new ImSearchVillageBinding((ConstraintLayout) rootView, rootView_);
  }
}
