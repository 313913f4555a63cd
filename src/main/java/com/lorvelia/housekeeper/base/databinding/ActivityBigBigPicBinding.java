/*
 * Binds the activity_big_big_pic layout: a ConstraintLayout root with a TextView, an ImageView, a
 * PageMark and a TViewPagerFixed. bind takes flRoot straight from the root, then searches for the
 * four children by id and throws on the first one missing. inflate only creates the tree and
 * defers to bind. The fields are fixed references, set once in the constructor.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.PageMark;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

public final class ActivityBigBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final TextView imgDownload;

  @NonNull
  public final ImageView pageFake;

  @NonNull
  public final PageMark pageMark;

  @NonNull
  public final TViewPagerFixed pageViewpager;

  private ActivityBigBigPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flRoot, @NonNull TextView imgDownload,
      @NonNull ImageView pageFake, @NonNull PageMark pageMark,
      @NonNull TViewPagerFixed pageViewpager) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.imgDownload = imgDownload;
    this.pageFake = pageFake;
    this.pageMark = pageMark;
    this.pageViewpager = pageViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attachment, if asked for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigBigPicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // flRoot is the root itself, so it is cast rather than searched. This cast runs before any
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException here instead of
      // a missing-view error.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.img_download;
      TextView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.page_fake;
      ImageView pageFake = ViewBindings.findChildViewById(rootView, id);
      if (pageFake == null) {
        break missingId;
      }

      id = R.id.page_mark;
      PageMark pageMark = ViewBindings.findChildViewById(rootView, id);
      if (pageMark == null) {
        break missingId;
      }

      id = R.id.page_viewpager;
      TViewPagerFixed pageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pageViewpager == null) {
        break missingId;
      }

      return new ActivityBigBigPicBinding((ConstraintLayout) rootView, flRoot, imgDownload,
          pageFake, pageMark, pageViewpager);
    }
    // id still holds the value assigned just before the failed search, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
