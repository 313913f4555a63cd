/*
 * Holds typed references into the learn_video_recycler_item layout: a LinearLayout root containing
 * a ConstraintLayout, an interaction bar, author and description text views and a TSuperVideoView.
 * inflate builds the tree and passes it to bind, which looks each child up by ID in a fixed order
 * and throws on the first one missing, so every field of a returned binding is non-null.
 * llLearnVideoItem is not looked up; it is the root itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;
import com.lorvelia.housekeeper.base.view.TInteractionActionBar;

public final class LearnVideoRecyclerItemBinding implements ViewBinding {
  /**
   * Same object as llLearnVideoItem; both are set from the root view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final TInteractionActionBar interactionbar;

  @NonNull
  public final LinearLayout llLearnVideoItem;

  @NonNull
  public final TCustomPingFangMediumTextView tvLearnVideoItemAuthor;

  @NonNull
  public final TCustomPingFangMediumTextView tvLearnVideoItemDescription;

  @NonNull
  public final TSuperVideoView vvLearnVideoItem;

  private LearnVideoRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consAll, @NonNull TInteractionActionBar interactionbar,
      @NonNull LinearLayout llLearnVideoItem,
      @NonNull TCustomPingFangMediumTextView tvLearnVideoItemAuthor,
      @NonNull TCustomPingFangMediumTextView tvLearnVideoItemDescription,
      @NonNull TSuperVideoView vvLearnVideoItem) {
    this.rootView = rootView;
    this.consAll = consAll;
    this.interactionbar = interactionbar;
    this.llLearnVideoItem = llLearnVideoItem;
    this.tvLearnVideoItemAuthor = tvLearnVideoItemAuthor;
    this.tvLearnVideoItemDescription = tvLearnVideoItemDescription;
    this.vvLearnVideoItem = vvLearnVideoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnVideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnVideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.learn_video_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnVideoRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // first view not found; for example, if cons_all exists but interactionbar does not, the
    // exception reports interactionbar and the later views are never searched.
    missingId: {
      id = R.id.cons_all;
      ConstraintLayout consAll = ViewBindings.findChildViewById(rootView, id);
      if (consAll == null) {
        break missingId;
      }

      id = R.id.interactionbar;
      TInteractionActionBar interactionbar = ViewBindings.findChildViewById(rootView, id);
      if (interactionbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, after the first two lookups have succeeded.
      LinearLayout llLearnVideoItem = (LinearLayout) rootView;

      id = R.id.tv_learn_video_item_author;
      TCustomPingFangMediumTextView tvLearnVideoItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnVideoItemAuthor == null) {
        break missingId;
      }

      id = R.id.tv_learn_video_item_description;
      TCustomPingFangMediumTextView tvLearnVideoItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnVideoItemDescription == null) {
        break missingId;
      }

      id = R.id.vv_learn_video_item;
      TSuperVideoView vvLearnVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (vvLearnVideoItem == null) {
        break missingId;
      }

      return new LearnVideoRecyclerItemBinding((LinearLayout) rootView, consAll, interactionbar,
          llLearnVideoItem, tvLearnVideoItemAuthor, tvLearnVideoItemDescription, vvLearnVideoItem);
    }
    // Converts the failed ID to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
