/*
 * Binds the ucenter_item_task_center layout, whose LinearLayout root also serves as one of the
 * bound containers. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind checks each
 * required child in a fixed order and throws before any instance exists if one is absent, so a
 * returned binding always has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class UcenterItemTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot() always refer to one view.
   */
  @NonNull
  public final LinearLayout llUcenterTaskCenterContain;

  @NonNull
  public final LinearLayout llUcenterTaskCenterItemContain;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterTaskCenterItemTitle;

  private UcenterItemTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUcenterTaskCenterContain,
      @NonNull LinearLayout llUcenterTaskCenterItemContain,
      @NonNull TCustomPingFangMediumTextView tvUcenterTaskCenterItemTitle) {
    this.rootView = rootView;
    this.llUcenterTaskCenterContain = llUcenterTaskCenterContain;
    this.llUcenterTaskCenterItemContain = llUcenterTaskCenterItemContain;
    this.tvUcenterTaskCenterItemTitle = tvUcenterTaskCenterItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from that
    // parent without adding the view. The add happens explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemTaskCenterBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      // The root is cast rather than looked up, because the child search covers only views below
      // the root; a root that is not a LinearLayout raises ClassCastException here.
      LinearLayout llUcenterTaskCenterContain = (LinearLayout) rootView;

      // id is set before each lookup, so at the break it already holds the id that was not found.
      id = R.id.ll_ucenter_task_center_item_contain;
      LinearLayout llUcenterTaskCenterItemContain = ViewBindings.findChildViewById(rootView, id);
      if (llUcenterTaskCenterItemContain == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_task_center_item_title;
      TCustomPingFangMediumTextView tvUcenterTaskCenterItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTaskCenterItemTitle == null) {
        break missingId;
      }

      return new UcenterItemTaskCenterBinding((LinearLayout) rootView,
          llUcenterTaskCenterContain, llUcenterTaskCenterItemContain, tvUcenterTaskCenterItemTitle);
    }
    // getResourceName turns the int id into its full package:id/entry name, making the message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
