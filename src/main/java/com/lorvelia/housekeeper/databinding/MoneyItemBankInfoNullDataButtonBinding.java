/*
 * Gives typed access to the money_item_bank_info_null_data_button layout: its ConstraintLayout
 * root, an add-card ImageView and a background view. inflate builds the tree and passes its root
 * to bind, which resolves the two children by id and throws a NullPointerException naming the
 * first one not found.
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

public final class MoneyItemBankInfoNullDataButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself; bind assigns it from rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout consCardContent;

  @NonNull
  public final ImageView imgAddCard;

  @NonNull
  public final View viewBg;

  private MoneyItemBankInfoNullDataButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCardContent, @NonNull ImageView imgAddCard,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.consCardContent = consCardContent;
    this.imgAddCard = imgAddCard;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBankInfoNullDataButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemBankInfoNullDataButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards so the view passed
    // to bind is the layout root.
    View root = inflater.inflate(R.layout.money_item_bank_info_null_data_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyItemBankInfoNullDataButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout consCardContent = (ConstraintLayout) rootView;

      // img_add_card is checked before view_bg, so if both are absent the message names
      // img_add_card.
      id = R.id.img_add_card;
      ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView and consCardContent are the same object, passed twice.
      return new MoneyItemBankInfoNullDataButtonBinding((ConstraintLayout) rootView, consCardContent,
          imgAddCard, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
