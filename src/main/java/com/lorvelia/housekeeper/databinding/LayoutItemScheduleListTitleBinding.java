/*
 * Wraps one inflated schedule title view whose root is a FrameLayout. It exposes an image view, a
 * rounded title container, a LinearLayout and three text views as final fields. The inflate
 * methods build the tree from the layout resource and pass it to bind, which resolves all six
 * children by id before constructing anything, so a returned instance never holds a null view. A
 * layout that lacks any of these ids yields a NullPointerException naming that id instead of a
 * partial binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutItemScheduleListTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TMUIRoundConstraintLayout layoutMenuTitle;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvMenuDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvMenuNum;

  @NonNull
  public final TMUIPingFangMediumTextView tvMenuTitle;

  private LayoutItemScheduleListTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull TMUIRoundConstraintLayout layoutMenuTitle,
      @NonNull LinearLayout llSubItem, @NonNull TextView tvMenuDesc,
      @NonNull TMUIPingFangMediumTextView tvMenuNum,
      @NonNull TMUIPingFangMediumTextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layoutMenuTitle = layoutMenuTitle;
    this.llSubItem = llSubItem;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuNum = tvMenuNum;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemScheduleListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: there is no parent, so the view gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemScheduleListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself, which bind searches, while a non-null
    // parent still provides layout params. Attaching is left to addView, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.layout_item_schedule_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemScheduleListTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run as iv_select, layout_menu_title, ll_sub_item, tv_menu_desc, tv_menu_num,
      // tv_menu_title; the first absent one is the one reported.
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_menu_title;
      TMUIRoundConstraintLayout layoutMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuTitle == null) {
        break missingId;
      }

      id = R.id.ll_sub_item;
      LinearLayout llSubItem = ViewBindings.findChildViewById(rootView, id);
      if (llSubItem == null) {
        break missingId;
      }

      id = R.id.tv_menu_desc;
      TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tv_menu_num;
      TMUIPingFangMediumTextView tvMenuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNum == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TMUIPingFangMediumTextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException after all six lookups succeed.
      return new LayoutItemScheduleListTitleBinding((FrameLayout) rootView, ivSelect,
          layoutMenuTitle, llSubItem, tvMenuDesc, tvMenuNum, tvMenuTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
