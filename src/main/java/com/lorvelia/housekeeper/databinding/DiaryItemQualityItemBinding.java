/*
 * Wraps a view inflated from the diary_item_quality_item layout, holding the root LinearLayout and
 * three text views found by id inside it. Callers either call inflate, which hands the new root to
 * bind, or call bind on a view they already have. Both paths end in bind, which looks up each
 * child once and keeps the reference in a final field, so later access needs no further lookups.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemQualityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView itemNotice;

  @NonNull
  public final TCustomPingFangRegularTextView itemPass;

  @NonNull
  public final TCustomPingFangRegularTextView itemTitle;

  private DiaryItemQualityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView itemNotice,
      @NonNull TCustomPingFangRegularTextView itemPass,
      @NonNull TCustomPingFangRegularTextView itemTitle) {
    this.rootView = rootView;
    this.itemNotice = itemNotice;
    this.itemPass = itemPass;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, so bind gets the view whose children it searches. Parent still supplies the layout
    // params, and the optional add happens afterwards. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.diary_item_quality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemQualityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in a fixed order and the first missing one is reported. If both item_pass
    // and item_title are absent, the message names item_pass.
    missingId: {
      id = R.id.item_notice;
      TCustomPingFangRegularTextView itemNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemNotice == null) {
        break missingId;
      }

      id = R.id.item_pass;
      TCustomPingFangRegularTextView itemPass = ViewBindings.findChildViewById(rootView, id);
      if (itemPass == null) {
        break missingId;
      }

      id = R.id.item_title;
      TCustomPingFangRegularTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, whereas a missing
      // child yields the NullPointerException below.
      return new DiaryItemQualityItemBinding((LinearLayout) rootView, itemNotice, itemPass,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
