/*
 * Binds the big-picture viewer layout: a pager, a page-mark indicator, back and delete controls
 * and a number label, all under a RelativeLayout root. inflate hands its root to bind, which
 * checks six ids in order and builds the binding only when each one resolves. Otherwise bind
 * throws a NullPointerException naming the first absent id. Callers read the public final fields;
 * the private constructor just stores what bind found.
 */
package com.lorvelia.housekeeper.databinding;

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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.PageMark;

public final class NhActivityRnBigPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager certificateViewpager;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PageMark idIndexPageMark;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtNum;

  private NhActivityRnBigPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager certificateViewpager, @NonNull RelativeLayout container,
      @NonNull PageMark idIndexPageMark, @NonNull RelativeLayout layoutBack,
      @NonNull TextView txtDelete, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.certificateViewpager = certificateViewpager;
    this.container = container;
    this.idIndexPageMark = idIndexPageMark;
    this.layoutBack = layoutBack;
    this.txtDelete = txtDelete;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityRnBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached; the caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityRnBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false; attaching, if requested, is done
    // by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nh_activity_rn_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityRnBigPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.certificate_viewpager;
      ViewPager certificateViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (certificateViewpager == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.id_index_page_mark;
      // PageMark is a project view class; the cast fails if the layout puts another type at this
      // id.
      PageMark idIndexPageMark = (PageMark) ViewBindings.findChildViewById(rootView, id);
      if (idIndexPageMark == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null, matching the @NonNull fields; the
      // root cast requires a RelativeLayout top element.
      return new NhActivityRnBigPicBinding((RelativeLayout) rootView, certificateViewpager,
          container, idIndexPageMark, layoutBack, txtDelete, txtNum);
    }
    // The id left from the failing step becomes its resource name in the message, so a missing
    // txt_num, for example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
