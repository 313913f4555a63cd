/*
 * Binds view_checkbox_select_designer, a LinearLayoutCompat row with a check ImageView, a
 * ShapeableImageView, a TMUILinearLayout and two TextViews. bind resolves the five children by id
 * in a fixed order and constructs the binding only if each one exists; otherwise it reports the
 * first missing id through a NullPointerException. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and end in bind. A binding from any entry point therefore
 * holds non-null references in every field.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirovo.tmui.layout.TMUILinearLayout;
import com.lorvelia.housekeeper.assign.R;

public final class ViewCheckboxSelectDesignerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView checkimg;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TMUILinearLayout lvCasedone;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNick;

  private ViewCheckboxSelectDesignerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView checkimg, @NonNull ShapeableImageView ivHead,
      @NonNull TMUILinearLayout lvCasedone, @NonNull TextView tvCompany,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.checkimg = checkimg;
    this.ivHead = ivHead;
    this.lvCasedone = lvCasedone;
    this.tvCompany = tvCompany;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxSelectDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxSelectDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it;
    // addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_select_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxSelectDesignerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor call, and id keeps the id of the
    // lookup that failed. For example, a missing tv_company is reported as tv_company, and tv_nick
    // is never looked up.
    missingId: {
      id = R.id.checkimg;
      ImageView checkimg = ViewBindings.findChildViewById(rootView, id);
      if (checkimg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lv_casedone;
      TMUILinearLayout lvCasedone = ViewBindings.findChildViewById(rootView, id);
      if (lvCasedone == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new ViewCheckboxSelectDesignerBinding((LinearLayoutCompat) rootView, checkimg, ivHead,
          lvCasedone, tvCompany, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
