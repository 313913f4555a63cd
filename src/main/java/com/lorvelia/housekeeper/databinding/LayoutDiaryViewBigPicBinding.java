/*
 * Binds the big-picture view layout for diaries, holding one PageMark child over a
 * ConstraintLayout root. inflate creates the views and bind checks that page_mark exists before
 * building the binding, so holders can use the pageMark field directly. An absent page_mark raises
 * a NullPointerException carrying its resource name.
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
import com.lorvelia.housekeeper.base.custom.PageMark;

public final class LayoutDiaryViewBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageMark pageMark;

  private LayoutDiaryViewBigPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageMark pageMark) {
    this.rootView = rootView;
    this.pageMark = pageMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryViewBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryViewBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diary_view_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryViewBigPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Leaving this block by break skips the return and falls through to the error path.
    missingId: {
      id = R.id.page_mark;
      PageMark pageMark = ViewBindings.findChildViewById(rootView, id);
      if (pageMark == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutDiaryViewBigPicBinding((ConstraintLayout) rootView, pageMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
