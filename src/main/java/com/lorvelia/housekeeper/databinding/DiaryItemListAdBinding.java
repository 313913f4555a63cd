/*
 * Binds the diary list ad layout, giving typed access to its three pictures, their container, the
 * title and description texts, and a nested binding for the included ad flag. Inflation ends in
 * bind, which walks the children by id in a fixed order and throws on the first one absent. The
 * root is exposed twice, through getRoot and through adRootLayout, and both are the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class DiaryItemListAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it from the root itself rather than from a lookup, so it
   * can never be the reason bind fails.
   */
  @NonNull
  public final ConstraintLayout adRootLayout;

  @NonNull
  public final TFixWidthImageView pic1;

  @NonNull
  public final TFixWidthImageView pic2;

  @NonNull
  public final TFixWidthImageView pic3;

  @NonNull
  public final LinearLayoutCompat picLayout;

  @NonNull
  public final BaseUiAdFlagBinding tvAdSymbol;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private DiaryItemListAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRootLayout, @NonNull TFixWidthImageView pic1,
      @NonNull TFixWidthImageView pic2, @NonNull TFixWidthImageView pic3,
      @NonNull LinearLayoutCompat picLayout, @NonNull BaseUiAdFlagBinding tvAdSymbol,
      @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.adRootLayout = adRootLayout;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.picLayout = picLayout;
    this.tvAdSymbol = tvAdSymbol;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, which bind needs. The parent only
    // supplies layout params, and addView attaches the root afterwards on request.
    View root = inflater.inflate(R.layout.diary_item_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemListAdBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with a ClassCastException before missing children are checked.
      ConstraintLayout adRootLayout = (ConstraintLayout) rootView;

      id = R.id.pic_1;
      TFixWidthImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic_2;
      TFixWidthImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic_3;
      TFixWidthImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      LinearLayoutCompat picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_symbol;
      View tvAdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSymbol == null) {
        break missingId;
      }
      // The view found under tv_ad_symbol is the root of an included layout. It is handed to
      // BaseUiAdFlagBinding.bind to build the nested binding stored in tvAdSymbol.
      BaseUiAdFlagBinding binding_tvAdSymbol = BaseUiAdFlagBinding.bind(tvAdSymbol);

      id = R.id.tv_desc;
      TCustomPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DiaryItemListAdBinding((ConstraintLayout) rootView, adRootLayout, pic1, pic2, pic3,
          picLayout, binding_tvAdSymbol, tvDesc, tvTitle);
    }
    // Example: if pic_2 is missing, the break leaves id at pic_2, so the message names pic_2 and
    // nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
