/*
 * Holds typed references to the ConstraintLayout root of layout_diary_book_bottom and to eight of
 * its child views. An instance comes from either inflate overload or from bind. Each inflate
 * overload inflates the layout and hands the root to bind. bind, called directly, works on a view
 * that already exists. bind resolves every child by id and throws if any child is absent, so each
 * public field is non-null once an instance exists, and the private constructor sets each one
 * once.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class LayoutDiaryBookBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundLinearLayout btnWriteDiary;

  @NonNull
  public final LinearLayoutCompat collectLayout;

  @NonNull
  public final TMUIPingFangRegularTextView collectNum;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final TCustomPingFangRegularTextView likeNum;

  @NonNull
  public final FrameLayout stubWriteBtn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutDiaryBookBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundLinearLayout btnWriteDiary, @NonNull LinearLayoutCompat collectLayout,
      @NonNull TMUIPingFangRegularTextView collectNum, @NonNull AppCompatImageView ivCollect,
      @NonNull TAnimateLikeView ivLike, @NonNull LinearLayoutCompat likeLayout,
      @NonNull TCustomPingFangRegularTextView likeNum, @NonNull FrameLayout stubWriteBtn) {
    this.rootView = rootView;
    this.btnWriteDiary = btnWriteDiary;
    this.collectLayout = collectLayout;
    this.collectNum = collectNum;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.likeLayout = likeLayout;
    this.likeNum = likeNum;
    this.stubWriteBtn = stubWriteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryBookBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no container to derive its layout
    // parameters from and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryBookBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent, while
    // still using the parent to build the root's layout parameters; attaching is done separately,
    // so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.layout_diary_book_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryBookBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was not found;
      // for example, if collect_layout is absent, btn_write_diary has passed, id equals
      // R.id.collect_layout, and the later lookups never run.
      id = R.id.btn_write_diary;
      TMUIRoundLinearLayout btnWriteDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteDiary == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayoutCompat collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_num;
      TMUIPingFangRegularTextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayoutCompat likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_num;
      TCustomPingFangRegularTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.stub_write_btn;
      FrameLayout stubWriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (stubWriteBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutDiaryBookBottomBinding((ConstraintLayout) rootView, btnWriteDiary,
          collectLayout, collectNum, ivCollect, ivLike, likeLayout, likeNum, stubWriteBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with the id as written in the layout, such as id/btn_write_diary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
