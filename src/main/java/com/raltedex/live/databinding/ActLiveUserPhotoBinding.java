/*
 * Binds the act_live_user_photo layout to typed final fields: a LinearLayout root holding two
 * ImageViews and two TextViews. Either inflate method builds the tree and passes its root to bind.
 * bind looks up the four views by id in field order and only then calls the private constructor,
 * so every field of a returned binding is non-null. The first view not found stops the lookups and
 * is named in a NullPointerException.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvPhotoAblum;

  @NonNull
  public final TextView tvTabePhoto;

  private ActLiveUserPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeadImg, @NonNull TextView tvPhotoAblum, @NonNull TextView tvTabePhoto) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadImg = ivHeadImg;
    this.tvPhotoAblum = tvPhotoAblum;
    this.tvTabePhoto = tvTabePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root. The manual addView afterwards
    // attaches it when asked for, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingId;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        missingId = "ivHeadImg";
        break missingId;
      }

      // Field names follow the layout ids as spelled. Changing an id in the layout means changing
      // the R.id constant, the local, the field and the missingId string here together.
      id = R.id.tv_photo_ablum;
      TextView tvPhotoAblum = rootView.findViewById(id);
      if (tvPhotoAblum == null) {
        missingId = "tvPhotoAblum";
        break missingId;
      }

      id = R.id.tv_tabe_photo;
      TextView tvTabePhoto = rootView.findViewById(id);
      if (tvTabePhoto == null) {
        missingId = "tvTabePhoto";
        break missingId;
      }

      // The LinearLayout cast requires the layout's root to be a LinearLayout, or bind throws
      // ClassCastException after all four lookups have succeeded.
      return new ActLiveUserPhotoBinding((LinearLayout) rootView, ivBack, ivHeadImg, tvPhotoAblum,
          tvTabePhoto);
    }
    // For example, if only tv_tabe_photo is absent, three lookups succeed and the message ends
    // with tvTabePhoto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
