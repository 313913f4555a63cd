/*
 * Binds the six required child views of the base_tpf_comment_item_min layout to public final
 * fields under a ConstraintLayout root: a LinearLayout, an ImageView, a TMUIRatingBar and three
 * text views. Callers reach it through inflate, which builds the tree and delegates to bind, or by
 * calling bind on a tree that is already inflated. Either way the returned object holds only these
 * fixed view references and no other state.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class BaseTpfCommentItemMinBinding implements ViewBinding {
  /**
   * The root captured in bind and returned by getRoot; every child field below was found by
   * searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flCommentTpf;

  @NonNull
  public final ImageView ivTpf;

  @NonNull
  public final TMUIRatingBar rbStar;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentCount;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentCountTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvStar;

  /**
   * Private, so instances come only from bind, which passes in arguments it has already checked
   * for null.
   */
  private BaseTpfCommentItemMinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flCommentTpf, @NonNull ImageView ivTpf, @NonNull TMUIRatingBar rbStar,
      @NonNull TMUIPingFangRegularTextView tvCommentCount,
      @NonNull TMUIPingFangRegularTextView tvCommentCountTitle,
      @NonNull TMUIPingFangMediumTextView tvStar) {
    this.rootView = rootView;
    this.flCommentTpf = flCommentTpf;
    this.ivTpf = ivTpf;
    this.rbStar = rbStar;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountTitle = tvCommentCountTitle;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static BaseTpfCommentItemMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand only when asked; attachToParent true with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static BaseTpfCommentItemMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tpf_comment_item_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, fl_comment_tpf first and tv_star last, setting id
   * before each lookup. If rb_star is missing while the two views before it exist, the block is
   * left with id equal to R.id.rb_star, and the exception names that id. Only the first missing
   * view in this order is ever reported.
   */
  @NonNull
  public static BaseTpfCommentItemMinBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fl_comment_tpf;
      LinearLayout flCommentTpf = ViewBindings.findChildViewById(rootView, id);
      if (flCommentTpf == null) {
        break missingId;
      }

      id = R.id.iv_tpf;
      ImageView ivTpf = ViewBindings.findChildViewById(rootView, id);
      if (ivTpf == null) {
        break missingId;
      }

      id = R.id.rb_star;
      TMUIRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TMUIPingFangRegularTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count_title;
      TMUIPingFangRegularTextView tvCommentCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TMUIPingFangMediumTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new BaseTpfCommentItemMinBinding((ConstraintLayout) rootView, flCommentTpf, ivTpf,
          rbStar, tvCommentCount, tvCommentCountTitle, tvStar);
    }
    // getResourceName turns the numeric id into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
