/*
 * Binds the house_case_detail_item_preview layout, a ConstraintLayout root holding two ImageViews,
 * img and img3dFlag. The inflate overloads build the tree and pass its root to bind. bind casts
 * the root, looks up both images by id, and returns a binding only if both exist; a missing one
 * ends bind with a NullPointerException naming its id.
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

public final class WelnoVikDetailItemPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img3dFlag;

  private WelnoVikDetailItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idHeadContent, @NonNull ImageView img,
      @NonNull ImageView img3dFlag) {
    this.rootView = rootView;
    this.idHeadContent = idHeadContent;
    this.img = img;
    this.img3dFlag = img3dFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attaching is left to the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.house_case_detail_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup and needs no id, so a root of the wrong type throws
      // ClassCastException before img is searched for.
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_3d_flag;
      ImageView img3dFlag = ViewBindings.findChildViewById(rootView, id);
      if (img3dFlag == null) {
        break missingId;
      }

      return new WelnoVikDetailItemPreviewBinding((ConstraintLayout) rootView, idHeadContent, img,
          img3dFlag);
    }
    // id holds img or img_3d_flag, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
