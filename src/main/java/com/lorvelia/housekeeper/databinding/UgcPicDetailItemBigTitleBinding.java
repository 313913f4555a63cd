/*
 * Binds the ugc_pic_detail_item_big_title layout. Its ConstraintLayout root is exposed both as
 * rootView through getRoot and as bgItemTitle, and its one required child is a
 * TMUIPingFangMediumTextView. bind checks that child and either returns the holder or throws with
 * the child's resource name.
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
import com.lorvelia.housekeeper.R;

public final class UgcPicDetailItemBigTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than a child, so changing its layout params or
   * background changes the whole item.
   */
  @NonNull
  public final ConstraintLayout bgItemTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvItemTitle;

  private UgcPicDetailItemBigTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgItemTitle, @NonNull TMUIPingFangMediumTextView tvItemTitle) {
    this.rootView = rootView;
    this.bgItemTitle = bgItemTitle;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemBigTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailItemBigTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_big_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemBigTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      ConstraintLayout bgItemTitle = (ConstraintLayout) rootView;

      id = R.id.tv_item_title;
      // The search runs beneath the root; a null result means no view there has tv_item_title, and
      // control jumps to the error path.
      TMUIPingFangMediumTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new UgcPicDetailItemBigTitleBinding((ConstraintLayout) rootView, bgItemTitle,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
