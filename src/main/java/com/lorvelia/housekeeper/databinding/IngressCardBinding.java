/*
 * Gives typed access to a progress card layout on a ConstraintLayout: a background view, a
 * progress image, a tick image and a progress text. Inflation and binding share one path through
 * bind. Bind looks up the four children in declaration order and throws an exception naming the
 * first one that is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class IngressCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only general View methods are available on the background.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtProgress;

  /**
   * Private so instances exist only after bind has found all four children.
   */
  private IngressCardBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView imgProgress, @NonNull ImageView imgTick, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.background = background;
    this.imgProgress = imgProgress;
    this.imgTick = imgTick;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens afterwards through addView. If attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ingress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngressCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups go background, img_progress, img_tick, txt_progress; the first miss ends the block
    // and decides the id in the message.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IngressCardBinding((ConstraintLayout) rootView, background, imgProgress, imgTick,
          txtProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
