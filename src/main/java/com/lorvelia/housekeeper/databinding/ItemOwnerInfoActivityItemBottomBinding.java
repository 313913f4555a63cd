/*
 * Holds the three views of the item_owner_info_activity_item_bottom layout under a LinearLayout
 * root: two TCustomPingFangRegularTextView text fields and a cover ImageView. inflate creates the
 * hierarchy and always finishes by calling bind. bind resolves each child by ID and passes the
 * results to the private constructor, so every instance has all fields non-null. The holder keeps
 * no other state, and its fields are set once.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemOwnerInfoActivityItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView itemOwnerInfoActivityItemContentTv;

  @NonNull
  public final ImageView itemOwnerInfoActivityItemCoverIv;

  @NonNull
  public final TCustomPingFangRegularTextView itemOwnerInfoActivityItemTitle;

  private ItemOwnerInfoActivityItemBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView itemOwnerInfoActivityItemContentTv,
      @NonNull ImageView itemOwnerInfoActivityItemCoverIv,
      @NonNull TCustomPingFangRegularTextView itemOwnerInfoActivityItemTitle) {
    this.rootView = rootView;
    this.itemOwnerInfoActivityItemContentTv = itemOwnerInfoActivityItemContentTv;
    this.itemOwnerInfoActivityItemCoverIv = itemOwnerInfoActivityItemCoverIv;
    this.itemOwnerInfoActivityItemTitle = itemOwnerInfoActivityItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerInfoActivityItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerInfoActivityItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, this returns a detached root whose layout parameters
    // fit that parent, leaving the caller to add it.
    View root = inflater.inflate(R.layout.item_owner_info_activity_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerInfoActivityItemBottomBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The order of lookups decides which missing view is reported: content text first, then
      // cover image, then title.
      missingId = "itemOwnerInfoActivityItemContentTv";
      TCustomPingFangRegularTextView itemOwnerInfoActivityItemContentTv =
          rootView.findViewById(R.id.item_owner_info_activity_item_content_tv);
      if (itemOwnerInfoActivityItemContentTv == null) {
        break missingId;
      }

      missingId = "itemOwnerInfoActivityItemCoverIv";
      ImageView itemOwnerInfoActivityItemCoverIv =
          rootView.findViewById(R.id.item_owner_info_activity_item_cover_iv);
      if (itemOwnerInfoActivityItemCoverIv == null) {
        break missingId;
      }

      missingId = "itemOwnerInfoActivityItemTitle";
      TCustomPingFangRegularTextView itemOwnerInfoActivityItemTitle =
          rootView.findViewById(R.id.item_owner_info_activity_item_title);
      if (itemOwnerInfoActivityItemTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout ties the holder to a layout whose root is a LinearLayout; any
      // other root type fails here with ClassCastException.
      return new ItemOwnerInfoActivityItemBottomBinding((LinearLayout) rootView,
          itemOwnerInfoActivityItemContentTv, itemOwnerInfoActivityItemCoverIv,
          itemOwnerInfoActivityItemTitle);
    }
    // Reached only through a break, so missingId holds the field name of the first view not found.
    // For example, it reads itemOwnerInfoActivityItemCoverIv when only the cover image is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
