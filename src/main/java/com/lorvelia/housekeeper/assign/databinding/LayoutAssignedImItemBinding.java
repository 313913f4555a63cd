/*
 * Binds an item layout whose LinearLayoutCompat root holds an ImageView and a regular-weight text
 * view. inflate builds the tree and hands it to bind, which finds both children by id and only
 * then builds the instance, so both public fields are always set.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedImItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TMUIPingFangRegularTextView tvCaseMore;

  private LayoutAssignedImItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon, @NonNull TMUIPingFangRegularTextView tvCaseMore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCaseMore = tvCaseMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedImItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assigned_im_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedImItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only if iv_icon was found. id is overwritten here, so a missing tv_case_more is
      // what the exception below reports, not iv_icon.
      id = R.id.tv_case_more;
      TMUIPingFangRegularTextView tvCaseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseMore == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new LayoutAssignedImItemBinding((LinearLayoutCompat) rootView, ivIcon, tvCaseMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child comes out as a NullPointerException, not as a null binding, so callers never
    // get a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
