/*
 * Wraps an inflated layout_ai_bottom_dialog2 layout and exposes three ImageView children. The
 * inflate overloads create the layout and send its root to bind. bind resolves img_btn, img_close
 * and iv_cover in that order, and throws naming the first one missing rather than return a partial
 * binding.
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

import com.lorvelia.housekeeper.base.R;


public final class LayoutAiBottomDialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCover;

  private LayoutAiBottomDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBtn, @NonNull ImageView imgClose, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.imgClose = imgClose;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiBottomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiBottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, which would otherwise return parent
    // rather than the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_bottom_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiBottomDialog2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding that view's id. If img_close and iv_cover
    // are both absent, the message names img_close, because it is checked first.
    missingId: {
      id = R.id.img_btn;
      // The generic lookup result is cast to ImageView on assignment, so a view of another type
      // under this id throws ClassCastException, not the missing-view error.
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Runs only after all three views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new LayoutAiBottomDialog2Binding((ConstraintLayout) rootView, imgBtn, imgClose,
          ivCover);
    }
    // getResourceName yields the full package:type/entry name that is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
