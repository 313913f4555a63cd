/*
 * Binds the layout_pic_edit_filter layout, giving typed access to a filter RecyclerView, a seek
 * bar with min and max labels, a filter-to-all row and its group, a round container, a progress
 * area and a nested UgcPicEditBottomBinding for the included interaction layout. bind runs eleven
 * child lookups in a fixed order and does no lookup for layoutFilter, which is the root itself.
 * The first missing id stops bind with a NullPointerException naming it, so a returned instance
 * has all references set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.warkiz.widget.IndicatorSeekBar;

public final class LayoutPicEditFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility and elevation are applied to the views it
   * references in the layout XML instead of to a view of its own.
   */
  @NonNull
  public final Group groupFilterToAll;

  /**
   * A nested binding object rather than a view; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final UgcPicEditBottomBinding interactionLayout;

  @NonNull
  public final AppCompatImageView ivFilterToAll;

  /**
   * The same object as rootView. bind assigns the root here directly, because findChildViewById
   * only searches beneath the root and could never return it.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutFilterProgress;

  @NonNull
  public final LinearLayoutCompat layoutFilterToAll;

  @NonNull
  public final RoundConstraintLayout picFilterLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TMUIPingFangRegularTextView tvFilterToAll;

  @NonNull
  public final TMUIPingFangMediumTextView tvMax;

  @NonNull
  public final TMUIPingFangMediumTextView tvMin;

  /**
   * Private; bind supplies every argument once each lookup has succeeded and the nested binding
   * has been built.
   */
  private LayoutPicEditFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFilterToAll, @NonNull UgcPicEditBottomBinding interactionLayout,
      @NonNull AppCompatImageView ivFilterToAll, @NonNull ConstraintLayout layoutFilter,
      @NonNull ConstraintLayout layoutFilterProgress,
      @NonNull LinearLayoutCompat layoutFilterToAll,
      @NonNull RoundConstraintLayout picFilterLayout, @NonNull RecyclerView rvFilter,
      @NonNull IndicatorSeekBar seekBar, @NonNull TMUIPingFangRegularTextView tvFilterToAll,
      @NonNull TMUIPingFangMediumTextView tvMax, @NonNull TMUIPingFangMediumTextView tvMin) {
    this.rootView = rootView;
    this.groupFilterToAll = groupFilterToAll;
    this.interactionLayout = interactionLayout;
    this.ivFilterToAll = ivFilterToAll;
    this.layoutFilter = layoutFilter;
    this.layoutFilterProgress = layoutFilterProgress;
    this.layoutFilterToAll = layoutFilterToAll;
    this.picFilterLayout = picFilterLayout;
    this.rvFilter = rvFilter;
    this.seekBar = seekBar;
    this.tvFilterToAll = tvFilterToAll;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static LayoutPicEditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicEditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching is done explicitly below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pic_edit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicEditFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block, skipping all later lookups, so the order here
    // decides which id the error reports when several are missing.
    missingId: {
      id = R.id.group_filter_to_all;
      Group groupFilterToAll = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterToAll == null) {
        break missingId;
      }

      id = R.id.interaction_layout;
      // Only typed as View, because the included layout's root is handed straight to the nested
      // binding instead of being stored.
      View interactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionLayout == null) {
        break missingId;
      }
      // This runs before iv_filter_to_all is looked up, so if the nested bind throws, bind ends
      // there with that exception and not with a missing-id error from this method.
      UgcPicEditBottomBinding binding_interactionLayout = UgcPicEditBottomBinding.bind(interactionLayout);

      id = R.id.iv_filter_to_all;
      AppCompatImageView ivFilterToAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterToAll == null) {
        break missingId;
      }

      // No null check is needed: rootView was already required to be non-null, and its type is
      // checked by this cast.
      ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

      id = R.id.layout_filter_progress;
      ConstraintLayout layoutFilterProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterProgress == null) {
        break missingId;
      }

      id = R.id.layout_filter_to_all;
      LinearLayoutCompat layoutFilterToAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterToAll == null) {
        break missingId;
      }

      id = R.id.pic_filter_layout;
      RoundConstraintLayout picFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (picFilterLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_filter_to_all;
      TMUIPingFangRegularTextView tvFilterToAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterToAll == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TMUIPingFangMediumTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TMUIPingFangMediumTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutFilter, so both fields refer to one
      // view; a root that is not a ConstraintLayout makes the earlier cast throw first.
      return new LayoutPicEditFilterBinding((ConstraintLayout) rootView, groupFilterToAll,
          binding_interactionLayout, ivFilterToAll, layoutFilter, layoutFilterProgress,
          layoutFilterToAll, picFilterLayout, rvFilter, seekBar, tvFilterToAll, tvMax, tvMin);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName gives
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
