/*
 * Binds the newer big-picture layout for diaries: an action bar, a plain overlay view and a bottom
 * area that has its own DiaryPicBottomViewBinding. bind resolves them in order, binding the bottom
 * area as a nested binding before moving on, and exposes the root twice, as rootView and as
 * rootContainer. A missing child stops the process with a NullPointerException naming its id.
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

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;

public final class LayoutDiaryViewBigPicNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the bottom area; its child views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final DiaryPicBottomViewBinding bottomContainer;

  @NonNull
  public final TMUIActionBar picActionBar;

  /**
   * Same object as rootView, held under its own name for callers that use it as a container.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View viewLayer;

  private LayoutDiaryViewBigPicNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiaryPicBottomViewBinding bottomContainer, @NonNull TMUIActionBar picActionBar,
      @NonNull ConstraintLayout rootContainer, @NonNull View viewLayer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.picActionBar = picActionBar;
    this.rootContainer = rootContainer;
    this.viewLayer = viewLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryViewBigPicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryViewBigPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diary_view_big_pic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryViewBigPicNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_container;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws propagates from here before
      // pic_action_bar or view_layer are even looked up.
      DiaryPicBottomViewBinding bottomContainerBinding = DiaryPicBottomViewBinding.bind(bottomContainer);

      id = R.id.pic_action_bar;
      TMUIActionBar picActionBar = ViewBindings.findChildViewById(rootView, id);
      if (picActionBar == null) {
        break missingId;
      }

      // No lookup is needed because rootContainer is the root itself, so id keeps its previous
      // value and nothing can break here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.view_layer;
      // viewLayer is typed as a plain View, so a view of any class with this id passes the check.
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      return new LayoutDiaryViewBigPicNewBinding((ConstraintLayout) rootView,
          bottomContainerBinding, picActionBar, rootContainer, viewLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
