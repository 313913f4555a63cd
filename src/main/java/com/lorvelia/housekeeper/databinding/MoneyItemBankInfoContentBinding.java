/*
 * Gives typed access to the seven views of the money_item_bank_info_content layout. bind checks
 * each required child in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names its resource. inflate builds the layout and hands its root to
 * bind. The binding only holds references and sets no data on the views.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class MoneyItemBankInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final ConstraintLayout consCardInfo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TCustomPingFangMediumTextView txtCardNum;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final View viewMargin;

  private MoneyItemBankInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCardInfo, @NonNull ImageView imgBg,
      @NonNull ImageView imgContent, @NonNull ImageView imgIcon,
      @NonNull TCustomPingFangMediumTextView txtCardNum,
      @NonNull TCustomPingFangMediumTextView txtTitle, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.consCardInfo = consCardInfo;
    this.imgBg = imgBg;
    this.imgContent = imgContent;
    this.imgIcon = imgIcon;
    this.txtCardNum = txtCardNum;
    this.txtTitle = txtTitle;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBankInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemBankInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the root is added by hand below so the inflater returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.money_item_bank_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyItemBankInfoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as consCardInfo, so it is never looked up and never reported as
      // absent.
      ConstraintLayout consCardInfo = (ConstraintLayout) rootView;

      // Each lookup sets id first, so on a break id is the one that failed; for example, if
      // img_icon is absent, imgBg and imgContent were found and the message names img_icon.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_card_num;
      TCustomPingFangMediumTextView txtCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNum == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_margin;
      // Typed as plain View, so any view type with this id passes.
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new MoneyItemBankInfoContentBinding((ConstraintLayout) rootView, consCardInfo, imgBg,
          imgContent, imgIcon, txtCardNum, txtTitle, viewMargin);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
