/*
 * Wraps a layout whose root is a RelativeLayout and holds a RecyclerView, a LinearLayout and six
 * TextViews, exposing each as a final typed field. Inflation and binding form one path: either
 * inflate overload builds the tree from the layout resource, then bind looks up the eight children
 * by id in a fixed order. bind stops at the first id with no matching view and throws a
 * NullPointerException naming that id, so a holder exists only when every child was found. No
 * state is kept beyond the view references passed to the constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookFragmentDesignerCommentBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as RelativeLayout, which is the type bind casts the
   * incoming view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentEmptyHintInfo;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout commentSummary;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvBadNum;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvMidNum;

  @NonNull
  public final TextView tvRate;

  /**
   * Only assigns references and touches no view state, so binding the same tree twice gives two
   * holders over the same view objects.
   */
  private CompanyDesignBookFragmentDesignerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentEmptyHintInfo, @NonNull RecyclerView commentList,
      @NonNull LinearLayout commentSummary, @NonNull TextView tvAllComment,
      @NonNull TextView tvBadNum, @NonNull TextView tvGoodNum, @NonNull TextView tvMidNum,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.commentEmptyHintInfo = commentEmptyHintInfo;
    this.commentList = commentList;
    this.commentSummary = commentSummary;
    this.tvAllComment = tvAllComment;
    this.tvBadNum = tvBadNum;
    this.tvGoodNum = tvGoodNum;
    this.tvMidNum = tvMidNum;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static CompanyDesignBookFragmentDesignerCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookFragmentDesignerCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout parameters apply without adding the view
    // yet; the add below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.company_design_book_fragment_designer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookFragmentDesignerCommentBinding bind(@NonNull View rootView) {
    // id records the id being resolved at each step, so the code after the labelled block can name
    // whichever lookup failed.
    int id;
    missingId: {
      // The checks run in declaration order and stop at the first null; if comment_list and
      // tv_rate are both absent, the message names comment_list only.
      id = R.id.comment_empty_hint_info;
      TextView commentEmptyHintInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyHintInfo == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_summary;
      LinearLayout commentSummary = ViewBindings.findChildViewById(rootView, id);
      if (commentSummary == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_bad_num;
      TextView tvBadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadNum == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_mid_num;
      TextView tvMidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMidNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // eight children resolved.
      return new CompanyDesignBookFragmentDesignerCommentBinding((RelativeLayout) rootView,
          commentEmptyHintInfo, commentList, commentSummary, tvAllComment, tvBadNum, tvGoodNum,
          tvMidNum, tvRate);
    }
    // Turns the int id into a full resource name, for example com.lorvelia.housekeeper:id/tv_rate,
    // and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
