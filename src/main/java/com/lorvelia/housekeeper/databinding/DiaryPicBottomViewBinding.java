/*
 * Binds the diary_pic_bottom_view layout, a ConstraintLayout root, to four children. These are a
 * FrameLayout with id bottom_comment_fragment, a TExpandTextView with id tv_diary_content, and two
 * TMUIPingFangRegularTextView views with ids tv_diary_stage and tv_diary_title. inflate builds the
 * view tree and delegates to bind, which fills all four fields or throws, so holders of a binding
 * can use each field without null checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

public final class DiaryPicBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomCommentFragment;

  @NonNull
  public final TExpandTextView tvDiaryContent;

  @NonNull
  public final TMUIPingFangRegularTextView tvDiaryStage;

  @NonNull
  public final TMUIPingFangRegularTextView tvDiaryTitle;

  private DiaryPicBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomCommentFragment, @NonNull TExpandTextView tvDiaryContent,
      @NonNull TMUIPingFangRegularTextView tvDiaryStage,
      @NonNull TMUIPingFangRegularTextView tvDiaryTitle) {
    this.rootView = rootView;
    this.bottomCommentFragment = bottomCommentFragment;
    this.tvDiaryContent = tvDiaryContent;
    this.tvDiaryStage = tvDiaryStage;
    this.tvDiaryTitle = tvDiaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryPicBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryPicBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_pic_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryPicBottomViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Children are looked up in the order bottom_comment_fragment, content, stage, title, and the
    // first absent one ends the search. If both stage and title are missing, id is left at
    // tv_diary_stage and only that name appears in the exception.
    missingId: {
      id = R.id.bottom_comment_fragment;
      FrameLayout bottomCommentFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentFragment == null) {
        break missingId;
      }

      id = R.id.tv_diary_content;
      // The field type is TExpandTextView, so the view under tv_diary_content must be that class
      // or a subclass, or this assignment throws a ClassCastException.
      TExpandTextView tvDiaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryContent == null) {
        break missingId;
      }

      id = R.id.tv_diary_stage;
      TMUIPingFangRegularTextView tvDiaryStage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryStage == null) {
        break missingId;
      }

      id = R.id.tv_diary_title;
      TMUIPingFangRegularTextView tvDiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTitle == null) {
        break missingId;
      }

      return new DiaryPicBottomViewBinding((ConstraintLayout) rootView, bottomCommentFragment,
          tvDiaryContent, tvDiaryStage, tvDiaryTitle);
    }
    // Only a break reaches here, and id then names the failed lookup in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
