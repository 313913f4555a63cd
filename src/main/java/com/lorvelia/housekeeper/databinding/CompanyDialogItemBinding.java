/*
 * Wraps an inflated company_dialog_item layout by holding its root ConstraintLayout and six child
 * views as final fields: two images, three texts and a TMUIRatingBar. Callers can go through
 * inflate, which creates the view tree and passes it to bind, or they can hand an existing view
 * straight to bind. Either way, bind resolves every child by id before it builds the object, so no
 * instance can exist with a child missing.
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

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;

public final class CompanyDialogItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TMUIRatingBar star;

  @NonNull
  public final TextView starNum;

  private CompanyDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView itemDesc, @NonNull ImageView itemHead, @NonNull TextView itemName,
      @NonNull TMUIRatingBar star, @NonNull TextView starNum) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.itemDesc = itemDesc;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.star = star;
    this.starNum = starNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated tree detached and without parent layout params,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; false stops
    // the inflater from attaching, because the attach step below does it.
    View root = inflater.inflate(R.layout.company_dialog_item, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the constructor and leaves id holding the lookup
    // that failed.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_head;
      ImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.star;
      TMUIRatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star_num;
      TextView starNum = ViewBindings.findChildViewById(rootView, id);
      if (starNum == null) {
        break missingId;
      }

      // Reached only after all six lookups return a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CompanyDialogItemBinding((ConstraintLayout) rootView, imgBg, itemDesc, itemHead,
          itemName, star, starNum);
    }
    // For example, if only star is absent, the first four lookups succeed, id stays R.id.star and
    // the message ends in "id/star".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
