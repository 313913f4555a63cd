/*
 * Wraps the diary_empty_book_list layout, exposing its start button and poster image under a
 * ConstraintLayout root. Both inflate methods pass the new tree to bind. bind looks up the button
 * before the image and either builds the holder or throws, naming the first missing id.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DiaryEmptyBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btStartWrite;

  @NonNull
  public final AppCompatImageView ivPoster;

  private DiaryEmptyBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btStartWrite, @NonNull AppCompatImageView ivPoster) {
    this.rootView = rootView;
    this.btStartWrite = btStartWrite;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEmptyBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and lacks container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryEmptyBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when asked, so a parent must then be
    // given.
    View root = inflater.inflate(R.layout.diary_empty_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEmptyBookListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a missing iv_poster after a found bt_start_write is
    // reported as iv_poster.
    int id;
    missingId: {
      id = R.id.bt_start_write;
      TMUIRoundButton btStartWrite = ViewBindings.findChildViewById(rootView, id);
      if (btStartWrite == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // A root element of another type makes this cast throw ClassCastException.
      return new DiaryEmptyBookListBinding((ConstraintLayout) rootView, btStartWrite, ivPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
