/*
 * Gives typed access to a row made of an avatar and two text views, all taken from the
 * ugc_pic_detial_item_child_brand layout. Both inflate methods build the view tree and pass it to
 * bind, which callers may also use on a tree they already have. bind looks up the three children
 * by id in a fixed order and either builds the binding or throws, so an instance exists only when
 * every field has been found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class UgcPicDetialItemChildBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final THeadView ivBrandAvatar;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvBrandName;

  /**
   * Private, so bind is the only way an instance is made, and only after each child has been
   * found.
   */
  private UgcPicDetialItemChildBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull THeadView ivBrandAvatar, @NonNull TMUIPingFangRegularTextView tvBrandDesc,
      @NonNull TMUIPingFangMediumTextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrandAvatar = ivBrandAvatar;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetialItemChildBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetialItemChildBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params for the
    // root from that container without adding it; adding, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.ugc_pic_detial_item_child_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetialItemChildBrandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing; for example, with the avatar found but tv_brand_desc absent, id holds
    // R.id.tv_brand_desc when control reaches the throw.
    missingId: {
      id = R.id.iv_brand_avatar;
      THeadView ivBrandAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandAvatar == null) {
        break missingId;
      }

      id = R.id.tv_brand_desc;
      TMUIPingFangRegularTextView tvBrandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TMUIPingFangMediumTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new UgcPicDetialItemChildBrandBinding((ConstraintLayout) rootView, ivBrandAvatar,
          tvBrandDesc, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
