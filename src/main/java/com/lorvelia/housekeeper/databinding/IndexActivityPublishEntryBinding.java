/*
 * Collects the views of the index_activity_publish_entry layout, whose root is a ConstraintLayout,
 * into one object with typed fields. The inflate methods inflate the root without attaching it,
 * add it to parent only on request, and then bind it. bind looks up fifteen children by ID in a
 * fixed order and uses the root itself as layoutContent. A binding is returned only if every
 * lookup succeeds, and otherwise the first missing ID is reported in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sd.lib.blur.view.FBlurImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;

/**
 * Instances come only from bind, because the constructor is private. All sixteen view fields are
 * final and assigned once.
 */
public final class IndexActivityPublishEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout containerDiary;

  @NonNull
  public final ConstraintLayout containerPic;

  @NonNull
  public final FBlurImageView imgBackground;

  @NonNull
  public final TFixWidthImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublishDiary;

  /**
   * Despite its prefix, this field holds a TextView, and bind casts the view with this ID to
   * TextView.
   */
  @NonNull
  public final TextView ivPublishDiarySub;

  @NonNull
  public final ImageView ivPublishPic;

  /**
   * Like ivPublishDiarySub, this is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivPublishPicSub;

  /**
   * This is not a looked-up child. bind sets it to the root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvPublishDiary;

  @NonNull
  public final TCustomPingFangMediumTextView tvPublishPic;

  @NonNull
  public final TextView txtIndexPc;

  @NonNull
  public final TextView txtIndexPcSub;

  private IndexActivityPublishEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout containerDiary,
      @NonNull ConstraintLayout containerPic, @NonNull FBlurImageView imgBackground,
      @NonNull TFixWidthImageView ivAd, @NonNull ImageView ivClose,
      @NonNull ImageView ivPublishDiary, @NonNull TextView ivPublishDiarySub,
      @NonNull ImageView ivPublishPic, @NonNull TextView ivPublishPicSub,
      @NonNull ConstraintLayout layoutContent,
      @NonNull TCustomPingFangMediumTextView tvPublishDiary,
      @NonNull TCustomPingFangMediumTextView tvPublishPic, @NonNull TextView txtIndexPc,
      @NonNull TextView txtIndexPcSub) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.containerDiary = containerDiary;
    this.containerPic = containerPic;
    this.imgBackground = imgBackground;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.ivPublishDiary = ivPublishDiary;
    this.ivPublishDiarySub = ivPublishDiarySub;
    this.ivPublishPic = ivPublishPic;
    this.ivPublishPicSub = ivPublishPicSub;
    this.layoutContent = layoutContent;
    this.tvPublishDiary = tvPublishDiary;
    this.tvPublishPic = tvPublishPic;
    this.txtIndexPc = txtIndexPc;
    this.txtIndexPcSub = txtIndexPcSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexActivityPublishEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexActivityPublishEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root LayoutParams suited to parent and
    // returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.index_activity_publish_entry, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexActivityPublishEntryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Lookups run in the order of the fields. For example, if iv_ad and iv_close are both absent,
    // only iv_ad appears in the error.
    missingId: {
      id = R.id.cons_content;
      // findChildViewById searches the children of rootView and returns null if none has this ID.
      // Its generic result is cast to ConstraintLayout at this assignment.
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.container_diary;
      ConstraintLayout containerDiary = ViewBindings.findChildViewById(rootView, id);
      if (containerDiary == null) {
        break missingId;
      }

      id = R.id.container_pic;
      ConstraintLayout containerPic = ViewBindings.findChildViewById(rootView, id);
      if (containerPic == null) {
        break missingId;
      }

      id = R.id.img_background;
      // A view with this ID that is not an FBlurImageView throws ClassCastException here rather
      // than being reported as missing.
      FBlurImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      TFixWidthImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_publish_diary;
      ImageView ivPublishDiary = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishDiary == null) {
        break missingId;
      }

      id = R.id.iv_publish_diary_sub;
      TextView ivPublishDiarySub = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishDiarySub == null) {
        break missingId;
      }

      id = R.id.iv_publish_pic;
      ImageView ivPublishPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishPic == null) {
        break missingId;
      }

      id = R.id.iv_publish_pic_sub;
      TextView ivPublishPicSub = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishPicSub == null) {
        break missingId;
      }

      // The root is used directly, because findChildViewById never matches rootView itself. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tv_publish_diary;
      // The cast is to the custom TCustomPingFangMediumTextView, so a plain TextView under this ID
      // would fail at this assignment.
      TCustomPingFangMediumTextView tvPublishDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDiary == null) {
        break missingId;
      }

      id = R.id.tv_publish_pic;
      TCustomPingFangMediumTextView tvPublishPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishPic == null) {
        break missingId;
      }

      id = R.id.txt_index_pc;
      TextView txtIndexPc = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexPc == null) {
        break missingId;
      }

      id = R.id.txt_index_pc_sub;
      TextView txtIndexPcSub = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexPcSub == null) {
        break missingId;
      }

      // Every looked-up view has passed its null check by now, and rootView and layoutContent are
      // the same object.
      return new IndexActivityPublishEntryBinding((ConstraintLayout) rootView, consContent,
          containerDiary, containerPic, imgBackground, ivAd, ivClose, ivPublishDiary,
          ivPublishDiarySub, ivPublishPic, ivPublishPicSub, layoutContent, tvPublishDiary,
          tvPublishPic, txtIndexPc, txtIndexPcSub);
    }
    // The numeric ID of the failed lookup is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
