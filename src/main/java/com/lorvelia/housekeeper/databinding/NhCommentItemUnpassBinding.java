/*
 * Holds typed references to the views of the nh_comment_item_unpass layout: the ConstraintLayout
 * root, which is also exposed as clNhUnpassTip, and one round button. The inflate overloads create
 * the layout and pass it to bind. bind checks the single required child and builds the holder, or
 * throws an exception that names the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class NhCommentItemUnpassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNhUnpassTip;

  @NonNull
  public final TMUIRoundButton designerListBtnClear;

  private NhCommentItemUnpassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNhUnpassTip,
      @NonNull TMUIRoundButton designerListBtnClear) {
    this.rootView = rootView;
    this.clNhUnpassTip = clNhUnpassTip;
    this.designerListBtnClear = designerListBtnClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentItemUnpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentItemUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to the parent only when
    // attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.nh_comment_item_unpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentItemUnpassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clNhUnpassTip, so it is cast rather than looked up. A root that is not
      // a ConstraintLayout throws ClassCastException before any child lookup runs.
      ConstraintLayout clNhUnpassTip = (ConstraintLayout) rootView;

      // designer_list_btn_clear is the only id that is searched, so it is the only name the
      // exception below can ever report.
      id = R.id.designer_list_btn_clear;
      TMUIRoundButton designerListBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (designerListBtnClear == null) {
        break missingId;
      }

      return new NhCommentItemUnpassBinding((ConstraintLayout) rootView, clNhUnpassTip,
          designerListBtnClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
