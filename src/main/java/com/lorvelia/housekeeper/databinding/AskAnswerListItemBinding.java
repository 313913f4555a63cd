/*
 * Binds the ask_answer_list_item layout to fourteen typed fields: the root ConstraintLayout, two
 * Groups, a Barrier, three ImageViews, a RoundedImageView and custom PingFang text views. The
 * inflate overloads create the tree and pass its root to bind. bind takes the root as answerItem,
 * then looks up the other thirteen children by ID in field order. It builds the binding only when
 * all are found and otherwise throws naming the first absent ID, so callers never get a partly
 * filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class AskAnswerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout answerItem;

  /**
   * The Group and Barrier fields are looked up and null-checked like the other views. They must
   * carry their IDs in the layout, or bind fails.
   */
  @NonNull
  public final Group answerNumGroup;

  @NonNull
  public final Barrier askBarrier;

  @NonNull
  public final ImageView btnDeleteAnswer;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final RoundedImageView ivAskAnswerImage;

  @NonNull
  public final Group likeNumGroup;

  @NonNull
  public final TCustomPingFangRegularTextView tvAnswer;

  @NonNull
  public final TCustomPingFangRegularTextView tvAnswerNums;

  @NonNull
  public final TCustomPingFangRegularTextView tvAnswerStatus;

  @NonNull
  public final TCustomPingFangRegularTextView tvAnswerTime;

  @NonNull
  public final TCustomPingFangMediumTextView tvAnswerTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvLikeNum;

  /**
   * Private. Every view argument has passed a null check in bind, except answerItem and rootView,
   * which are the same cast root.
   */
  private AskAnswerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerItem, @NonNull Group answerNumGroup,
      @NonNull Barrier askBarrier, @NonNull ImageView btnDeleteAnswer, @NonNull ImageView circle,
      @NonNull ImageView circle2, @NonNull RoundedImageView ivAskAnswerImage,
      @NonNull Group likeNumGroup, @NonNull TCustomPingFangRegularTextView tvAnswer,
      @NonNull TCustomPingFangRegularTextView tvAnswerNums,
      @NonNull TCustomPingFangRegularTextView tvAnswerStatus,
      @NonNull TCustomPingFangRegularTextView tvAnswerTime,
      @NonNull TCustomPingFangMediumTextView tvAnswerTitle,
      @NonNull TCustomPingFangRegularTextView tvLikeNum) {
    this.rootView = rootView;
    this.answerItem = answerItem;
    this.answerNumGroup = answerNumGroup;
    this.askBarrier = askBarrier;
    this.btnDeleteAnswer = btnDeleteAnswer;
    this.circle = circle;
    this.circle2 = circle2;
    this.ivAskAnswerImage = ivAskAnswerImage;
    this.likeNumGroup = likeNumGroup;
    this.tvAnswer = tvAnswer;
    this.tvAnswerNums = tvAnswerNums;
    this.tvAnswerStatus = tvAnswerStatus;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Callers that pass attachToParent
    // false, as the one-argument overload does, receive a detached root.
    View root = inflater.inflate(R.layout.ask_answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskAnswerListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Casting happens before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout answerItem = (ConstraintLayout) rootView;

      // Example: if circle2 is absent, answerNumGroup through circle are found first. The break
      // then leaves id at R.id.circle2, and the remaining eight views are never searched.
      id = R.id.answer_num_group;
      Group answerNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerNumGroup == null) {
        break missingId;
      }

      id = R.id.ask_barrier;
      Barrier askBarrier = ViewBindings.findChildViewById(rootView, id);
      if (askBarrier == null) {
        break missingId;
      }

      id = R.id.btn_delete_answer;
      ImageView btnDeleteAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAnswer == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.iv_ask_answer_image;
      RoundedImageView ivAskAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAnswerImage == null) {
        break missingId;
      }

      id = R.id.like_num_group;
      Group likeNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (likeNumGroup == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TCustomPingFangRegularTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_nums;
      TCustomPingFangRegularTextView tvAnswerNums = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNums == null) {
        break missingId;
      }

      id = R.id.tv_answer_status;
      TCustomPingFangRegularTextView tvAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TCustomPingFangRegularTextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      // The declared type must match the view in the layout. Otherwise the assignment from the
      // generic findChildViewById fails with ClassCastException.
      TCustomPingFangMediumTextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TCustomPingFangRegularTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // rootView and answerItem receive the same object here.
      return new AskAnswerListItemBinding((ConstraintLayout) rootView, answerItem, answerNumGroup,
          askBarrier, btnDeleteAnswer, circle, circle2, ivAskAnswerImage, likeNumGroup, tvAnswer,
          tvAnswerNums, tvAnswerStatus, tvAnswerTime, tvAnswerTitle, tvLikeNum);
    }
    // Converts the last attempted id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
