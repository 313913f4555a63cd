/*
 * Binds the float view layout, whose root is a TMUIRoundFrameLayout holding a close image. inflate
 * builds the tree and passes it to bind, which needs only the iv_close child and throws if it is
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;

public final class CompanyActivityFloatViewBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  private CompanyActivityFloatViewBinding(@NonNull TMUIRoundFrameLayout rootView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public TMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityFloatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must actually be a TMUIRoundFrameLayout or this cast throws ClassCastException.
      return new CompanyActivityFloatViewBinding((TMUIRoundFrameLayout) rootView, ivClose);
    }
    // When iv_close is missing, id still holds it and the message names package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
