/*
 * Wraps the diary_item_recommend_book layout, whose root ConstraintLayout holds a cover image and
 * three text views. inflate builds the view tree and passes its root to bind, which collects the
 * children by id into final fields. The root is exposed twice, through getRoot and through
 * bookLayout, and both refer to the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryItemRecommendBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout bookLayout;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final TMUIPingFangMediumTextView tvBookName;

  @NonNull
  public final TMUIPingFangRegularTextView tvBookStyle;

  @NonNull
  public final TMUIPingFangRegularTextView tvDiaryCount;

  private DiaryItemRecommendBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookLayout, @NonNull AppCompatImageView ivBookCover,
      @NonNull TMUIPingFangMediumTextView tvBookName,
      @NonNull TMUIPingFangRegularTextView tvBookStyle,
      @NonNull TMUIPingFangRegularTextView tvDiaryCount) {
    this.rootView = rootView;
    this.bookLayout = bookLayout;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvBookStyle = tvBookStyle;
    this.tvDiaryCount = tvDiaryCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent, which bind requires. Parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.diary_item_recommend_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemRecommendBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The child lookup only searches below rootView, so the root is taken by a direct cast. A
      // root of another type throws ClassCastException here, before any child is checked.
      ConstraintLayout bookLayout = (ConstraintLayout) rootView;

      // Children are checked in the order cover, name, style, count, and the id of the first
      // absent one goes into the exception message. With tv_book_style and tv_diary_count both
      // missing, the message names tv_book_style.
      id = R.id.iv_book_cover;
      AppCompatImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TMUIPingFangMediumTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_style;
      TMUIPingFangRegularTextView tvBookStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStyle == null) {
        break missingId;
      }

      id = R.id.tv_diary_count;
      TMUIPingFangRegularTextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCount == null) {
        break missingId;
      }

      return new DiaryItemRecommendBookBinding((ConstraintLayout) rootView, bookLayout, ivBookCover,
          tvBookName, tvBookStyle, tvDiaryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
