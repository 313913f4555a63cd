/*
 * Binds the activity_pretty_pic_plan_b layout, with the same fields, lookup order and failure
 * handling as ActivityPrettyPicPlanABinding; the two differ only in the layout resource inflated.
 * inflate creates the tree detached, optionally adds it to parent, and hands it to bind. bind
 * finds six required descendants, stores them with the ConstraintLayout root, and throws a
 * NullPointerException naming the first absent one.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagView;
import com.lorvelia.housekeeper.base.view.TActivityEntranceView;

public final class ActivityPrettyPicPlanBBinding implements ViewBinding {
  /**
   * This backs getRoot. After bind it is the same object as the public rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TActivityEntranceView entranceView;

  @NonNull
  public final TViewPagerFixed prettyDetailVp;

  /**
   * bind assigns the cast root here, not a looked-up child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigPicViewerScrollTagView scrollTag;

  @NonNull
  public final TextView tvCurrentPicIndex;

  @NonNull
  public final TextView tvTotalPicIndex;

  @NonNull
  public final LinearLayout ugcPicIndex;

  private ActivityPrettyPicPlanBBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TActivityEntranceView entranceView, @NonNull TViewPagerFixed prettyDetailVp,
      @NonNull ConstraintLayout rootView, @NonNull BigPicViewerScrollTagView scrollTag,
      @NonNull TextView tvCurrentPicIndex, @NonNull TextView tvTotalPicIndex,
      @NonNull LinearLayout ugcPicIndex) {
    this.rootView_ = rootView_;
    this.entranceView = entranceView;
    this.prettyDetailVp = prettyDetailVp;
    this.rootView = rootView;
    this.scrollTag = scrollTag;
    this.tvCurrentPicIndex = tvCurrentPicIndex;
    this.tvTotalPicIndex = tvTotalPicIndex;
    this.ugcPicIndex = ugcPicIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPrettyPicPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent is needed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrettyPicPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives the inflated root. A true
    // attachToParent calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pretty_pic_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrettyPicPlanBBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so once the block is left by break, id identifies the
    // first view in order that was not found.
    missingId: {
      id = R.id.entrance_view;
      TActivityEntranceView entranceView = ViewBindings.findChildViewById(rootView, id);
      if (entranceView == null) {
        break missingId;
      }

      id = R.id.pretty_detail_vp;
      TViewPagerFixed prettyDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (prettyDetailVp == null) {
        break missingId;
      }

      // This cast is reached only after entrance_view and pretty_detail_vp are found. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.scrollTag;
      BigPicViewerScrollTagView scrollTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollTag == null) {
        break missingId;
      }

      id = R.id.tv_current_pic_index;
      TextView tvCurrentPicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPicIndex == null) {
        break missingId;
      }

      id = R.id.tv_total_pic_index;
      TextView tvTotalPicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPicIndex == null) {
        break missingId;
      }

      id = R.id.ugc_pic_index;
      LinearLayout ugcPicIndex = ViewBindings.findChildViewById(rootView, id);
      if (ugcPicIndex == null) {
        break missingId;
      }

      return new ActivityPrettyPicPlanBBinding((ConstraintLayout) rootView, entranceView,
          prettyDetailVp, rootView1, scrollTag, tvCurrentPicIndex, tvTotalPicIndex, ugcPicIndex);
    }
    // Example: if ugc_pic_index is the only missing view, every earlier lookup succeeds, id ends
    // at R.id.ugc_pic_index, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
