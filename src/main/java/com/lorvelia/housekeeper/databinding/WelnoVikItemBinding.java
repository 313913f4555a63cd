/*
 * Holds the ten child views of the house_case_item layout under a LinearLayout root: six
 * ImageViews, three TCustomTypefaceTextView fields and a TCustomPingFangMediumTextView title. Each
 * inflate overload creates the hierarchy and returns bind's result. bind resolves all ten children
 * by ID before calling the private constructor, so a holder either exists with every field set or
 * is never created. The fields are final, so a holder stays tied to the hierarchy it was built
 * from, and binding another row needs another holder.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class WelnoVikItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCasePic1;

  @NonNull
  public final ImageView ivCasePic2;

  @NonNull
  public final ImageView ivCasePic3;

  @NonNull
  public final ImageView ivCasePicBig;

  @NonNull
  public final ImageView ivDesignerHead;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TCustomTypefaceTextView tvDesignerName;

  @NonNull
  public final TCustomTypefaceTextView tvHouseInfo;

  @NonNull
  public final TCustomTypefaceTextView tvHouseInfo2;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  /**
   * Takes the children in the same order as the fields and stores them unchanged; bind passes them
   * in that order.
   */
  private WelnoVikItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCasePic1,
      @NonNull ImageView ivCasePic2, @NonNull ImageView ivCasePic3, @NonNull ImageView ivCasePicBig,
      @NonNull ImageView ivDesignerHead, @NonNull ImageView ivRecommend,
      @NonNull TCustomTypefaceTextView tvDesignerName, @NonNull TCustomTypefaceTextView tvHouseInfo,
      @NonNull TCustomTypefaceTextView tvHouseInfo2, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCasePic1 = ivCasePic1;
    this.ivCasePic2 = ivCasePic2;
    this.ivCasePic3 = ivCasePic3;
    this.ivCasePicBig = ivCasePicBig;
    this.ivDesignerHead = ivDesignerHead;
    this.ivRecommend = ivRecommend;
    this.tvDesignerName = tvDesignerName;
    this.tvHouseInfo = tvHouseInfo;
    this.tvHouseInfo2 = tvHouseInfo2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; it receives the root
    // only through the addView step below.
    View root = inflater.inflate(R.layout.house_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in sequence, each followed by a null check. Each findViewById searches the
   * tree under rootView from the top, so the cost grows with the size of that tree.
   */
  @NonNull
  public static WelnoVikItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Lookups stop at the first failure. A layout missing both ivCasePic2 and tvTitle reports
      // ivCasePic2 and never looks up tvTitle.
      missingId = "ivCasePic1";
      ImageView ivCasePic1 = rootView.findViewById(R.id.iv_case_pic1);
      if (ivCasePic1 == null) {
        break missingId;
      }

      missingId = "ivCasePic2";
      ImageView ivCasePic2 = rootView.findViewById(R.id.iv_case_pic2);
      if (ivCasePic2 == null) {
        break missingId;
      }

      missingId = "ivCasePic3";
      ImageView ivCasePic3 = rootView.findViewById(R.id.iv_case_pic3);
      if (ivCasePic3 == null) {
        break missingId;
      }

      missingId = "ivCasePicBig";
      ImageView ivCasePicBig = rootView.findViewById(R.id.iv_case_pic_big);
      if (ivCasePicBig == null) {
        break missingId;
      }

      missingId = "ivDesignerHead";
      ImageView ivDesignerHead = rootView.findViewById(R.id.iv_designer_head);
      if (ivDesignerHead == null) {
        break missingId;
      }

      missingId = "ivRecommend";
      ImageView ivRecommend = rootView.findViewById(R.id.iv_recommend);
      if (ivRecommend == null) {
        break missingId;
      }

      missingId = "tvDesignerName";
      TCustomTypefaceTextView tvDesignerName = rootView.findViewById(R.id.tv_designer_name);
      if (tvDesignerName == null) {
        break missingId;
      }

      missingId = "tvHouseInfo";
      TCustomTypefaceTextView tvHouseInfo = rootView.findViewById(R.id.tv_house_info);
      if (tvHouseInfo == null) {
        break missingId;
      }

      missingId = "tvHouseInfo2";
      TCustomTypefaceTextView tvHouseInfo2 = rootView.findViewById(R.id.tv_house_info2);
      if (tvHouseInfo2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TCustomPingFangMediumTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here, after all ten lookups.
      return new WelnoVikItemBinding((LinearLayout) rootView, ivCasePic1, ivCasePic2, ivCasePic3,
          ivCasePicBig, ivDesignerHead, ivRecommend, tvDesignerName, tvHouseInfo, tvHouseInfo2,
          tvTitle);
    }
    // missingId is always assigned here, because each break follows an assignment. The message
    // names the field, such as tvHouseInfo2, not the resource tv_house_info2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
