/*
 * Binds the pk_tab_layout_pk_logo layout, a FrameLayout root with three ImageView children, to the
 * imgLeftWhite, imgLogo and imgRightWhite fields. The inflate overloads inflate the layout and
 * delegate to bind. bind searches the three ids in the order left, logo, right and constructs the
 * binding only after all three are found. The first one missing stops the search and is reported
 * by its resource name in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PkTabLayoutPkLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLeftWhite;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRightWhite;

  private PkTabLayoutPkLogoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLeftWhite,
      @NonNull ImageView imgLogo, @NonNull ImageView imgRightWhite) {
    this.rootView = rootView;
    this.imgLeftWhite = imgLeftWhite;
    this.imgLogo = imgLogo;
    this.imgRightWhite = imgRightWhite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkTabLayoutPkLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkTabLayoutPkLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_tab_layout_pk_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkTabLayoutPkLogoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Example: with img_left_white and img_logo present but img_right_white absent, the third
    // check breaks out with id set to R.id.img_right_white, and the exception message ends with
    // that id's resource name.
    missingId: {
      id = R.id.img_left_white;
      ImageView imgLeftWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftWhite == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_right_white;
      ImageView imgRightWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgRightWhite == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a FrameLayout for
      // this cast.
      return new PkTabLayoutPkLogoBinding((FrameLayout) rootView, imgLeftWhite, imgLogo,
          imgRightWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
