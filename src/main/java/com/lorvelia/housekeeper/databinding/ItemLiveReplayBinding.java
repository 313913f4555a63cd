/*
 * Binds the item_live_replay layout, whose root is a TMUIRoundRelativeLayout, to three
 * TMUIPingFangMediumTextView fields for time, title and visit count. inflate builds the tree,
 * attaches it only when asked, and hands the root to bind. bind resolves the three text views in
 * order, and if any is absent it throws with that id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class ItemLiveReplayBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundRelativeLayout rootView;

  @NonNull
  public final TMUIPingFangMediumTextView tvTime;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvVisitTimes;

  private ItemLiveReplayBinding(@NonNull TMUIRoundRelativeLayout rootView,
      @NonNull TMUIPingFangMediumTextView tvTime, @NonNull TMUIPingFangMediumTextView tvTitle,
      @NonNull TMUIPingFangMediumTextView tvVisitTimes) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVisitTimes = tvVisitTimes;
  }

  @Override
  @NonNull
  public TMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout params from, so the root's
    // layout_ attributes take effect only after some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, because bind needs the
    // root. A true attachToParent combined with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReplayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_time, tv_title, tv_visit_times, and the first null breaks
    // out with id still set. The return below is reached only when all three were found.
    missingId: {
      id = R.id.tv_time;
      TMUIPingFangMediumTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_times;
      TMUIPingFangMediumTextView tvVisitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTimes == null) {
        break missingId;
      }

      // The root must be a TMUIRoundRelativeLayout; any other root type fails on this cast with a
      // ClassCastException.
      return new ItemLiveReplayBinding((TMUIRoundRelativeLayout) rootView, tvTime, tvTitle,
          tvVisitTimes);
    }
    // Example: if tv_time exists but tv_title does not, id is R.id.tv_title, the message ends with
    // that resource's full name, and tv_visit_times is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
