/*
 * Binds the comment_item_fold_desc layout: a FrameLayout root holding a LinearLayout flFold and
 * two text views, tvDesc and tvDescSub. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find. All three
 * children are required, so a layout lacking any of them cannot produce a binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommentItemFoldDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flFold;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvDescSub;

  private CommentItemFoldDescBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flFold,
      @NonNull TCustomPingFangMediumTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvDescSub) {
    this.rootView = rootView;
    this.flFold = flFold;
    this.tvDesc = tvDesc;
    this.tvDescSub = tvDescSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemFoldDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemFoldDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still taking layout params from parent. When
    // attaching is asked for, the addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_item_fold_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemFoldDescBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the code after it, with id still holding the
    // last value set. For example, if tv_desc is absent, id holds R.id.tv_desc and the exception
    // names that resource.
    missingId: {
      id = R.id.fl_fold;
      LinearLayout flFold = ViewBindings.findChildViewById(rootView, id);
      if (flFold == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangMediumTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_sub;
      TCustomPingFangRegularTextView tvDescSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSub == null) {
        break missingId;
      }

      return new CommentItemFoldDescBinding((FrameLayout) rootView, flFold, tvDesc, tvDescSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
