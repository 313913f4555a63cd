/*
 * Gives typed access to a row with an image and three text views for description, name and price,
 * from the ugc_pic_detial_item_child_good layout. The inflate methods create the view tree and
 * hand it to bind, which can also be called on an existing tree. bind resolves the four children
 * by id one after another and throws on the first one it cannot find, so a constructed binding
 * holds no null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPicDetialItemChildGoodBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoodAvatar;

  @NonNull
  public final TMUIPingFangRegularTextView tvGoodDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvGoodName;

  @NonNull
  public final TMUIPingFangRegularTextView tvGoodPrice;

  private UgcPicDetialItemChildGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoodAvatar, @NonNull TMUIPingFangRegularTextView tvGoodDesc,
      @NonNull TMUIPingFangMediumTextView tvGoodName,
      @NonNull TMUIPingFangRegularTextView tvGoodPrice) {
    this.rootView = rootView;
    this.ivGoodAvatar = ivGoodAvatar;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetialItemChildGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container to build layout params from, and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetialItemChildGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here because false is passed; the parent only supplies layout
    // params, and the addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_pic_detial_item_child_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetialItemChildGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each search so that after a break it names the view that was absent;
    // with the first three found and tv_good_price missing, the message is built from
    // R.id.tv_good_price.
    missingId: {
      id = R.id.iv_good_avatar;
      AppCompatImageView ivGoodAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodAvatar == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TMUIPingFangRegularTextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TMUIPingFangMediumTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TMUIPingFangRegularTextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      return new UgcPicDetialItemChildGoodBinding((ConstraintLayout) rootView, ivGoodAvatar,
          tvGoodDesc, tvGoodName, tvGoodPrice);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
