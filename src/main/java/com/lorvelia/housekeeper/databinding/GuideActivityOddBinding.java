/*
 * Binds 28 child views, named for steps 1 to 3, to typed final fields on a ConstraintLayout root.
 * inflate inflates the layout unattached, optionally adds it to a parent, and hands the tree to
 * bind. bind looks up every view in field order and either builds the holder from all of them or
 * throws on the first one missing. Because every field is final and checked before construction,
 * code using the holder can read any field without null checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class GuideActivityOddBinding implements ViewBinding {
  /**
   * Kept only for getRoot; bind casts the tree's top view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  /**
   * bind requires the view with ID step1_btn to be a TMUIRoundButton, or the assignment there
   * throws ClassCastException.
   */
  @NonNull
  public final TMUIRoundButton step1Btn;

  /**
   * Both step1Des and step1Title are ImageView fields, so they take images, not text.
   */
  @NonNull
  public final ImageView step1Des;

  @NonNull
  public final ImageView step1Title;

  @NonNull
  public final TMUIRoundButton step2Btn;

  /**
   * step2Des is a ConstraintLayout, not a TextView; the three txtStep2Des fields are separate
   * lookups from the same root.
   */
  @NonNull
  public final ConstraintLayout step2Des;

  @NonNull
  public final ConstraintLayout step2Layout;

  @NonNull
  public final TextView step2SubBtn;

  @NonNull
  public final TextView step2Tip;

  @NonNull
  public final TCustomPingFangMediumTextView step2Title;

  @NonNull
  public final TMUIRoundButton step3Btn1;

  @NonNull
  public final TMUIRoundButton step3Btn2;

  /**
   * step3Btn3 is a plain TextView, unlike step3Btn1 and step3Btn2, so TMUIRoundButton methods are
   * not available on it.
   */
  @NonNull
  public final TextView step3Btn3;

  @NonNull
  public final LinearLayout step3BtnLayout;

  @NonNull
  public final TextView step3Des;

  @NonNull
  public final ImageView step3Img1;

  @NonNull
  public final ImageView step3Img2;

  @NonNull
  public final ImageView step3Img3;

  @NonNull
  public final ConstraintLayout step3Layout;

  @NonNull
  public final TMUIRoundButton step3Skip;

  @NonNull
  public final TextView step3SubTitle;

  @NonNull
  public final TextView step3Tip;

  @NonNull
  public final TCustomPingFangMediumTextView step3Title;

  @NonNull
  public final TextView txtStep2Des1;

  @NonNull
  public final TextView txtStep2Des2;

  @NonNull
  public final TextView txtStep2Des3;

  /**
   * Private, so instances come only from bind, which passes the root plus 28 views already checked
   * non-null, in field order.
   */
  private GuideActivityOddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull TMUIRoundButton step1Btn,
      @NonNull ImageView step1Des, @NonNull ImageView step1Title,
      @NonNull TMUIRoundButton step2Btn, @NonNull ConstraintLayout step2Des,
      @NonNull ConstraintLayout step2Layout, @NonNull TextView step2SubBtn,
      @NonNull TextView step2Tip, @NonNull TCustomPingFangMediumTextView step2Title,
      @NonNull TMUIRoundButton step3Btn1, @NonNull TMUIRoundButton step3Btn2,
      @NonNull TextView step3Btn3, @NonNull LinearLayout step3BtnLayout,
      @NonNull TextView step3Des, @NonNull ImageView step3Img1, @NonNull ImageView step3Img2,
      @NonNull ImageView step3Img3, @NonNull ConstraintLayout step3Layout,
      @NonNull TMUIRoundButton step3Skip, @NonNull TextView step3SubTitle,
      @NonNull TextView step3Tip, @NonNull TCustomPingFangMediumTextView step3Title,
      @NonNull TextView txtStep2Des1, @NonNull TextView txtStep2Des2,
      @NonNull TextView txtStep2Des3) {
    // Assignments only; no view is altered, so binding itself changes nothing on screen.
    this.rootView = rootView;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.step1Btn = step1Btn;
    this.step1Des = step1Des;
    this.step1Title = step1Title;
    this.step2Btn = step2Btn;
    this.step2Des = step2Des;
    this.step2Layout = step2Layout;
    this.step2SubBtn = step2SubBtn;
    this.step2Tip = step2Tip;
    this.step2Title = step2Title;
    this.step3Btn1 = step3Btn1;
    this.step3Btn2 = step3Btn2;
    this.step3Btn3 = step3Btn3;
    this.step3BtnLayout = step3BtnLayout;
    this.step3Des = step3Des;
    this.step3Img1 = step3Img1;
    this.step3Img2 = step3Img2;
    this.step3Img3 = step3Img3;
    this.step3Layout = step3Layout;
    this.step3Skip = step3Skip;
    this.step3SubTitle = step3SubTitle;
    this.step3Tip = step3Tip;
    this.step3Title = step3Title;
    this.txtStep2Des1 = txtStep2Des1;
    this.txtStep2Des2 = txtStep2Des2;
    this.txtStep2Des3 = txtStep2Des3;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get its layout API without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no parent-derived layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static GuideActivityOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view. With true, inflate would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.guide_activity_odd, parent, false);
    // Requires parent to be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a ConstraintLayout holding all 28 IDs, such as one inflated
   * elsewhere.
   */
  @NonNull
  public static GuideActivityOddBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is absent
    String missingId;
    // Checks run in field declaration order, so the error names the earliest absent field. For
    // example, a tree lacking both step2_tip and step3_skip reports step2Tip.
    missingId: {
      // findViewById searches rootView and all its descendants, so views nested inside the step
      // containers are found from here too.
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }

      ImageView icon2 = rootView.findViewById(R.id.icon2);
      if (icon2 == null) {
        missingId = "icon2";
        break missingId;
      }

      ImageView icon3 = rootView.findViewById(R.id.icon3);
      if (icon3 == null) {
        missingId = "icon3";
        break missingId;
      }

      TMUIRoundButton step1Btn = rootView.findViewById(R.id.step1_btn);
      if (step1Btn == null) {
        missingId = "step1Btn";
        break missingId;
      }

      ImageView step1Des = rootView.findViewById(R.id.step1_des);
      if (step1Des == null) {
        missingId = "step1Des";
        break missingId;
      }

      ImageView step1Title = rootView.findViewById(R.id.step1_title);
      if (step1Title == null) {
        missingId = "step1Title";
        break missingId;
      }

      TMUIRoundButton step2Btn = rootView.findViewById(R.id.step2_btn);
      if (step2Btn == null) {
        missingId = "step2Btn";
        break missingId;
      }

      ConstraintLayout step2Des = rootView.findViewById(R.id.step2_des);
      if (step2Des == null) {
        missingId = "step2Des";
        break missingId;
      }

      ConstraintLayout step2Layout = rootView.findViewById(R.id.step2_layout);
      if (step2Layout == null) {
        missingId = "step2Layout";
        break missingId;
      }

      TextView step2SubBtn = rootView.findViewById(R.id.step2_sub_btn);
      if (step2SubBtn == null) {
        missingId = "step2SubBtn";
        break missingId;
      }

      TextView step2Tip = rootView.findViewById(R.id.step2_tip);
      if (step2Tip == null) {
        missingId = "step2Tip";
        break missingId;
      }

      // The generic findViewById casts to the local's declared type, so a view of another class
      // under step2_title throws ClassCastException here rather than returning null.
      TCustomPingFangMediumTextView step2Title = rootView.findViewById(R.id.step2_title);
      if (step2Title == null) {
        missingId = "step2Title";
        break missingId;
      }

      TMUIRoundButton step3Btn1 = rootView.findViewById(R.id.step3_btn1);
      if (step3Btn1 == null) {
        missingId = "step3Btn1";
        break missingId;
      }

      TMUIRoundButton step3Btn2 = rootView.findViewById(R.id.step3_btn2);
      if (step3Btn2 == null) {
        missingId = "step3Btn2";
        break missingId;
      }

      TextView step3Btn3 = rootView.findViewById(R.id.step3_btn3);
      if (step3Btn3 == null) {
        missingId = "step3Btn3";
        break missingId;
      }

      LinearLayout step3BtnLayout = rootView.findViewById(R.id.step3_btn_layout);
      if (step3BtnLayout == null) {
        missingId = "step3BtnLayout";
        break missingId;
      }

      TextView step3Des = rootView.findViewById(R.id.step3_des);
      if (step3Des == null) {
        missingId = "step3Des";
        break missingId;
      }

      ImageView step3Img1 = rootView.findViewById(R.id.step3_img_1);
      if (step3Img1 == null) {
        missingId = "step3Img1";
        break missingId;
      }

      ImageView step3Img2 = rootView.findViewById(R.id.step3_img_2);
      if (step3Img2 == null) {
        missingId = "step3Img2";
        break missingId;
      }

      ImageView step3Img3 = rootView.findViewById(R.id.step3_img_3);
      if (step3Img3 == null) {
        missingId = "step3Img3";
        break missingId;
      }

      ConstraintLayout step3Layout = rootView.findViewById(R.id.step3_layout);
      if (step3Layout == null) {
        missingId = "step3Layout";
        break missingId;
      }

      TMUIRoundButton step3Skip = rootView.findViewById(R.id.step3_skip);
      if (step3Skip == null) {
        missingId = "step3Skip";
        break missingId;
      }

      TextView step3SubTitle = rootView.findViewById(R.id.step3_sub_title);
      if (step3SubTitle == null) {
        missingId = "step3SubTitle";
        break missingId;
      }

      TextView step3Tip = rootView.findViewById(R.id.step3_tip);
      if (step3Tip == null) {
        missingId = "step3Tip";
        break missingId;
      }

      TCustomPingFangMediumTextView step3Title = rootView.findViewById(R.id.step3_title);
      if (step3Title == null) {
        missingId = "step3Title";
        break missingId;
      }

      // The IDs keep an underscore before the digit while the field names drop it; the error
      // message uses the field form.
      TextView txtStep2Des1 = rootView.findViewById(R.id.txt_step2_des_1);
      if (txtStep2Des1 == null) {
        missingId = "txtStep2Des1";
        break missingId;
      }

      TextView txtStep2Des2 = rootView.findViewById(R.id.txt_step2_des_2);
      if (txtStep2Des2 == null) {
        missingId = "txtStep2Des2";
        break missingId;
      }

      TextView txtStep2Des3 = rootView.findViewById(R.id.txt_step2_des_3);
      if (txtStep2Des3 == null) {
        missingId = "txtStep2Des3";
        break missingId;
      }

      // Argument order must match the constructor parameters exactly. Many share a type, so a swap
      // would compile and bind the wrong view to a field.
      return new GuideActivityOddBinding((ConstraintLayout) rootView, icon, icon2, icon3, step1Btn,
          step1Des, step1Title, step2Btn, step2Des, step2Layout, step2SubBtn, step2Tip, step2Title,
          step3Btn1, step3Btn2, step3Btn3, step3BtnLayout, step3Des, step3Img1, step3Img2, step3Img3,
          step3Layout, step3Skip, step3SubTitle, step3Tip, step3Title, txtStep2Des1, txtStep2Des2,
          txtStep2Des3);
    }
    // Reached only via a break, after missingId has been set. It is a NullPointerException even
    // though no null was dereferenced, so callers catching it must use that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
