/*
 * Inflates its layout straight into a parent supplied by the caller, then finds a TMUIRatingBar
 * and a TMUIPingFangMediumTextView inside that parent. Because the parent becomes the binding's
 * root, getRoot returns the caller's ViewGroup, typed only as View.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;

public final class BaseTpfCommentNumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TMUIRatingBar rbStar;

  @NonNull
  public final TMUIPingFangMediumTextView tvStar;

  private BaseTpfCommentNumBinding(@NonNull View rootView, @NonNull TMUIRatingBar rbStar,
      @NonNull TMUIPingFangMediumTextView tvStar) {
    this.rootView = rootView;
    this.rbStar = rbStar;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The two-argument LayoutInflater.inflate attaches the
   * inflated content to parent, and bind then runs on parent itself, not on a new root.
   */
  @NonNull
  public static BaseTpfCommentNumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent before any inflation;
    // the NonNull annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.base_tpf_comment_num, parent);
    return bind(parent);
  }

  /**
   * Accepts any View as root and casts nothing, so it works for whatever ViewGroup served as
   * parent.
   */
  @NonNull
  public static BaseTpfCommentNumBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rb_star;
      TMUIRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TMUIPingFangMediumTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new BaseTpfCommentNumBinding(rootView, rbStar, tvStar);
    }
    // The resource name of the first missing id, rb_star before tv_star, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
