/*
 * Binds layout_diary_book_detail_company, whose root is a LinearLayoutCompat, to typed fields for
 * three image views and three text views. It can be inflated on its own, or bind can be called on
 * an already inflated view; the detail screen binding uses bind to attach it to its included
 * company section. bind checks each child id in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutDiaryBookDetailCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowEnd;

  @NonNull
  public final AppCompatImageView ivCompanyAvatar;

  @NonNull
  public final AppCompatImageView ivCompanyTag;

  /**
   * Not a child lookup: bind sets it to the root itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat layoutCompany;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyDiaryTip;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyName;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyTip;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private LayoutDiaryBookDetailCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowEnd, @NonNull AppCompatImageView ivCompanyAvatar,
      @NonNull AppCompatImageView ivCompanyTag, @NonNull LinearLayoutCompat layoutCompany,
      @NonNull TMUIPingFangRegularTextView tvCompanyDiaryTip,
      @NonNull TMUIPingFangRegularTextView tvCompanyName,
      @NonNull TMUIPingFangRegularTextView tvCompanyTip) {
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.ivCompanyTag = ivCompanyTag;
    this.layoutCompany = layoutCompany;
    this.tvCompanyDiaryTip = tvCompanyDiaryTip;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTip = tvCompanyTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryBookDetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryBookDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout root; addView attaches it afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.layout_diary_book_detail_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryBookDetailCompanyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the failing view; for example,
      // with iv_company_tag absent, arrow_end and iv_company_avatar pass and id ends as
      // R.id.iv_company_tag.
      id = R.id.arrow_end;
      AppCompatImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      AppCompatImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company_tag;
      AppCompatImageView ivCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTag == null) {
        break missingId;
      }

      // A cast replaces the lookup and id is not changed, so this step can never be the one
      // reported; a root of another type throws ClassCastException here, after the three image
      // lookups have run.
      LinearLayoutCompat layoutCompany = (LinearLayoutCompat) rootView;

      id = R.id.tv_company_diary_tip;
      TMUIPingFangRegularTextView tvCompanyDiaryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDiaryTip == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TMUIPingFangRegularTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_tip;
      TMUIPingFangRegularTextView tvCompanyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and layoutCompany are passed as the
      // same object.
      return new LayoutDiaryBookDetailCompanyBinding((LinearLayoutCompat) rootView, arrowEnd,
          ivCompanyAvatar, ivCompanyTag, layoutCompany, tvCompanyDiaryTip, tvCompanyName,
          tvCompanyTip);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the
    // missing view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
