/*
 * Holds typed references to the views of one pretty_pic_list_fragment_item layout, rooted in a
 * ConstraintLayout. These are the background image, title, designer avatar and name, collect count
 * and its container, the like view, and a Group named bottom. Both inflate overloads route into
 * bind, which resolves the eight children in the order the fields are declared. It builds the
 * binding only when all eight are found, and the first missing one aborts with its resource name.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class PrettyPicListFragmentItemBinding implements ViewBinding {

  /**
   * Private and reached only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 底部分组
   */
  @NonNull
  public final Group bottom;

  /**
   * 收藏容器
   */
  @NonNull
  public final LinearLayout collectLl;

  /**
   * 美图图片背景
   */
  @NonNull
  public final ImageView itemImgBg;

  /**
   * 作者头像
   */
  @NonNull
  public final THeadView itemImgDesigner;

  /**
   * 收藏
   */
  @NonNull
  public final TCustomTypefaceTextView itemTxtCollect;

  /**
   * 作者name
   */
  @NonNull
  public final TCustomTypefaceTextView itemTxtDesigner;

  /**
   * 标题
   */
  @NonNull
  public final TCustomPingFangMediumTextView itemTxtTitle;

  /**
   * 收藏或喜欢
   */
  @NonNull
  public final TAnimateLikeView ivCollectOrLike;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null as
   * annotated.
   */
  private PrettyPicListFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottom, @NonNull LinearLayout collectLl, @NonNull ImageView itemImgBg,
      @NonNull THeadView itemImgDesigner, @NonNull TCustomTypefaceTextView itemTxtCollect,
      @NonNull TCustomTypefaceTextView itemTxtDesigner,
      @NonNull TCustomPingFangMediumTextView itemTxtTitle,
      @NonNull TAnimateLikeView ivCollectOrLike) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.collectLl = collectLl;
    this.itemImgBg = itemImgBg;
    this.itemImgDesigner = itemImgDesigner;
    this.itemTxtCollect = itemTxtCollect;
    this.itemTxtDesigner = itemTxtDesigner;
    this.itemTxtTitle = itemTxtTitle;
    this.ivCollectOrLike = ivCollectOrLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false and adding the root by hand afterwards means attachToRoot
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pretty_pic_list_fragment_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicListFragmentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // For example, if collect_ll is missing, bottom was already found and id now equals
    // R.id.collect_ll. The break skips the remaining six lookups, and the exception names
    // collect_ll.
    missingId: {
      id = R.id.bottom;
      // The Group is looked up like any other child and must exist for binding to succeed.
      Group bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, R.id.collect_ll);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.item_img_bg;
      ImageView itemImgBg = ViewBindings.findChildViewById(rootView, R.id.item_img_bg);
      if (itemImgBg == null) {
        break missingId;
      }

      id = R.id.item_img_designer;
      THeadView itemImgDesigner = ViewBindings.findChildViewById(rootView, R.id.item_img_designer);
      if (itemImgDesigner == null) {
        break missingId;
      }

      id = R.id.item_txt_collect;
      TCustomTypefaceTextView itemTxtCollect = ViewBindings.findChildViewById(rootView, R.id.item_txt_collect);
      if (itemTxtCollect == null) {
        break missingId;
      }

      id = R.id.item_txt_designer;
      TCustomTypefaceTextView itemTxtDesigner = ViewBindings.findChildViewById(rootView, R.id.item_txt_designer);
      if (itemTxtDesigner == null) {
        break missingId;
      }

      id = R.id.item_txt_title;
      TCustomPingFangMediumTextView itemTxtTitle = ViewBindings.findChildViewById(rootView, R.id.item_txt_title);
      if (itemTxtTitle == null) {
        break missingId;
      }

      id = R.id.iv_collect_or_like;
      TAnimateLikeView ivCollectOrLike = ViewBindings.findChildViewById(rootView, R.id.iv_collect_or_like);
      if (ivCollectOrLike == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a missing child is reported before a
      // wrong root type would be.
      return new PrettyPicListFragmentItemBinding((ConstraintLayout) rootView, bottom, collectLl,
          itemImgBg, itemImgDesigner, itemTxtCollect, itemTxtDesigner, itemTxtTitle,
          ivCollectOrLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a catch for another exception type will not intercept a
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
