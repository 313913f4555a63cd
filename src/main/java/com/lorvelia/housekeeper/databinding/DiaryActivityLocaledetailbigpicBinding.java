/*
 * Wraps the locale detail big picture layout: a RelativeLayout root with back and delete image
 * views, a ViewPager, a PageMark, the image view imgAnim, two text views, two RelativeLayout
 * containers and an included toolbar. inflate produces the tree and calls bind, which resolves the
 * ten ids one by one and creates the holder only if all of them exist. The included toolbar is
 * kept as its own nested binding, built as soon as its root is found. A missing id aborts binding
 * with a NullPointerException carrying its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.PageMark;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DiaryActivityLocaledetailbigpicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager certificateViewpager;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final PageMark pageMark;

  /**
   * Nested binding for the included toolbar sub-layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final DiaryCompanyPicActionbarBinding picToolbar;

  @NonNull
  public final TCustomPingFangMediumTextView picTxt;

  @NonNull
  public final TextView title;

  private DiaryActivityLocaledetailbigpicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ViewPager certificateViewpager,
      @NonNull RelativeLayout container, @NonNull ImageView delete, @NonNull ImageView imgAnim,
      @NonNull RelativeLayout layoutTitle, @NonNull PageMark pageMark,
      @NonNull DiaryCompanyPicActionbarBinding picToolbar,
      @NonNull TCustomPingFangMediumTextView picTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.certificateViewpager = certificateViewpager;
    this.container = container;
    this.delete = delete;
    this.imgAnim = imgAnim;
    this.layoutTitle = layoutTitle;
    this.pageMark = pageMark;
    this.picToolbar = picToolbar;
    this.picTxt = picTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityLocaledetailbigpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityLocaledetailbigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params during inflation. Attaching happens in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_activity_localedetailbigpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityLocaledetailbigpicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // A break leaves id at the first missing view's id. Views found before it are discarded, and
    // nothing is returned.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.certificate_viewpager;
      ViewPager certificateViewpager = ViewBindings.findChildViewById(rootView, id);
      if (certificateViewpager == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.page_mark;
      PageMark pageMark = ViewBindings.findChildViewById(rootView, id);
      if (pageMark == null) {
        break missingId;
      }

      id = R.id.pic_toolbar;
      // Typed as a plain View because it is handed straight to the toolbar binding's bind rather
      // than stored.
      View picToolbar = ViewBindings.findChildViewById(rootView, id);
      if (picToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error inside the toolbar sub-layout is thrown
      // before pic_txt or title are checked.
      DiaryCompanyPicActionbarBinding picToolbarBinding = DiaryCompanyPicActionbarBinding.bind(picToolbar);

      id = R.id.pic_txt;
      TCustomPingFangMediumTextView picTxt = ViewBindings.findChildViewById(rootView, id);
      if (picTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of another type therefore fails with
      // ClassCastException, but only after all ten lookups succeed.
      return new DiaryActivityLocaledetailbigpicBinding((RelativeLayout) rootView, back,
          certificateViewpager, container, delete, imgAnim, layoutTitle, pageMark, picToolbarBinding,
          picTxt, title);
    }
    // For example, with title absent the message ends in the package:id/title form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
