/*
 * Binds the company_detail_diary_child_view layout into one object whose public final fields hold
 * its eleven required child views, with a ConstraintLayout as root. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each child id in a fixed order and either
 * hands all of them to the private constructor or throws on the first lookup that comes back null.
 * After construction the object holds only final fields.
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

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CompanyDetailDiaryChildViewBinding implements ViewBinding {
  /**
   * Root of the layout, reachable through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flDiaryTagList;

  @NonNull
  public final ImageView imGoodIcon;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgVerifiedType;

  /**
   * Unlike the other fields, this one is typed as TMUINineGridView, so the view found under
   * iv_item_one must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final TMUINineGridView ivItemOne;

  @NonNull
  public final TextView qContent;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDiaryDate;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so instances come only from bind. Each argument has already been checked against null
   * there.
   */
  private CompanyDetailDiaryChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flDiaryTagList, @NonNull ImageView imGoodIcon, @NonNull ImageView imgHead,
      @NonNull ImageView imgVerifiedType, @NonNull TMUINineGridView ivItemOne,
      @NonNull TextView qContent, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvDiaryDate, @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.flDiaryTagList = flDiaryTagList;
    this.imGoodIcon = imGoodIcon;
    this.imgHead = imgHead;
    this.imgVerifiedType = imgVerifiedType;
    this.ivItemOne = ivItemOne;
    this.qContent = qContent;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDiaryDate = tvDiaryDate;
    this.tvName = tvName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDiaryChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDiaryChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it build layout
    // params suited to that parent. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.company_detail_diary_child_view, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDiaryChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_diary_tag_list;
      // ViewBindings.findChildViewById searches below rootView rather than rootView itself, and
      // yields null when no view has the id.
      TextView flDiaryTagList = ViewBindings.findChildViewById(rootView, id);
      if (flDiaryTagList == null) {
        break missingId;
      }

      id = R.id.im_good_icon;
      ImageView imGoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (imGoodIcon == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_verified_type;
      ImageView imgVerifiedType = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedType == null) {
        break missingId;
      }

      id = R.id.iv_item_one;
      TMUINineGridView ivItemOne = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOne == null) {
        break missingId;
      }

      id = R.id.q_content;
      TextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_diary_date;
      TextView tvDiaryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other root type raises ClassCastException here.
      return new CompanyDetailDiaryChildViewBinding((ConstraintLayout) rootView, flDiaryTagList,
          imGoodIcon, imgHead, imgVerifiedType, ivItemOne, qContent, tvCollect, tvComment,
          tvDiaryDate, tvName, tvView);
    }
    // id still holds the id of the failed lookup. For example, if only tv_collect is absent, the
    // six earlier checks pass, id is R.id.tv_collect, and the message ends with that id's resource
    // name. When several views are missing, the earliest in the order above is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
