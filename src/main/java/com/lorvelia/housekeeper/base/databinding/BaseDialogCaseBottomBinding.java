/*
 * Wraps the base_dialog_case_bottom layout. The inflate overloads build the view tree and hand its
 * root to bind, which looks up eleven child views by id and stores them, with the ConstraintLayout
 * root, in final fields. Callers then read those fields or getRoot instead of searching the tree
 * again. bind throws a NullPointerException naming the first absent id, so a layout edit that
 * drops or renames one of these ids fails at bind time, not at first use.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class BaseDialogCaseBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCase;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompanyHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyName;

  @NonNull
  public final TMUIPingFangMediumTextView tvDes;

  @NonNull
  public final TMUIPingFangRegularTextView tvStyle;

  @NonNull
  public final TMUIPingFangMediumTextView tvSubTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvSubmit;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  private BaseDialogCaseBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCase, @NonNull ImageView ivClose,
      @NonNull ImageView ivCompanyHead, @NonNull ImageView ivCover, @NonNull ImageView ivHead,
      @NonNull TMUIPingFangRegularTextView tvCompanyName, @NonNull TMUIPingFangMediumTextView tvDes,
      @NonNull TMUIPingFangRegularTextView tvStyle, @NonNull TMUIPingFangMediumTextView tvSubTitle,
      @NonNull TMUIPingFangMediumTextView tvSubmit, @NonNull TMUIPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.consCase = consCase;
    this.ivClose = ivClose;
    this.ivCompanyHead = ivCompanyHead;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.tvCompanyName = tvCompanyName;
    this.tvDes = tvDes;
    this.tvStyle = tvStyle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams built from its layout_ attributes.
    // Attaching is refused here so that inflate returns the root rather than the parent, and the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.base_dialog_case_bottom, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCaseBottomBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order. If both tv_des and tv_title are absent, only tv_des is
      // reported, because the break happens at the first null.
      id = R.id.cons_case;
      // The found view is cast to the declared type on assignment. A view that has this id but a
      // different class throws ClassCastException instead of breaking out.
      ConstraintLayout consCase = ViewBindings.findChildViewById(rootView, id);
      if (consCase == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_company_head;
      ImageView ivCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TMUIPingFangRegularTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIPingFangMediumTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TMUIPingFangRegularTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TMUIPingFangMediumTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TMUIPingFangMediumTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast holds only when the layout's root element is a ConstraintLayout; any other root
      // class throws ClassCastException here.
      return new BaseDialogCaseBottomBinding((ConstraintLayout) rootView, consCase, ivClose,
          ivCompanyHead, ivCover, ivHead, tvCompanyName, tvDes, tvStyle, tvSubTitle, tvSubmit,
          tvTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // expands it to the full resource name, so a missing iv_close shows up in the message with its
    // id/iv_close entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
