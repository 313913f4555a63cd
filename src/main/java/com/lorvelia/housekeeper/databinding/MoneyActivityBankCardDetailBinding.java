/*
 * Binds the money_activity_bank_card_detail layout, which has a LinearLayout root, to three
 * ImageView fields and three custom text view fields. inflate creates the tree and calls bind.
 * bind looks up each view by id in field order and builds the binding only after all six are
 * found; otherwise it throws NullPointerException naming the first absent id. Every field is final
 * and is set once by the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyActivityBankCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The remove text uses the regular text view class, while the card number and title use the
   * medium one. Each field's type must match the class the layout declares under that id.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvCardRemove;

  @NonNull
  public final TCustomPingFangMediumTextView txtCardNum;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  private MoneyActivityBankCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgContent, @NonNull ImageView imgIcon,
      @NonNull TCustomPingFangRegularTextView tvCardRemove,
      @NonNull TCustomPingFangMediumTextView txtCardNum,
      @NonNull TCustomPingFangMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgContent = imgContent;
    this.imgIcon = imgIcon;
    this.tvCardRemove = tvCardRemove;
    this.txtCardNum = txtCardNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, so its layout attributes that
    // depend on a parent are not applied, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_activity_bank_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityBankCardDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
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

      id = R.id.tv_card_remove;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException here rather than reaching the missing-id path.
      TCustomPingFangRegularTextView tvCardRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRemove == null) {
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

      // All six lookups succeeded. The root is cast to LinearLayout, matching getRoot's return
      // type.
      return new MoneyActivityBankCardDetailBinding((LinearLayout) rootView, imgBg, imgContent,
          imgIcon, tvCardRemove, txtCardNum, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
