/*
 * Binds the company_comment_item_head_plan_a_title layout to typed view references. inflate loads
 * the layout, attaches it to a parent if asked, and hands the root to bind. bind looks up three
 * required children and fails on the first one that is absent. The result holds the LinearLayout
 * root plus those three views, all fixed at construction, so callers read fields instead of
 * searching the tree again.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentItemHeadPlanATitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consRedPack;

  @NonNull
  public final View idBack;

  @NonNull
  public final TMUIPingFangMediumTextView tvCommentTitle;

  private CompanyCommentItemHeadPlanATitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consRedPack, @NonNull View idBack,
      @NonNull TMUIPingFangMediumTextView tvCommentTitle) {
    this.rootView = rootView;
    this.consRedPack = consRedPack;
    this.idBack = idBack;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemHeadPlanATitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemHeadPlanATitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching happens by
    // hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_comment_item_head_plan_a_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemHeadPlanATitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the first
    // missing one of cons_red_pack, id_back and tv_comment_title.
    missingId: {
      id = R.id.cons_red_pack;
      ConstraintLayout consRedPack = ViewBindings.findChildViewById(rootView, id);
      if (consRedPack == null) {
        break missingId;
      }

      id = R.id.id_back;
      View idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TMUIPingFangMediumTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new CompanyCommentItemHeadPlanATitleBinding((LinearLayout) rootView, consRedPack,
          idBack, tvCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
