/*
 * Binds the search_item_waterfall card, a ConstraintLayout with a cover image, an author head
 * view, title, designer and count texts, a like view inside a LinearLayout, a video icon, a type
 * label and a constraint Group. inflate builds the view tree and then bind resolves ten children
 * by id in a fixed order, stopping at the first missing one. clItemView is not looked up but is
 * the root itself, so getRoot() and clItemView return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomDinMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class SearchItemWaterfallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility applies
   * to every view it references.
   */
  @NonNull
  public final Group bottom;

  /**
   * Same instance as rootView, filled in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final THeadView itemImgDesigner;

  @NonNull
  public final TCustomDinMediumTextView itemTxtCollect;

  @NonNull
  public final TCustomTypefaceTextView itemTxtDesigner;

  @NonNull
  public final TCustomPingFangMediumTextView itemTxtTitle;

  @NonNull
  public final TAnimateLikeView ivCollectOrLike;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llCollectOrLike;

  @NonNull
  public final TCustomPingFangRegularTextView tvTextType;

  private SearchItemWaterfallBinding(@NonNull ConstraintLayout rootView, @NonNull Group bottom,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView itemImgBg,
      @NonNull THeadView itemImgDesigner, @NonNull TCustomDinMediumTextView itemTxtCollect,
      @NonNull TCustomTypefaceTextView itemTxtDesigner,
      @NonNull TCustomPingFangMediumTextView itemTxtTitle,
      @NonNull TAnimateLikeView ivCollectOrLike, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llCollectOrLike,
      @NonNull TCustomPingFangRegularTextView tvTextType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clItemView = clItemView;
    this.itemImgBg = itemImgBg;
    this.itemImgDesigner = itemImgDesigner;
    this.itemTxtCollect = itemTxtCollect;
    this.itemTxtDesigner = itemTxtDesigner;
    this.itemTxtTitle = itemTxtTitle;
    this.ivCollectOrLike = ivCollectOrLike;
    this.ivVideoIcon = ivVideoIcon;
    this.llCollectOrLike = llCollectOrLike;
    this.tvTextType = tvTextType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params while inflate
    // returns the root itself. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_item_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemWaterfallBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so a miss reports that exact view. For
    // example, if bottom through item_txt_title resolve but iv_collect_or_like does not, the
    // message names iv_collect_or_like and the last three lookups are skipped.
    missingId: {
      id = R.id.bottom;
      Group bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the field naming the
      // root is filled by casting rootView itself. This cast runs right after the bottom lookup,
      // so a root that is not a ConstraintLayout throws ClassCastException before the remaining
      // child checks.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      id = R.id.item_img_bg;
      ImageView itemImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemImgBg == null) {
        break missingId;
      }

      id = R.id.item_img_designer;
      THeadView itemImgDesigner = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDesigner == null) {
        break missingId;
      }

      id = R.id.item_txt_collect;
      TCustomDinMediumTextView itemTxtCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtCollect == null) {
        break missingId;
      }

      id = R.id.item_txt_designer;
      TCustomTypefaceTextView itemTxtDesigner = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtDesigner == null) {
        break missingId;
      }

      id = R.id.item_txt_title;
      TCustomPingFangMediumTextView itemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTitle == null) {
        break missingId;
      }

      id = R.id.iv_collect_or_like;
      TAnimateLikeView ivCollectOrLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectOrLike == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_collect_or_like;
      LinearLayout llCollectOrLike = ViewBindings.findChildViewById(rootView, id);
      if (llCollectOrLike == null) {
        break missingId;
      }

      id = R.id.tv_text_type;
      TCustomPingFangRegularTextView tvTextType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextType == null) {
        break missingId;
      }

      // rootView is cast again here, and clItemView holds the same reference, so both constructor
      // arguments point at one view.
      return new SearchItemWaterfallBinding((ConstraintLayout) rootView, bottom, clItemView,
          itemImgBg, itemImgDesigner, itemTxtCollect, itemTxtDesigner, itemTxtTitle, ivCollectOrLike,
          ivVideoIcon, llCollectOrLike, tvTextType);
    }
    // Reached only by a break, with id set to the lookup that failed; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
