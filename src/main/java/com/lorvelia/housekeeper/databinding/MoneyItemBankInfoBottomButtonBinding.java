/*
 * Holds the single ImageView of the money_item_bank_info_bottom_button layout, whose root is a
 * ConstraintLayout; inflate builds the view tree and bind looks the child up by id, failing at
 * once if it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MoneyItemBankInfoBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddCard;

  private MoneyItemBankInfoBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddCard) {
    this.rootView = rootView;
    this.imgAddCard = imgAddCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBankInfoBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemBankInfoBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.money_item_bank_info_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyItemBankInfoBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.img_add_card;
      ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      // Casts the root; a root of another type fails here with ClassCastException.
      return new MoneyItemBankInfoBottomButtonBinding((ConstraintLayout) rootView, imgAddCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
