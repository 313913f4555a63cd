/*
 * Wraps one company_dialog_rank_item row: a root ConstraintLayout with a head image and two text
 * views. Rows come either from inflate, which always ends in bind, or from bind applied to an
 * already inflated view. Construction happens only after all three children are found.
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

public final class CompanyDialogRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemName;

  private CompanyDialogRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDesc, @NonNull ImageView itemHead, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemHead = itemHead;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialogRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row detached with no parent layout params; attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; false keeps the inflater from adding the
    // row, since the step below decides that.
    View root = inflater.inflate(R.layout.company_dialog_rank_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogRankItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the constructor below; id then names the child whose lookup returned null.
    missingId: {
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

      // Only reachable with all three children found; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new CompanyDialogRankItemBinding((ConstraintLayout) rootView, itemDesc, itemHead,
          itemName);
    }
    // For example, if item_head is missing, id stays R.id.item_head, item_name is never checked
    // and the message ends in "id/item_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
