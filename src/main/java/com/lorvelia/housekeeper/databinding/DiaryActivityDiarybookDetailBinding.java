/*
 * Wraps the diary book detail layout in one holder of typed references: inflate creates the view
 * tree, and bind finds each required child by id. Three children are included sub-layouts, so each
 * one found is passed at once to that sub-layout's own bind, and the nested binding is stored. The
 * root ConstraintLayout is kept twice, privately for getRoot and publicly as rootView. A missing
 * required child stops binding with a NullPointerException that names its id.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.ui.custom.UrgeUpdateLayout;

public final class DiaryActivityDiarybookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LayoutDiaryBookDetailBinding bookDetailLayout;

  @NonNull
  public final LayoutDiaryBookHeaderBinding diaryNavibar;

  @NonNull
  public final LayoutDiaryBookBottomBinding layoutBottomInteraction;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UrgeUpdateLayout urgeUpdateLayout;

  private DiaryActivityDiarybookDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LayoutDiaryBookDetailBinding bookDetailLayout,
      @NonNull LayoutDiaryBookHeaderBinding diaryNavibar,
      @NonNull LayoutDiaryBookBottomBinding layoutBottomInteraction,
      @NonNull ConstraintLayout rootView, @NonNull UrgeUpdateLayout urgeUpdateLayout) {
    this.rootView_ = rootView_;
    this.bookDetailLayout = bookDetailLayout;
    this.diaryNavibar = diaryNavibar;
    this.layoutBottomInteraction = layoutBottomInteraction;
    this.rootView = rootView;
    this.urgeUpdateLayout = urgeUpdateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DiaryActivityDiarybookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityDiarybookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params, while the
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.diary_activity_diarybook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityDiarybookDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Ids are tried in order, and only the first missing one is reported. A nested bind can also
    // throw its own error for a missing view inside its sub-layout.
    missingId: {
      id = R.id.book_detail_layout;
      View bookDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLayout == null) {
        break missingId;
      }
      LayoutDiaryBookDetailBinding bookDetailLayoutBinding = LayoutDiaryBookDetailBinding.bind(bookDetailLayout);

      id = R.id.diary_navibar;
      View diaryNavibar = ViewBindings.findChildViewById(rootView, id);
      if (diaryNavibar == null) {
        break missingId;
      }
      LayoutDiaryBookHeaderBinding diaryNavibarBinding = LayoutDiaryBookHeaderBinding.bind(diaryNavibar);

      id = R.id.layout_bottom_interaction;
      View layoutBottomInteraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInteraction == null) {
        break missingId;
      }
      LayoutDiaryBookBottomBinding layoutBottomInteractionBinding = LayoutDiaryBookBottomBinding.bind(layoutBottomInteraction);

      // The root itself fills the rootView field with no id lookup. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.urge_update_layout;
      UrgeUpdateLayout urgeUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgeUpdateLayout == null) {
        break missingId;
      }

      return new DiaryActivityDiarybookDetailBinding((ConstraintLayout) rootView,
          bookDetailLayoutBinding, diaryNavibarBinding, layoutBottomInteractionBinding, rootView_,
          urgeUpdateLayout);
    }
    // id holds the id that failed. For example, a missing urge_update_layout is reported in
    // getResourceName's package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
