/*
 * Inflates the ugc_pic_fragment_darenshuo_list_item layout, a ConstraintLayout, and holds typed
 * references to fifteen of its views. These are two guidelines, several image views, the tag
 * container, several text views and the root again as showImgLayout. The inflate overloads build
 * the tree and pass it to bind, which checks fourteen child ids one after another in field order
 * and stops at the first one absent. The private constructor is called only when all are found, so
 * a binding never holds a null view. Otherwise a NullPointerException names the failing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;
import com.lorvelia.housekeeper.base.custom.TPictureTagLayout;

public final class UgcPicFragmentDarenshuoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid; it is bound like any other view
   * and must exist in the layout.
   */
  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideRightTwo;

  @NonNull
  public final TFixWidthImageView imgTagBg;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final ImageView ivDeleteImage;

  /**
   * Typed as FrameLayout, so only container methods are available through this field.
   */
  @NonNull
  public final FrameLayout ivImg;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * The same layout_tag_container id is also bound to a TPictureTagLayout in
   * UgcPicFragmentPicEditBinding; each binding finds only the view in its own inflated tree.
   */
  @NonNull
  public final TPictureTagLayout layoutTagContainer;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout showImgLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvContentIsDelete;

  @NonNull
  public final TCustomPingFangMediumTextView tvImgDescription;

  @NonNull
  public final TCustomPingFangRegularTextView tvImgNums;

  @NonNull
  public final TCustomPingFangRegularTextView tvPublicTime;

  @NonNull
  public final TCustomPingFangRegularTextView tvUgcPicTag;

  @NonNull
  public final TCustomPingFangRegularTextView tvVideoTime;

  /**
   * Takes all sixteen views in field order. The only caller is bind, which passes the root twice:
   * once as rootView and once as showImgLayout.
   */
  private UgcPicFragmentDarenshuoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideRight, @NonNull Guideline guideRightTwo,
      @NonNull TFixWidthImageView imgTagBg, @NonNull ImageView ivArticleIcon,
      @NonNull ImageView ivDeleteImage, @NonNull FrameLayout ivImg, @NonNull ImageView ivVideoPlay,
      @NonNull TPictureTagLayout layoutTagContainer, @NonNull ConstraintLayout showImgLayout,
      @NonNull TCustomPingFangRegularTextView tvContentIsDelete,
      @NonNull TCustomPingFangMediumTextView tvImgDescription,
      @NonNull TCustomPingFangRegularTextView tvImgNums,
      @NonNull TCustomPingFangRegularTextView tvPublicTime,
      @NonNull TCustomPingFangRegularTextView tvUgcPicTag,
      @NonNull TCustomPingFangRegularTextView tvVideoTime) {
    this.rootView = rootView;
    this.guideRight = guideRight;
    this.guideRightTwo = guideRightTwo;
    this.imgTagBg = imgTagBg;
    this.ivArticleIcon = ivArticleIcon;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImg = ivImg;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutTagContainer = layoutTagContainer;
    this.showImgLayout = showImgLayout;
    this.tvContentIsDelete = tvContentIsDelete;
    this.tvImgDescription = tvImgDescription;
    this.tvImgNums = tvImgNums;
    this.tvPublicTime = tvPublicTime;
    this.tvUgcPicTag = tvUgcPicTag;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicFragmentDarenshuoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached, which suits
    // callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicFragmentDarenshuoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. Attachment happens once, below, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_pic_fragment_darenshuo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicFragmentDarenshuoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below follows the same pattern: on null, record the id and break. A later view
    // is never searched once an earlier one fails.
    missingId: {
      // The guidelines are checked first, so a layout lacking both guide_right and tv_video_time
      // is reported as missing guide_right.
      Guideline guideRight = ViewBindings.findChildViewById(rootView, R.id.guide_right);
      if (guideRight == null) {
        id = R.id.guide_right;
        break missingId;
      }

      Guideline guideRightTwo = ViewBindings.findChildViewById(rootView, R.id.guide_right_two);
      if (guideRightTwo == null) {
        id = R.id.guide_right_two;
        break missingId;
      }

      // The lookup result is assigned straight to TFixWidthImageView. A view with this id of
      // another class fails here with ClassCastException rather than NullPointerException.
      TFixWidthImageView imgTagBg = ViewBindings.findChildViewById(rootView, R.id.img_tag_bg);
      if (imgTagBg == null) {
        id = R.id.img_tag_bg;
        break missingId;
      }

      ImageView ivArticleIcon = ViewBindings.findChildViewById(rootView, R.id.iv_article_icon);
      if (ivArticleIcon == null) {
        id = R.id.iv_article_icon;
        break missingId;
      }

      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, R.id.iv_delete_image);
      if (ivDeleteImage == null) {
        id = R.id.iv_delete_image;
        break missingId;
      }

      FrameLayout ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg == null) {
        id = R.id.iv_img;
        break missingId;
      }

      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, R.id.iv_video_play);
      if (ivVideoPlay == null) {
        id = R.id.iv_video_play;
        break missingId;
      }

      TPictureTagLayout layoutTagContainer = ViewBindings.findChildViewById(rootView, R.id.layout_tag_container);
      if (layoutTagContainer == null) {
        id = R.id.layout_tag_container;
        break missingId;
      }

      // Cast from the root rather than looked up, so it can never trigger the missing-id path.
      ConstraintLayout showImgLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; the remaining six ids are all text views.
      TCustomPingFangRegularTextView tvContentIsDelete = ViewBindings.findChildViewById(rootView, R.id.tv_content_is_delete);
      if (tvContentIsDelete == null) {
        id = R.id.tv_content_is_delete;
        break missingId;
      }

      TCustomPingFangMediumTextView tvImgDescription = ViewBindings.findChildViewById(rootView, R.id.tv_img_description);
      if (tvImgDescription == null) {
        id = R.id.tv_img_description;
        break missingId;
      }

      TCustomPingFangRegularTextView tvImgNums = ViewBindings.findChildViewById(rootView, R.id.tv_img_nums);
      if (tvImgNums == null) {
        id = R.id.tv_img_nums;
        break missingId;
      }

      TCustomPingFangRegularTextView tvPublicTime = ViewBindings.findChildViewById(rootView, R.id.tv_public_time);
      if (tvPublicTime == null) {
        id = R.id.tv_public_time;
        break missingId;
      }

      TCustomPingFangRegularTextView tvUgcPicTag = ViewBindings.findChildViewById(rootView, R.id.tv_ugc_pic_tag);
      if (tvUgcPicTag == null) {
        id = R.id.tv_ugc_pic_tag;
        break missingId;
      }

      TCustomPingFangRegularTextView tvVideoTime = ViewBindings.findChildViewById(rootView, R.id.tv_video_time);
      if (tvVideoTime == null) {
        id = R.id.tv_video_time;
        break missingId;
      }

      // Reached only with all fourteen lookups non-null; the first argument and showImgLayout are
      // the same ConstraintLayout.
      return new UgcPicFragmentDarenshuoListItemBinding((ConstraintLayout) rootView, guideRight,
          guideRightTwo, imgTagBg, ivArticleIcon, ivDeleteImage, ivImg, ivVideoPlay,
          layoutTagContainer, showImgLayout, tvContentIsDelete, tvImgDescription, tvImgNums,
          tvPublicTime, tvUgcPicTag, tvVideoTime);
    }
    // getResourceName turns the numeric id back into a package:id/name string, so the message
    // shows, for example, id/tv_video_time instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
