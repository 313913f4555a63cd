/*
 * Binds the company_detail_comment_plan_a layout, whose root is a LinearLayout, to eight named
 * child views that bind finds by id. inflate either uses no parent, or inflates against the given
 * parent and then attaches the view by hand; either way it passes the root to bind. bind returns
 * an instance only when every lookup succeeds. Otherwise it throws with the name of the first
 * absent id, so the public fields are never null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailCommentPlanABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conAi;

  @NonNull
  public final TMUIFloatLayout floatAi;

  /**
   * Held as plain View, so any view class under iv_ai_bg binds without a cast error; only its
   * presence is checked.
   */
  @NonNull
  public final View ivAiBg;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final View ivAiTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIFloatLayout selectFl;

  @NonNull
  public final View viewCover;

  private CompanyDetailCommentPlanABinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conAi, @NonNull TMUIFloatLayout floatAi, @NonNull View ivAiBg,
      @NonNull ImageView ivAiIcon, @NonNull View ivAiTop, @NonNull RecyclerView recyclerView,
      @NonNull TMUIFloatLayout selectFl, @NonNull View viewCover) {
    this.rootView = rootView;
    this.conAi = conAi;
    this.floatAi = floatAi;
    this.ivAiBg = ivAiBg;
    this.ivAiIcon = ivAiIcon;
    this.ivAiTop = ivAiTop;
    this.recyclerView = recyclerView;
    this.selectFl = selectFl;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCommentPlanABinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned. The manual addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_comment_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentPlanABinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The eight lookups run in field order, and the first null one exits this block with id set to
    // its id.
    missingId: {
      id = R.id.con_ai;
      // findChildViewById searches the root's descendants; the typed assignment throws
      // ClassCastException if this id belongs to a different view class.
      ConstraintLayout conAi = ViewBindings.findChildViewById(rootView, id);
      if (conAi == null) {
        break missingId;
      }

      id = R.id.float_ai;
      TMUIFloatLayout floatAi = ViewBindings.findChildViewById(rootView, id);
      if (floatAi == null) {
        break missingId;
      }

      id = R.id.iv_ai_bg;
      View ivAiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBg == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.iv_ai_top;
      View ivAiTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_fl;
      TMUIFloatLayout selectFl = ViewBindings.findChildViewById(rootView, id);
      if (selectFl == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The LinearLayout cast is the one check the null tests do not cover; any other root type
      // throws ClassCastException here.
      return new CompanyDetailCommentPlanABinding((LinearLayout) rootView, conAi, floatAi, ivAiBg,
          ivAiIcon, ivAiTop, recyclerView, selectFl, viewCover);
    }
    // Example: with con_ai and float_ai present but iv_ai_bg absent, the break leaves id at
    // R.id.iv_ai_bg, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
