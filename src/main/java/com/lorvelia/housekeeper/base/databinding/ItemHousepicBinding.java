/*
 * Binds the house-picture item layout item_housepic, rooted at a LinearLayout, to its image, an
 * added-layout container and a title. bind sets houseRoot from the root by cast, then requires
 * each of the other three views to be found by id. A missing one ends binding with a
 * NullPointerException naming it. Inflating through either overload ends in the same bind call, so
 * every binding has all fields set.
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

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.base.R;

public final class ItemHousepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so houseRoot and rootView are one object.
   */
  @NonNull
  public final LinearLayout houseRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TMUIRelativeLayout tlvAddlayout;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  private ItemHousepicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout houseRoot,
      @NonNull ImageView ivImg, @NonNull TMUIRelativeLayout tlvAddlayout,
      @NonNull TMUIPingFangTextView tvTitle) {
    this.rootView = rootView;
    this.houseRoot = houseRoot;
    this.ivImg = ivImg;
    this.tlvAddlayout = tlvAddlayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root; a true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_housepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousepicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup or null check, but it must be a LinearLayout for this cast.
      LinearLayout houseRoot = (LinearLayout) rootView;

      // Each failed lookup breaks out with id still set to it; if both tlv_addlayout and tv_title
      // are absent, tlv_addlayout is the one reported.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tlv_addlayout;
      TMUIRelativeLayout tlvAddlayout = ViewBindings.findChildViewById(rootView, id);
      if (tlvAddlayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; houseRoot repeats the root.
      return new ItemHousepicBinding((LinearLayout) rootView, houseRoot, ivImg, tlvAddlayout,
          tvTitle);
    }
    // Resource name of the failed id, shown in the exception instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
