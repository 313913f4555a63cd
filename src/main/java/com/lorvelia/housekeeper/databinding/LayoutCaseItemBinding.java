/*
 * Binds the case list item layout, whose LinearLayout root holds a rounded background image, three
 * text views and an inner LinearLayout. inflate creates the view tree and hands it to bind. bind
 * resolves all five children by id in a fixed order and returns a holder whose fields are all
 * non-null, or throws if any child is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class LayoutCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headImgCaseBg;

  @NonNull
  public final TextView headTxtCase;

  @NonNull
  public final TextView headTxtCaseContent;

  @NonNull
  public final LinearLayout lyCase;

  @NonNull
  public final TextView roomTv;

  private LayoutCaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView headImgCaseBg, @NonNull TextView headTxtCase,
      @NonNull TextView headTxtCaseContent, @NonNull LinearLayout lyCase,
      @NonNull TextView roomTv) {
    this.rootView = rootView;
    this.headImgCaseBg = headImgCaseBg;
    this.headTxtCase = headTxtCase;
    this.headTxtCaseContent = headTxtCaseContent;
    this.lyCase = lyCase;
    this.roomTv = roomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is attached separately below. This
    // way bind always receives the layout's own root: with true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup under way, so when a break leaves the labeled block the
    // error path knows which view was missing.
    int id;
    missingId: {
      id = R.id.head_img_case_bg;
      RoundedImageView headImgCaseBg = ViewBindings.findChildViewById(rootView, id);
      if (headImgCaseBg == null) {
        break missingId;
      }

      id = R.id.head_txt_case;
      TextView headTxtCase = ViewBindings.findChildViewById(rootView, id);
      if (headTxtCase == null) {
        break missingId;
      }

      id = R.id.head_txt_case_content;
      TextView headTxtCaseContent = ViewBindings.findChildViewById(rootView, id);
      if (headTxtCaseContent == null) {
        break missingId;
      }

      id = R.id.ly_case;
      LinearLayout lyCase = ViewBindings.findChildViewById(rootView, id);
      if (lyCase == null) {
        break missingId;
      }

      id = R.id.roomTv;
      TextView roomTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding a root of another type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new LayoutCaseItemBinding((LinearLayout) rootView, headImgCaseBg, headTxtCase,
          headTxtCaseContent, lyCase, roomTv);
    }
    // When several children are absent, only the first in lookup order is reported; for example,
    // head_img_case_bg is named before roomTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
