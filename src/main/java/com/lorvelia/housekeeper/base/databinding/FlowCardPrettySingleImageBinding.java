/*
 * Inflates flow_card_pretty_single_image and keeps its ConstraintLayout root and the one
 * AppCompatImageView inside it. Both inflate overloads build the tree and pass it to bind, which
 * looks the image up below the root and throws if it is absent, so the public field is never null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class FlowCardPrettySingleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView prettySingleImg;

  private FlowCardPrettySingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView prettySingleImg) {
    this.rootView = rootView;
    this.prettySingleImg = prettySingleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardPrettySingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardPrettySingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root for bind, while parent still supplies
    // layout params; attaching happens on the next line when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flow_card_pretty_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardPrettySingleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pretty_single_img;
      AppCompatImageView prettySingleImg = ViewBindings.findChildViewById(rootView, id);
      if (prettySingleImg == null) {
        break missingId;
      }

      return new FlowCardPrettySingleImageBinding((ConstraintLayout) rootView, prettySingleImg);
    }
    // Reached only when the lookup fails; id still holds pretty_single_img, whose resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
