/*
 * Binds the index diary-list layout: a ConstraintLayout root with a divider view, a list, two
 * medium-weight text views and an included company-select layout wrapped in
 * CompanySelectLayoutBinding. The public field rootView is taken by the root itself, so the same
 * root is also kept in a private field named root, which getRoot() returns. bind checks five ids
 * in order and fails on the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryFragmentListForIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View filterLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompanySelectLayoutBinding selectLayout;

  @NonNull
  public final TMUIPingFangMediumTextView tvDiaryNum;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  private DiaryFragmentListForIndexBinding(@NonNull ConstraintLayout root,
      @NonNull View filterLine, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull CompanySelectLayoutBinding selectLayout,
      @NonNull TMUIPingFangMediumTextView tvDiaryNum, @NonNull TMUIPingFangMediumTextView tvTitle) {
    this.root = root;
    this.filterLine = filterLine;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.selectLayout = selectLayout;
    this.tvDiaryNum = tvDiaryNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiaryFragmentListForIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentListForIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the parent only shapes layout
    // parameters. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.diary_fragment_list_for_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentListForIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Named rootView_ because the parameter already uses rootView. The cast runs after
      // filter_line and recycler_view are found but before select_layout is checked, so a root
      // that is not a ConstraintLayout and lacks select_layout throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.select_layout;
      View selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }
      // The nested bind can throw for missing children inside the included layout before
      // tv_diary_num and tv_title are checked.
      CompanySelectLayoutBinding binding_selectLayout = CompanySelectLayoutBinding.bind(selectLayout);

      id = R.id.tv_diary_num;
      TMUIPingFangMediumTextView tvDiaryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root again for the private root field, so both root arguments are the same
      // object.
      return new DiaryFragmentListForIndexBinding((ConstraintLayout) rootView, filterLine,
          recyclerView, rootView_, binding_selectLayout, tvDiaryNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
