/*
 * Holds typed, final references to the views of the adapter_diary_i_watched_item layout so callers
 * reach them without repeated lookups. Either inflate method builds the view tree and passes it to
 * bind, which resolves each child by id and constructs the holder only when all are found. The
 * private constructor is the only place fields are set, so an instance always reflects one
 * complete view tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterDiaryIWatchedItemBinding implements ViewBinding {
  /**
   * Same object as bookLayout; kept privately so getRoot can return it through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind takes it from the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bookLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View leftGradient;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubtitle;

  @NonNull
  public final TextView tvTagUpdate;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  private AdapterDiaryIWatchedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookLayout, @NonNull AppCompatImageView ivCover,
      @NonNull View leftGradient, @NonNull TMUIPingFangRegularTextView tvSubtitle,
      @NonNull TextView tvTagUpdate, @NonNull TMUIPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.bookLayout = bookLayout;
    this.ivCover = ivCover;
    this.leftGradient = leftGradient;
    this.tvSubtitle = tvSubtitle;
    this.tvTagUpdate = tvTagUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static AdapterDiaryIWatchedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryIWatchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, while attaching is done by hand below;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_diary_i_watched_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryIWatchedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id holding the lookup that failed;
    // lookups stop at the first miss, so if tv_subtitle and tv_title were both absent only
    // tv_subtitle would be named.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout bookLayout = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.left_gradient;
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TMUIPingFangRegularTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_update;
      TextView tvTagUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterDiaryIWatchedItemBinding((ConstraintLayout) rootView, bookLayout, ivCover,
          leftGradient, tvSubtitle, tvTagUpdate, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name string, for example one
    // ending in id/iv_cover, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
