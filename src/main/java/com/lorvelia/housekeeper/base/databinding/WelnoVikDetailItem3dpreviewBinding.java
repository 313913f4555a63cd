/*
 * Binds the house_case_detail_item_3dpreview layout to typed fields: its ConstraintLayout root,
 * exposed both through getRoot and as idHeadContent, and two ImageViews. inflate builds the layout
 * and passes the root to bind. bind takes the header directly from the root, then looks up the two
 * images by id and throws a NullPointerException naming whichever is absent first.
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

public final class WelnoVikDetailItem3dpreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root itself instead of searching, because
   * the id lookup examines the root's descendants, not the root.
   */
  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img3dFlag;

  private WelnoVikDetailItem3dpreviewBinding(@NonNull ConstraintLayout rootView,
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
  public static WelnoVikDetailItem3dpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItem3dpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.house_case_detail_item_3dpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItem3dpreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup and outside the break path, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      // img is checked before img_3d_flag. The first one not found breaks out with id set to it.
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

      return new WelnoVikDetailItem3dpreviewBinding((ConstraintLayout) rootView, idHeadContent, img,
          img3dFlag);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
