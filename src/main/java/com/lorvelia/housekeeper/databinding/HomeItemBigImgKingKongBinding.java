/*
 * Binds the home_item_big_img_king_kong layout, a ConstraintLayout holding a cover image and a
 * medium-weight title text. The inflate overloads create the view tree and hand it to bind. bind
 * resolves the image first and then the title, and throws on the first one absent, naming its
 * resource. Otherwise it returns a holder whose fields are all non-null.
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

public final class HomeItemBigImgKingKongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  private HomeItemBigImgKingKongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull TCustomPingFangMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBigImgKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the caller is responsible for adding the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBigImgKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When the flag is true, the code below adds the root, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.home_item_big_img_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBigImgKingKongBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // id tracks the current lookup so a break leaves it naming the view that was absent. Example:
    // if img_cover is missing, txt_title is never looked up and the error names img_cover.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, and throws ClassCastException for a
      // non-ConstraintLayout root.
      return new HomeItemBigImgKingKongBinding((ConstraintLayout) rootView, imgCover, txtTitle);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
