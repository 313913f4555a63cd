/*
 * Binds the company_comment_quality layout to typed fields for a TMUINineGridView, an ImageView
 * and four weighted text views of three weights, under a LinearLayout root. inflate creates the
 * layout and passes the root to bind, which looks up each required child in order. bind returns an
 * immutable instance only when every lookup succeeds, and otherwise throws naming the first absent
 * id. It shares the ids comment_item_image_layout and tv_add with CompanyCommentQuality2Binding,
 * but each bind searches only the root it is given, so the repeated ids never mix views from the
 * two layouts.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

public final class CompanyCommentQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView400 tvAdd;

  @NonNull
  public final TextView500 tvCheckGo;

  @NonNull
  public final TextView400 tvCheckNum;

  @NonNull
  public final TextView600 tvName;

  private CompanyCommentQualityBinding(@NonNull LinearLayout rootView,
      @NonNull TMUINineGridView commentItemImageLayout, @NonNull ImageView ivHead,
      @NonNull TextView400 tvAdd, @NonNull TextView500 tvCheckGo, @NonNull TextView400 tvCheckNum,
      @NonNull TextView600 tvName) {
    this.rootView = rootView;
    this.commentItemImageLayout = commentItemImageLayout;
    this.ivHead = ivHead;
    this.tvAdd = tvAdd;
    this.tvCheckGo = tvCheckGo;
    this.tvCheckNum = tvCheckNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent only decides the manual addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.company_comment_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentQualityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. Breaking out skips the
    // constructor and lands on the throw with id still set.
    missingId: {
      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      // ivHead is typed ImageView, so any ImageView subclass with this id passes, while a view of
      // another class throws ClassCastException.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView400 tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_check_go;
      TextView500 tvCheckGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGo == null) {
        break missingId;
      }

      id = R.id.tv_check_num;
      TextView400 tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      // This is the last check. If it fails, every earlier view was found, and the message names
      // tv_name.
      id = R.id.tv_name;
      TextView600 tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found. A missing child is therefore
      // reported before a wrong root type.
      return new CompanyCommentQualityBinding((LinearLayout) rootView, commentItemImageLayout,
          ivHead, tvAdd, tvCheckGo, tvCheckNum, tvName);
    }
    // id holds the resource of the lookup that broke out. getResourceName renders it as a full
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
