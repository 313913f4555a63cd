/*
 * Binds an item layout holding two image views and a title text view, giving callers typed,
 * non-null references to them. The inflate overloads attach the root to the parent only on request
 * and then delegate to bind. bind checks the children in a fixed order, img_1, img_2, then
 * txt_title, and builds the instance once all three are found.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class NhItemNpsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TCustomPingFangRegularTextView txtTitle;

  private NhItemNpsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TCustomPingFangRegularTextView txtTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhItemNpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhItemNpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_item_nps_layout, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly;
    // the one-argument overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhItemNpsLayoutBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id, reported if that view is missing
      int id;
      // Each failed lookup breaks out of this block with id still set to that view's id; for
      // example, if img_2 is absent, id holds R.id.img_2, txt_title is never looked up, and the
      // exception below names img_2.
      missingId: {
        id = R.id.img_1;
        ImageView img1 = ViewBindings.findChildViewById(rootView, id);
        if (img1 == null) {
          break missingId;
        }

        id = R.id.img_2;
        ImageView img2 = ViewBindings.findChildViewById(rootView, id);
        if (img2 == null) {
          break missingId;
        }

        id = R.id.txt_title;
        TCustomPingFangRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        return new NhItemNpsLayoutBinding((ConstraintLayout) rootView, img1, img2, txtTitle);
      }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
