/*
 * Binds the AI house-picture item layout item_housepic_ai, rooted at a LinearLayout, to its image,
 * an added-layout container and a title. bind takes houseRoot straight from the root, then looks
 * up the three remaining views by id and throws a NullPointerException naming the first absent
 * one. Both inflate overloads end in bind, so a binding exists only with every field filled.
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

public final class ItemHousepicAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout houseRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TMUIRelativeLayout tlvAddlayout;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  private ItemHousepicAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout houseRoot,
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
  public static ItemHousepicAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousepicAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root, not the parent, is returned; it is added to the
    // parent by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_housepic_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousepicAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Needs no null check because it is the root itself; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout houseRoot = (LinearLayout) rootView;

      // From here on, a failed lookup leaves id at that view's id, so the exception names the
      // first missing view among iv_img, tlv_addlayout and tv_title.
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

      // The root is passed twice, once as rootView and once as houseRoot.
      return new ItemHousepicAiBinding((LinearLayout) rootView, houseRoot, ivImg, tlvAddlayout,
          tvTitle);
    }
    // Converts the failed id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
