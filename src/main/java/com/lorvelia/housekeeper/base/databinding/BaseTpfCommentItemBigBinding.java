/*
 * Wraps the base_tpf_comment_item_big layout in a holder with typed fields for its
 * ConstraintLayout root and four children. inflate creates the view tree and passes it to bind.
 * bind can also wrap an existing view, for example one inflated for a list item. bind looks up
 * children in order and throws NullPointerException with the first missing id's name, so it never
 * returns a binding with a null field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

/**
 * Constructed only through bind, and all fields stay fixed after construction.
 */
public final class BaseTpfCommentItemBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under fl_comment_tpf must be a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout flCommentTpf;

  @NonNull
  public final FrameLayout pkBigItem;

  @NonNull
  public final TMUIPingFangRegularTextView tvBottomTip;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentCountTitle;

  private BaseTpfCommentItemBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flCommentTpf, @NonNull FrameLayout pkBigItem,
      @NonNull TMUIPingFangRegularTextView tvBottomTip,
      @NonNull TMUIPingFangRegularTextView tvCommentCountTitle) {
    this.rootView = rootView;
    this.flCommentTpf = flCommentTpf;
    this.pkBigItem = pkBigItem;
    this.tvBottomTip = tvBottomTip;
    this.tvCommentCountTitle = tvCommentCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTpfCommentItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. With attachToRoot false, the
   * parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static BaseTpfCommentItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tpf_comment_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four required children under rootView and returns a binding, or throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static BaseTpfCommentItemBigBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id changes before each lookup, so the break path reports the failed id; if tv_bottom_tip
      // is missing after the first two are found, the message names tv_bottom_tip.
      id = R.id.fl_comment_tpf;
      LinearLayout flCommentTpf = ViewBindings.findChildViewById(rootView, id);
      if (flCommentTpf == null) {
        break missingId;
      }

      id = R.id.pk_big_item;
      FrameLayout pkBigItem = ViewBindings.findChildViewById(rootView, id);
      if (pkBigItem == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TMUIPingFangRegularTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_comment_count_title;
      TMUIPingFangRegularTextView tvCommentCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all four children are found.
      return new BaseTpfCommentItemBigBinding((ConstraintLayout) rootView, flCommentTpf, pkBigItem,
          tvBottomTip, tvCommentCountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
