/*
 * Binds activity_delete_big_pic: a RelativeLayout root holding two RelativeLayouts, a ViewPager
 * and two TextViews, all exposed as public final fields. inflate builds the tree and passes its
 * root to bind. bind finds the five children by id in a fixed order, and either returns a binding
 * holding them all or throws naming the first id it could not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;

public final class ActivityDeleteBigPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarTop;

  @NonNull
  public final ViewPager commonPicViewpager;

  /**
   * Declared as a RelativeLayout, not an image view, so the view carrying img_back in the layout
   * must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout imgBack;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtPicTitle;

  private ActivityDeleteBigPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarTop, @NonNull ViewPager commonPicViewpager,
      @NonNull RelativeLayout imgBack, @NonNull TextView txtDelete, @NonNull TextView txtPicTitle) {
    this.rootView = rootView;
    this.actionBarTop = actionBarTop;
    this.commonPicViewpager = commonPicViewpager;
    this.imgBack = imgBack;
    this.txtDelete = txtDelete;
    this.txtPicTitle = txtPicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_big_pic, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteBigPicBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // Lookups run in the order action_bar_top, common_pic_viewpager, img_back, txt_delete,
    // txt_pic_title; if only txt_delete is absent, the first three succeed and the message names
    // txt_delete.
    missingId: {
      id = R.id.action_bar_top;
      RelativeLayout actionBarTop = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTop == null) {
        break missingId;
      }

      id = R.id.common_pic_viewpager;
      ViewPager commonPicViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonPicViewpager == null) {
        break missingId;
      }

      id = R.id.img_back;
      RelativeLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_pic_title;
      TextView txtPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPicTitle == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; any other type throws ClassCastException here
      // even after all five children were found.
      return new ActivityDeleteBigPicBinding((RelativeLayout) rootView, actionBarTop,
          commonPicViewpager, imgBack, txtDelete, txtPicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
