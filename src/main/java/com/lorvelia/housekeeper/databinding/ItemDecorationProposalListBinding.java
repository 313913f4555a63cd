/*
 * Binds the item_decoration_proposal_list layout: a picture, a divider view, and title and content
 * texts inside a RoundConstraintLayout root. Both inflate methods inflate the layout and pass its
 * root to bind, which checks each child id in turn and constructs the binding only when all four
 * exist. The fields are final and filled only by that constructor, so a returned binding never
 * holds a null view. A missing child ends bind with a NullPointerException that names the id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemDecorationProposalListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicItemDecorationProposalList;

  /**
   * Typed as a plain View because only View behaviour is needed from the divider.
   */
  @NonNull
  public final View lineItemDecorationProposalList;

  @NonNull
  public final TMUIPingFangRegularTextView tvContentItemDecorationProposalList;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleItemDecorationProposalList;

  private ItemDecorationProposalListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivPicItemDecorationProposalList,
      @NonNull View lineItemDecorationProposalList,
      @NonNull TMUIPingFangRegularTextView tvContentItemDecorationProposalList,
      @NonNull TMUIPingFangRegularTextView tvTitleItemDecorationProposalList) {
    this.rootView = rootView;
    this.ivPicItemDecorationProposalList = ivPicItemDecorationProposalList;
    this.lineItemDecorationProposalList = lineItemDecorationProposalList;
    this.tvContentItemDecorationProposalList = tvContentItemDecorationProposalList;
    this.tvTitleItemDecorationProposalList = tvTitleItemDecorationProposalList;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationProposalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout size attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationProposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, which keeps the returned root as the item; the parent, if
    // given, supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_decoration_proposal_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationProposalListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves the id of the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_pic_item_decoration_proposal_list;
      ImageView ivPicItemDecorationProposalList = ViewBindings.findChildViewById(rootView, id);
      if (ivPicItemDecorationProposalList == null) {
        break missingId;
      }

      id = R.id.line_item_decoration_proposal_list;
      View lineItemDecorationProposalList = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDecorationProposalList == null) {
        break missingId;
      }

      id = R.id.tv_content_item_decoration_proposal_list;
      TMUIPingFangRegularTextView tvContentItemDecorationProposalList = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemDecorationProposalList == null) {
        break missingId;
      }

      id = R.id.tv_title_item_decoration_proposal_list;
      TMUIPingFangRegularTextView tvTitleItemDecorationProposalList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemDecorationProposalList == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundConstraintLayout, or it throws ClassCastException.
      return new ItemDecorationProposalListBinding((RoundConstraintLayout) rootView,
          ivPicItemDecorationProposalList, lineItemDecorationProposalList,
          tvContentItemDecorationProposalList, tvTitleItemDecorationProposalList);
    }
    // Example: if tv_content_item_decoration_proposal_list is missing, the loop breaks with that
    // id, and its resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
