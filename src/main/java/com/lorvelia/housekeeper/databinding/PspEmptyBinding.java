/*
 * Binds the psp_empty layout. Its ConstraintLayout root is also exposed as clStrategyEmpty,
 * alongside a TCustomTypefaceTextView and an ImageView found by ID. Both inflate overloads build
 * the tree and pass it to bind. bind fills the fields, or throws naming the first required child
 * it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class PspEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStrategyEmpty;

  @NonNull
  public final TCustomTypefaceTextView emptyText;

  @NonNull
  public final ImageView pspImageview;

  private PspEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStrategyEmpty, @NonNull TCustomTypefaceTextView emptyText,
      @NonNull ImageView pspImageview) {
    this.rootView = rootView;
    this.clStrategyEmpty = clStrategyEmpty;
    this.emptyText = emptyText;
    this.pspImageview = pspImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clStrategyEmpty needs no lookup because it is the root cast directly. It can never trigger
      // the missing-ID path, and id is not set for it.
      ConstraintLayout clStrategyEmpty = (ConstraintLayout) rootView;

      id = R.id.empty_text;
      // Checked first, so if both empty_text and psp_imageview are absent the error names
      // empty_text.
      TCustomTypefaceTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.psp_imageview;
      ImageView pspImageview = ViewBindings.findChildViewById(rootView, id);
      if (pspImageview == null) {
        break missingId;
      }

      // getRoot and clStrategyEmpty return the same ConstraintLayout instance.
      return new PspEmptyBinding((ConstraintLayout) rootView, clStrategyEmpty, emptyText,
          pspImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
