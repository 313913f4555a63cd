/*
 * Wraps one inflated schedule sub-item view whose root is a ConstraintLayout, and exposes a check
 * box, a plain View and four text views as final fields. Both inflate methods build the tree from
 * the layout resource and hand it to bind. bind resolves every child by id and returns a binding
 * only when all of them exist, so no field is ever null. A view that already exists can go
 * straight to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutItemScheduleListSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final View itemLine;

  /**
   * Same object as the root, because bind casts rootView for it instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout layoutSubTitle;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubRouter;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTool;

  private LayoutItemScheduleListSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkView, @NonNull View itemLine,
      @NonNull ConstraintLayout layoutSubTitle, @NonNull TextView tvSubDesc,
      @NonNull TextView tvSubRouter, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTool) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.itemLine = itemLine;
    this.layoutSubTitle = layoutSubTitle;
    this.tvSubDesc = tvSubDesc;
    this.tvSubRouter = tvSubRouter;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTool = tvSubTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemScheduleListSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemScheduleListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is what bind
    // needs; a given parent still supplies layout params. The addView below does the attaching, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_schedule_list_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemScheduleListSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.check_view;
      CheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // No lookup here: a root that is not a ConstraintLayout fails with ClassCastException, not
      // the missing-view message.
      ConstraintLayout layoutSubTitle = (ConstraintLayout) rootView;

      id = R.id.tv_sub_desc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_router;
      TextView tvSubRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvSubRouter == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_tool;
      TextView tvSubTool = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTool == null) {
        break missingId;
      }

      return new LayoutItemScheduleListSubBinding((ConstraintLayout) rootView, checkView, itemLine,
          layoutSubTitle, tvSubDesc, tvSubRouter, tvSubTitle, tvSubTool);
    }
    // Only reached through a break, with id holding the first lookup that came back null. For
    // example, it is tv_sub_router when check_view, item_line and tv_sub_desc were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
