/*
 * Binds four ImageViews of the subjct_detail_list_head resource under a LinearLayout root. Either
 * inflate method creates that layout and hands the root to bind. bind looks up the images in a
 * fixed order (img_pyq, img_qq, img_weixin, img_xinlan) and stops at the first one missing. It
 * calls the private constructor only when all four are found, so a returned binding never holds a
 * null image field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class SubjctDetailListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPyq;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final ImageView imgXinlan;

  private SubjctDetailListHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPyq,
      @NonNull ImageView imgQq, @NonNull ImageView imgWeixin, @NonNull ImageView imgXinlan) {
    this.rootView = rootView;
    this.imgPyq = imgPyq;
    this.imgQq = imgQq;
    this.imgWeixin = imgWeixin;
    this.imgXinlan = imgXinlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjctDetailListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjctDetailListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point, and attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subjct_detail_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjctDetailListHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_pyq;
      ImageView imgPyq = ViewBindings.findChildViewById(rootView, id);
      if (imgPyq == null) {
        break missingId;
      }

      id = R.id.img_qq;
      ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = R.id.img_weixin;
      ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixin == null) {
        break missingId;
      }

      id = R.id.img_xinlan;
      ImageView imgXinlan = ViewBindings.findChildViewById(rootView, id);
      if (imgXinlan == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of another type throws
      // ClassCastException at this step.
      return new SubjctDetailListHeadBinding((LinearLayout) rootView, imgPyq, imgQq, imgWeixin,
          imgXinlan);
    }
    // Example: if img_qq and img_xinlan are both absent, the search stops at img_qq, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
