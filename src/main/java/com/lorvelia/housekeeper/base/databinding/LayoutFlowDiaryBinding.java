/*
 * Binds the layout_flow_diary layout: a cover image, five numbered sub icons, an interactive row,
 * a title and two bottom views, all under a RoundConstraintLayout root. Inflation goes through
 * inflate, and bind resolves all ten views by id before the private constructor stores them. Any
 * single missing view makes bind throw, so a binding either holds every view or is never created.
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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowDiaryBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot typed as RoundConstraintLayout instead of plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSubIcon0;

  @NonNull
  public final ImageView ivSubIcon1;

  @NonNull
  public final ImageView ivSubIcon2;

  @NonNull
  public final ImageView ivSubIcon3;

  @NonNull
  public final ImageView ivSubIcon4;

  @NonNull
  public final LinearLayout llInteractive;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom2;

  /**
   * Reached only from bind once all ten lookups have succeeded.
   */
  private LayoutFlowDiaryBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSubIcon0, @NonNull ImageView ivSubIcon1, @NonNull ImageView ivSubIcon2,
      @NonNull ImageView ivSubIcon3, @NonNull ImageView ivSubIcon4,
      @NonNull LinearLayout llInteractive, @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewBottom2) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSubIcon0 = ivSubIcon0;
    this.ivSubIcon1 = ivSubIcon1;
    this.ivSubIcon2 = ivSubIcon2;
    this.ivSubIcon3 = ivSubIcon3;
    this.ivSubIcon4 = ivSubIcon4;
    this.llInteractive = llInteractive;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewBottom2 = viewBottom2;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is always the layout root, and attaches
    // it afterwards only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_flow_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowDiaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup updates id first, so breaking out leaves id on the view that failed, and the
    // code after the block reports that one.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The five sub icons are looked up in index order, so if iv_sub_icon2 and iv_sub_icon4 were
      // both missing, the message would name iv_sub_icon2.
      id = R.id.iv_sub_icon0;
      ImageView ivSubIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon1;
      ImageView ivSubIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon2;
      ImageView ivSubIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon3;
      ImageView ivSubIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon4;
      ImageView ivSubIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_interactive;
      LinearLayout llInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llInteractive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RoundConstraintLayout; any other root
      // type throws ClassCastException here.
      return new LayoutFlowDiaryBinding((RoundConstraintLayout) rootView, ivCover, ivSubIcon0,
          ivSubIcon1, ivSubIcon2, ivSubIcon3, ivSubIcon4, llInteractive, tvTitle, viewBottom,
          viewBottom2);
    }
    // Only reached through a break, and the exception message carries the resource name of the
    // missing view rather than its bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
