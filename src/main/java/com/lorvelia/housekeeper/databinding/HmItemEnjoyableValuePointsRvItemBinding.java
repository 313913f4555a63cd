/*
 * Binds the hm_item_enjoyable_value_points_rv_item layout, a ConstraintLayout root holding two
 * cover images, an icon, a select image, three status images and a title text view. inflate builds
 * the tree and passes it to bind, which casts the root first and then resolves the eight children
 * in a fixed order. The first missing child ends the lookups with a NullPointerException carrying
 * its resource name; otherwise the private constructor stores every reference in a final field.
 * consRoot and rootView end up as the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemEnjoyableValuePointsRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView itemCover1;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final ImageView itemStatusDonging;

  @NonNull
  public final ImageView itemStatusError;

  @NonNull
  public final ImageView itemStatusNonCreate;

  @NonNull
  public final TextView itemTitle;

  private HmItemEnjoyableValuePointsRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView itemCover,
      @NonNull ImageView itemCover1, @NonNull ImageView itemIcon, @NonNull ImageView itemSelect,
      @NonNull ImageView itemStatusDonging, @NonNull ImageView itemStatusError,
      @NonNull ImageView itemStatusNonCreate, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.itemCover = itemCover;
    this.itemCover1 = itemCover1;
    this.itemIcon = itemIcon;
    this.itemSelect = itemSelect;
    this.itemStatusDonging = itemStatusDonging;
    this.itemStatusError = itemStatusError;
    this.itemStatusNonCreate = itemStatusNonCreate;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemEnjoyableValuePointsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no parent-derived layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemEnjoyableValuePointsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; addView does it instead when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.hm_item_enjoyable_value_points_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemEnjoyableValuePointsRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block keeps id at the failed lookup; for example, with item_select and
    // item_title both absent, the block exits at the fourth check and reports item_select only.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when children are also missing.
      final ConstraintLayout consRoot = (ConstraintLayout) rootView;

      id = R.id.item_cover;
      // findChildViewById searches below the root, not the root itself, which is why the root is
      // taken by cast above.
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_cover1;
      ImageView itemCover1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCover1 == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // The three status images are resolved in the order donging, error, non_create; if several
      // are missing, only the first is named.
      id = R.id.item_status_donging;
      ImageView itemStatusDonging = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusDonging == null) {
        break missingId;
      }

      id = R.id.item_status_error;
      ImageView itemStatusError = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusError == null) {
        break missingId;
      }

      id = R.id.item_status_non_create;
      ImageView itemStatusNonCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusNonCreate == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in consRoot.
      return new HmItemEnjoyableValuePointsRvItemBinding((ConstraintLayout) rootView, consRoot,
          itemCover, itemCover1, itemIcon, itemSelect, itemStatusDonging, itemStatusError,
          itemStatusNonCreate, itemTitle);
    }
    // Resolves the failed int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
