/*
 * Gives typed access to the two stage lists, the close image and the content container of the
 * diary_dialog_select_stage layout, plus the root itself under a second name. Inflation and bind
 * work as in the other bindings. bind checks each required child in order and stops at the first
 * one missing, and the exception message names that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.lorvelia.housekeeper.R;

public final class DiaryDialogSelectStageBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundRelativeLayout rootView;

  @NonNull
  public final RecyclerView firstStageRecyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rootContent;

  /**
   * Holds the same object as rootView, so both getRoot and this field return the layout's root.
   */
  @NonNull
  public final TMUIRoundRelativeLayout rootLayout;

  @NonNull
  public final RecyclerView secondStageRecyclerView;

  private DiaryDialogSelectStageBinding(@NonNull TMUIRoundRelativeLayout rootView,
      @NonNull RecyclerView firstStageRecyclerView, @NonNull ImageView ivClose,
      @NonNull LinearLayout rootContent, @NonNull TMUIRoundRelativeLayout rootLayout,
      @NonNull RecyclerView secondStageRecyclerView) {
    this.rootView = rootView;
    this.firstStageRecyclerView = firstStageRecyclerView;
    this.ivClose = ivClose;
    this.rootContent = rootContent;
    this.rootLayout = rootLayout;
    this.secondStageRecyclerView = secondStageRecyclerView;
  }

  @Override
  @NonNull
  public TMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDialogSelectStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDialogSelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only lends its layout
    // parameters until the addView below.
    View root = inflater.inflate(R.layout.diary_dialog_select_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDialogSelectStageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after a break names the child that
    // was absent.
    int id;
    missingId: {
      id = R.id.first_stage_recyclerView;
      RecyclerView firstStageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstStageRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup because findChildViewById searches only the root's
      // children and would not match the root's own id.
      TMUIRoundRelativeLayout rootLayout = (TMUIRoundRelativeLayout) rootView;

      // The cast above does not change id, so if this lookup fails the message names
      // second_stage_recyclerView.
      id = R.id.second_stage_recyclerView;
      RecyclerView secondStageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondStageRecyclerView == null) {
        break missingId;
      }

      return new DiaryDialogSelectStageBinding((TMUIRoundRelativeLayout) rootView,
          firstStageRecyclerView, ivClose, rootContent, rootLayout, secondStageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
