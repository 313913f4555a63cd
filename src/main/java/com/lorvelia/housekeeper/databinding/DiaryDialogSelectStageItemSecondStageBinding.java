/*
 * Wraps the diary_dialog_select_stage_item_second_stage layout, exposing its icon and name views
 * under a LinearLayout root. The inflate methods build the view tree and hand it to bind. bind
 * finds the icon first and then the name, and either returns the holder or throws, naming
 * whichever id was missing first.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryDialogSelectStageItemSecondStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  private DiaryDialogSelectStageItemSecondStageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TCustomPingFangRegularTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDialogSelectStageItemSecondStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDialogSelectStageItemSecondStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, so attachToParent true
    // needs a parent.
    View root = inflater.inflate(R.layout.diary_dialog_select_stage_item_second_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDialogSelectStageItemSecondStageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; if iv_icon is found but tv_name is not, id is still tv_name
    // at the break and the message names it.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DiaryDialogSelectStageItemSecondStageBinding((LinearLayout) rootView, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
