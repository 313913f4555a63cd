/*
 * Gives typed access to the toolbar layout: a ConstraintLayout with a back image, a share image
 * and a title text view. bind resolves the three children in order by id and builds the binding
 * only when all are present. inflate creates the views and goes through bind.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class PspMcnarticleToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  private PspMcnarticleToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView ivShare,
      @NonNull TCustomPingFangMediumTextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivShare = ivShare;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspMcnarticleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspMcnarticleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout parameters; attaching is done below only when requested,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.psp_mcnarticle_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspMcnarticleToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.title;
      TCustomPingFangMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast explicitly. Each child takes its type from the generic return of
      // findChildViewById, so a view of the wrong type fails at its assignment above.
      return new PspMcnarticleToolbarBinding((ConstraintLayout) rootView, imgBack, ivShare, title);
    }
    // id keeps the value set just before the failed lookup. If img_back exists but iv_share is
    // absent, the message names iv_share, and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
