/*
 * Binds the activity_tpf_dialog_empty layout, whose RelativeLayout root contains a title, a close
 * image and content containers. inflate creates the hierarchy and passes the root to bind. bind
 * looks up four children by id, reuses the root itself as rlRoot, and throws naming the first
 * missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

public final class ActivityTpfDialogEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, so rlRoot and getRoot() return one view; it has no id lookup and so
   * can never be the id reported by the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView600 tvTitle;

  private ActivityTpfDialogEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRoot, @NonNull TextView600 tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpfDialogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpfDialogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tpf_dialog_empty, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpfDialogEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Order is fl_content, img_close, ll_content, then tv_title; if only tv_title is absent, the
    // break leaves id as R.id.tv_title and the message names it.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root view itself serves as rlRoot
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView600 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here and again earlier for rlRoot; both casts yield the
      // same reference, and either fails with ClassCastException if the root has another type.
      return new ActivityTpfDialogEmptyBinding((RelativeLayout) rootView, flContent, imgClose,
          llContent, rlRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
