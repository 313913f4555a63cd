/*
 * Binds the multipleselectimgbig_item layout: a RelativeLayout root holding two ImageViews, delte
 * and mbigimg. Both inflate overloads create the layout and then call bind. bind resolves delte
 * first and mbigimg second, and returns the holder only when both exist. Otherwise it throws a
 * NullPointerException that names the id it could not find.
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

public final class MultipleselectimgbigItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delte;

  @NonNull
  public final ImageView mbigimg;

  private MultipleselectimgbigItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delte, @NonNull ImageView mbigimg) {
    this.rootView = rootView;
    this.delte = delte;
    this.mbigimg = mbigimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleselectimgbigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the view comes back detached and gets
    // LayoutParams only when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleselectimgbigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multipleselectimgbig_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleselectimgbigItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps its value after break. For example, if delte is found but mbigimg is not, id equals
    // R.id.mbigimg when the message is built, so the exception names mbigimg.
    missingId: {
      id = R.id.delte;
      ImageView delte = ViewBindings.findChildViewById(rootView, id);
      if (delte == null) {
        break missingId;
      }

      id = R.id.mbigimg;
      ImageView mbigimg = ViewBindings.findChildViewById(rootView, id);
      if (mbigimg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed. A root of another type
      // throws ClassCastException here.
      return new MultipleselectimgbigItemBinding((RelativeLayout) rootView, delte, mbigimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
