/*
 * Gives typed access to the item-view layout: a cover image, a title and a content text view under
 * a ConstraintLayout root. inflate inflates the layout detached, attaches it to parent when asked,
 * and passes the root to bind, which resolves img_cover, txt_content and txt_title in that order.
 * Any lookup that returns null ends bind with a NullPointerException naming that id. The image
 * field is the root itself, not a child.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class WelnoVikDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance that getRoot returns; bind fills it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TCustomPingFangLightTextView txtContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  private WelnoVikDetailItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout image, @NonNull ImageView imgCover,
      @NonNull TCustomPingFangLightTextView txtContent,
      @NonNull TCustomPingFangMediumTextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imgCover = imgCover;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding the view afterwards keeps bind operating on the
   * layout root; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static WelnoVikDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout image = (ConstraintLayout) rootView;

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TCustomPingFangLightTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new WelnoVikDetailItemViewBinding((ConstraintLayout) rootView, image, imgCover,
          txtContent, txtTitle);
    }
    // Reached only after a break; an absent txt_title, for instance, yields a message ending in
    // id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
