/*
 * Exposes the sixteen required descendants of the base_tpf_comment_item_min_new layout through
 * public final fields under a ConstraintLayout root. They include a nested ConstraintLayout, a
 * RecyclerView, a TMUIMarqueeView, a TMUIRatingBar and several weighted text views. inflate builds
 * the tree and always routes it through bind, which either returns a fully populated binding or
 * throws, so a caller never sees a partly filled instance. The fields are plain references; the
 * binding keeps no other state and sets no view content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUIMarqueeView;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;
import com.lorvelia.housekeeper.base.view.weighttext.TextView900;

public final class BaseTpfCommentItemMinNewBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like every other child, whereas the root is simply the view handed to bind; both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout consBankItem;

  @NonNull
  public final LinearLayout flCommentTpf;

  /**
   * Returned exactly as found; this class attaches no adapter or layout manager, so the caller
   * must set both before any items can appear.
   */
  @NonNull
  public final RecyclerView idRecyclerTfp;

  @NonNull
  public final ImageView ivTpf;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTpf;

  @NonNull
  public final LinearLayout llTpfTop;

  @NonNull
  public final TMUIMarqueeView marqueeIm;

  @NonNull
  public final TMUIRatingBar rbStar;

  @NonNull
  public final TextView500 tvCheckNum;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentCount;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentCountTitle;

  @NonNull
  public final TextView400 tvDes;

  @NonNull
  public final TextView900 tvStar;

  @NonNull
  public final TextView500 tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind, and bind calls this only once every
   * one of them is known to be non-null.
   */
  private BaseTpfCommentItemMinNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBankItem, @NonNull LinearLayout flCommentTpf,
      @NonNull RecyclerView idRecyclerTfp, @NonNull ImageView ivTpf, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTpf, @NonNull LinearLayout llTpfTop,
      @NonNull TMUIMarqueeView marqueeIm, @NonNull TMUIRatingBar rbStar,
      @NonNull TextView500 tvCheckNum, @NonNull TMUIPingFangRegularTextView tvCommentCount,
      @NonNull TMUIPingFangRegularTextView tvCommentCountTitle, @NonNull TextView400 tvDes,
      @NonNull TextView900 tvStar, @NonNull TextView500 tvTitle) {
    this.rootView = rootView;
    this.consBankItem = consBankItem;
    this.flCommentTpf = flCommentTpf;
    this.idRecyclerTfp = idRecyclerTfp;
    this.ivTpf = ivTpf;
    this.llCheck = llCheck;
    this.llTitle = llTitle;
    this.llTpf = llTpf;
    this.llTpfTop = llTpfTop;
    this.marqueeIm = marqueeIm;
    this.rbStar = rbStar;
    this.tvCheckNum = tvCheckNum;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountTitle = tvCommentCountTitle;
    this.tvDes = tvDes;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static BaseTpfCommentItemMinNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters; a true attachToParent with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static BaseTpfCommentItemMinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tpf_comment_item_min_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The sixteen lookups run in alphabetical id order, from cons_bank_item to tv_title, and the
   * first failure ends the search. For instance, if both ll_title and tv_des are missing, only
   * ll_title is reported because it is checked earlier; once ll_title is present, the next bind
   * reports tv_des.
   */
  @NonNull
  public static BaseTpfCommentItemMinNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cons_bank_item;
      ConstraintLayout consBankItem = ViewBindings.findChildViewById(rootView, id);
      if (consBankItem == null) {
        break missingId;
      }

      id = R.id.fl_comment_tpf;
      LinearLayout flCommentTpf = ViewBindings.findChildViewById(rootView, id);
      if (flCommentTpf == null) {
        break missingId;
      }

      id = R.id.id_recycler_tfp;
      RecyclerView idRecyclerTfp = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerTfp == null) {
        break missingId;
      }

      id = R.id.iv_tpf;
      ImageView ivTpf = ViewBindings.findChildViewById(rootView, id);
      if (ivTpf == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_tpf;
      LinearLayout llTpf = ViewBindings.findChildViewById(rootView, id);
      if (llTpf == null) {
        break missingId;
      }

      id = R.id.ll_tpf_top;
      LinearLayout llTpfTop = ViewBindings.findChildViewById(rootView, id);
      if (llTpfTop == null) {
        break missingId;
      }

      id = R.id.marquee_im;
      TMUIMarqueeView marqueeIm = ViewBindings.findChildViewById(rootView, id);
      if (marqueeIm == null) {
        break missingId;
      }

      id = R.id.rb_star;
      TMUIRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.tv_check_num;
      TextView500 tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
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

      id = R.id.tv_des;
      TextView400 tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView900 tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView500 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root happens only here, after every lookup has passed. A root of the wrong
      // type therefore throws ClassCastException, not the missing-view error.
      return new BaseTpfCommentItemMinNewBinding((ConstraintLayout) rootView, consBankItem,
          flCommentTpf, idRecyclerTfp, ivTpf, llCheck, llTitle, llTpf, llTpfTop, marqueeIm, rbStar,
          tvCheckNum, tvCommentCount, tvCommentCountTitle, tvDes, tvStar, tvTitle);
    }
    // The resource name of the last id assigned before the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
