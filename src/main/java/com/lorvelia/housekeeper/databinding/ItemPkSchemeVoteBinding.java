/*
 * Wraps the item_pk_scheme_vote layout, holding the root ConstraintLayout, a description text
 * view, a plain View and a VoteView found by id. inflate creates the tree from the layout and
 * always finishes in bind, so an instance exists only when all three children were found. bind can
 * also be called directly on a tree inflated elsewhere.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.View.vote.VoteView;

public final class ItemPkSchemeVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvVoteDescribe;

  @NonNull
  public final View viewTop;

  @NonNull
  public final VoteView voteView;

  private ItemPkSchemeVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvVoteDescribe, @NonNull View viewTop,
      @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.tvVoteDescribe = tvVoteDescribe;
    this.viewTop = viewTop;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSchemeVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSchemeVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind casts to ConstraintLayout; the addView below then attaches it when asked, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_pk_scheme_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSchemeVoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The three lookups run in a fixed order and stop at the first null, so with two views missing
    // only the earlier one is reported, for example view_top rather than vote_view.
    missingId: {
      id = R.id.tv_vote_describe;
      TMUIPingFangRegularTextView tvVoteDescribe = ViewBindings.findChildViewById(rootView, R.id.tv_vote_describe);
      if (tvVoteDescribe == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteView voteView = ViewBindings.findChildViewById(rootView, R.id.vote_view);
      if (voteView == null) {
        break missingId;
      }

      return new ItemPkSchemeVoteBinding((ConstraintLayout) rootView, tvVoteDescribe, viewTop,
          voteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
