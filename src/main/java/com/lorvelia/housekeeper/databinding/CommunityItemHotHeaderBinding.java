/*
 * Exposes the hot-topic header of the community_item_hot_header layout: a ConstraintLayout Group,
 * five topic cards, the root again as layoutRoot, and a RecyclerView. The first card is a
 * CommunityTopicComplexCardView and the other four are CommunityTopicCardViews. The inflate
 * overloads produce the tree and call bind. bind checks the seven child IDs one after another,
 * throws a NullPointerException naming the first one missing, and builds the holder only when all
 * seven are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.view.CommunityTopicCardView;
import com.lorvelia.housekeeper.community.view.CommunityTopicComplexCardView;

public final class CommunityItemHotHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that refers to other views by ID. Setting visibility on
   * it applies to the views it references, so callers can show or hide those views together.
   */
  @NonNull
  public final Group groupCards;

  @NonNull
  public final CommunityTopicComplexCardView layoutCard1;

  @NonNull
  public final CommunityTopicCardView layoutCard2;

  @NonNull
  public final CommunityTopicCardView layoutCard3;

  @NonNull
  public final CommunityTopicCardView layoutCard4;

  @NonNull
  public final CommunityTopicCardView layoutCard5;

  /**
   * The same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerview;

  private CommunityItemHotHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCards, @NonNull CommunityTopicComplexCardView layoutCard1,
      @NonNull CommunityTopicCardView layoutCard2, @NonNull CommunityTopicCardView layoutCard3,
      @NonNull CommunityTopicCardView layoutCard4, @NonNull CommunityTopicCardView layoutCard5,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.groupCards = groupCards;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.layoutCard4 = layoutCard4;
    this.layoutCard5 = layoutCard5;
    this.layoutRoot = layoutRoot;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout params here. The view joins the
    // parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.community_item_hot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemHotHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run group_cards, then layout_card1 to layout_card5, then recyclerview, and the first
    // null ends the block. For example, if layout_card3 and recyclerview are both absent, the
    // message names layout_card3 alone.
    missingId: {
      id = R.id.group_cards;
      Group groupCards = ViewBindings.findChildViewById(rootView, id);
      if (groupCards == null) {
        break missingId;
      }

      id = R.id.layout_card1;
      CommunityTopicComplexCardView layoutCard1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard1 == null) {
        break missingId;
      }

      id = R.id.layout_card2;
      CommunityTopicCardView layoutCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard2 == null) {
        break missingId;
      }

      id = R.id.layout_card3;
      CommunityTopicCardView layoutCard3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard3 == null) {
        break missingId;
      }

      id = R.id.layout_card4;
      CommunityTopicCardView layoutCard4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard4 == null) {
        break missingId;
      }

      id = R.id.layout_card5;
      CommunityTopicCardView layoutCard5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard5 == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException before recyclerview is even searched for.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new CommunityItemHotHeaderBinding((ConstraintLayout) rootView, groupCards, layoutCard1,
          layoutCard2, layoutCard3, layoutCard4, layoutCard5, layoutRoot, recyclerview);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
