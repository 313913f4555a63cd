/*
 * Wraps the root of the home_item_recommend_head9 layout and keeps direct references to sixteen of
 * its descendant views, so callers can reach them without their own lookups. Instances come from
 * the two inflate methods or from bind. inflate builds the view tree and hands its root to bind.
 * bind looks up every child by ID in a fixed order and passes them to the private constructor.
 * Because bind throws on the first absent child, any instance that exists has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.FlexBoxLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeItemRecommendHead9Binding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot, and it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLeft;

  @NonNull
  public final ConstraintLayout consRight;

  @NonNull
  public final FlexBoxLayout fbLeft;

  @NonNull
  public final FlexBoxLayout fbRight;

  @NonNull
  public final FlexBoxLayout fbTop;

  /**
   * Both guidelines are held only as plain View, because bind looks them up without a cast, so
   * callers need a cast for any layout-specific method.
   */
  @NonNull
  public final View guideline1;

  @NonNull
  public final View guideline2;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivKkBg;

  @NonNull
  public final ImageView ivLeftImg;

  @NonNull
  public final ImageView ivMiniBanner;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TCustomPingFangMediumTextView tvLeftTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvRightTitle;

  @NonNull
  public final ViewPager vpKing;

  @NonNull
  public final ConstraintLayout vpRoundLayout;

  /**
   * Private so that instances come only from bind, which has already rejected a null for each
   * child argument.
   */
  private HomeItemRecommendHead9Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLeft, @NonNull ConstraintLayout consRight,
      @NonNull FlexBoxLayout fbLeft, @NonNull FlexBoxLayout fbRight, @NonNull FlexBoxLayout fbTop,
      @NonNull View guideline1, @NonNull View guideline2, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivKkBg, @NonNull ImageView ivLeftImg, @NonNull ImageView ivMiniBanner,
      @NonNull ImageView ivRightImg, @NonNull TCustomPingFangMediumTextView tvLeftTitle,
      @NonNull TCustomPingFangMediumTextView tvRightTitle, @NonNull ViewPager vpKing,
      @NonNull ConstraintLayout vpRoundLayout) {
    this.rootView = rootView;
    this.consLeft = consLeft;
    this.consRight = consRight;
    this.fbLeft = fbLeft;
    this.fbRight = fbRight;
    this.fbTop = fbTop;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.indicator = indicator;
    this.ivKkBg = ivKkBg;
    this.ivLeftImg = ivLeftImg;
    this.ivMiniBanner = ivMiniBanner;
    this.ivRightImg = ivRightImg;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.vpKing = vpKing;
    this.vpRoundLayout = vpRoundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root.
   */
  @NonNull
  public static HomeItemRecommendHead9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendHead9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching is requested, so the inflater uses parent
    // only to build the root's layout params; the attach is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_item_recommend_head9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout with a missing child still throws, but only after
    // its root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendHead9Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, while a
    // full success returns from inside the block and never reaches that code.
    missingId: {
      // id is set before each lookup, so on a break it still holds the ID that was not found. For
      // example, if fb_top is absent, the four lookups before it succeed, id equals R.id.fb_top,
      // and the error names that resource.
      id = R.id.cons_left;
      ConstraintLayout consLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consLeft == null) {
        break missingId;
      }

      id = R.id.cons_right;
      ConstraintLayout consRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consRight == null) {
        break missingId;
      }

      id = R.id.fb_left;
      FlexBoxLayout fbLeft = (FlexBoxLayout) ViewBindings.findChildViewById(rootView, id);
      if (fbLeft == null) {
        break missingId;
      }

      id = R.id.fb_right;
      FlexBoxLayout fbRight = (FlexBoxLayout) ViewBindings.findChildViewById(rootView, id);
      if (fbRight == null) {
        break missingId;
      }

      id = R.id.fb_top;
      FlexBoxLayout fbTop = (FlexBoxLayout) ViewBindings.findChildViewById(rootView, id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.guideline1;
      View guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_kk_bg;
      ImageView ivKkBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKkBg == null) {
        break missingId;
      }

      id = R.id.iv_left_img;
      ImageView ivLeftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.iv_mini_banner;
      ImageView ivMiniBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMiniBanner == null) {
        break missingId;
      }

      id = R.id.iv_right_img;
      ImageView ivRightImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TCustomPingFangMediumTextView tvLeftTitle =
          (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TCustomPingFangMediumTextView tvRightTitle =
          (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.vp_king;
      ViewPager vpKing = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpKing == null) {
        break missingId;
      }

      id = R.id.vp_round_layout;
      ConstraintLayout vpRoundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpRoundLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here, after all sixteen children were found.
      return new HomeItemRecommendHead9Binding((ConstraintLayout) rootView, consLeft, consRight,
          fbLeft, fbRight, fbTop, guideline1, guideline2, indicator, ivKkBg, ivLeftImg, ivMiniBanner,
          ivRightImg, tvLeftTitle, tvRightTitle, vpKing, vpRoundLayout);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to catch this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
