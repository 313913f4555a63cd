/*
 * Binds a layout whose ConstraintLayout root holds one text view with id tv_item_title. The root
 * is exposed both by getRoot and as the public bgItemTitle field, which are the same object. Both
 * inflate methods end in bind. bind casts the root first, then resolves tv_item_title and throws a
 * NullPointerException with its resource name when it is absent.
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

public final class UgcPicDetailItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout bgItemTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvItemTitle;

  private UgcPicDetailItemTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static UgcPicDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static UgcPicDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemTitleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // even when tv_item_title exists.
      ConstraintLayout bgItemTitle = (ConstraintLayout) rootView;

      id = R.id.tv_item_title;
      TMUIPingFangMediumTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new UgcPicDetailItemTitleBinding((ConstraintLayout) rootView, bgItemTitle,
          tvItemTitle);
    }
    // Only tv_item_title can be named here, since it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
