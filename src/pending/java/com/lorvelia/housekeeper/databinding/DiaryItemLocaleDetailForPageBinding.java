/*
 * Gives typed access to the views of the diary_item_locale_detail_for_page layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and hand it to bind, and bind can
 * also wrap a view inflated elsewhere. bind looks up 26 required children by id, takes the root
 * itself as layoutContainer, and throws an exception naming the first id it cannot find. The
 * private constructor stores these 27 views plus the root in final fields, so one instance keeps
 * pointing at the same view tree for its whole life.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.TLikeAvatarView;
import com.lorvelia.housekeeper.diary.ui.custom.InteractionLinearLayout;

public final class DiaryItemLocaleDetailForPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as layoutContainer, so changes
   * made through either reference act on one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TMUIExpandTextView expandTextView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so one call shows or hides that set together.
   */
  @NonNull
  public final Group groupFail;

  /**
   * This and the next four fields are typed as plain View, so their lookups only require the ids
   * to exist, and any widget class in the layout satisfies them.
   */
  @NonNull
  public final View itemLineBottom;

  @NonNull
  public final View itemLineBottom1;

  @NonNull
  public final View itemLineUp;

  @NonNull
  public final View itemPoint;

  @NonNull
  public final View itemPoint1;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final TLikeAvatarView lavAvatar;

  /**
   * Not searched by id: bind assigns the cast root here, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final InteractionLinearLayout layoutInteractionBar;

  @NonNull
  public final ConstraintLayout layoutItemDiarySectionOperation;

  @NonNull
  public final LinearLayoutCompat layoutTemComment;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final RecyclerView rvTemplateComment;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentCount;

  @NonNull
  public final TMUIPingFangMediumTextView tvDiaryTime;

  @NonNull
  public final TMUIPingFangRegularTextView tvDiaryTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvFailReason;

  @NonNull
  public final TCustomPingFangRegularTextView tvSending;

  @NonNull
  public final TCustomPingFangRegularTextView tvSendingAgain;

  @NonNull
  public final TMUIRoundButton tvTip;

  /**
   * Only bind calls this. Many parameters share a type: five plain Views, three ConstraintLayouts,
   * three LinearLayoutCompats and several text views. Swapping two of the same type in the call
   * still compiles but binds the wrong views.
   */
  private DiaryItemLocaleDetailForPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull TMUIExpandTextView expandTextView,
      @NonNull Group groupFail, @NonNull View itemLineBottom, @NonNull View itemLineBottom1,
      @NonNull View itemLineUp, @NonNull View itemPoint, @NonNull View itemPoint1,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivComment,
      @NonNull TAnimateLikeView ivLike, @NonNull TLikeAvatarView lavAvatar,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayoutCompat layoutContent,
      @NonNull InteractionLinearLayout layoutInteractionBar,
      @NonNull ConstraintLayout layoutItemDiarySectionOperation,
      @NonNull LinearLayoutCompat layoutTemComment, @NonNull LinearLayoutCompat llComment,
      @NonNull TMUINineGridView nineGridView, @NonNull RecyclerView rvTemplateComment,
      @NonNull TMUIPingFangRegularTextView tvCommentCount,
      @NonNull TMUIPingFangMediumTextView tvDiaryTime,
      @NonNull TMUIPingFangRegularTextView tvDiaryTitle,
      @NonNull TCustomPingFangRegularTextView tvFailReason,
      @NonNull TCustomPingFangRegularTextView tvSending,
      @NonNull TCustomPingFangRegularTextView tvSendingAgain, @NonNull TMUIRoundButton tvTip) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.expandTextView = expandTextView;
    this.groupFail = groupFail;
    this.itemLineBottom = itemLineBottom;
    this.itemLineBottom1 = itemLineBottom1;
    this.itemLineUp = itemLineUp;
    this.itemPoint = itemPoint;
    this.itemPoint1 = itemPoint1;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.lavAvatar = lavAvatar;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutInteractionBar = layoutInteractionBar;
    this.layoutItemDiarySectionOperation = layoutItemDiarySectionOperation;
    this.layoutTemComment = layoutTemComment;
    this.llComment = llComment;
    this.nineGridView = nineGridView;
    this.rvTemplateComment = rvTemplateComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDiaryTime = tvDiaryTime;
    this.tvDiaryTitle = tvDiaryTitle;
    this.tvFailReason = tvFailReason;
    this.tvSending = tvSending;
    this.tvSendingAgain = tvSendingAgain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemLocaleDetailForPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemLocaleDetailForPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, which bind needs,
    // and parent only supplies layout params. Attaching happens afterwards, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.diary_item_locale_detail_for_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemLocaleDetailForPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id to id before searching and breaks out on null, so after a break id
    // names the first missing view in this order and the later lookups are not attempted. When
    // every view is found, control reaches the return inside the block and the throw below never
    // runs.
    missingId: {
      id = R.id.et_comment;
      // The generic lookup casts its result to the declared type at this assignment, so a view
      // with the right id but a different class throws ClassCastException instead of being
      // reported as missing.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      TMUIExpandTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.group_fail;
      Group groupFail = ViewBindings.findChildViewById(rootView, id);
      if (groupFail == null) {
        break missingId;
      }

      id = R.id.item_line_bottom;
      View itemLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemLineBottom == null) {
        break missingId;
      }

      id = R.id.item_line_bottom1;
      View itemLineBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLineBottom1 == null) {
        break missingId;
      }

      id = R.id.item_line_up;
      View itemLineUp = ViewBindings.findChildViewById(rootView, id);
      if (itemLineUp == null) {
        break missingId;
      }

      id = R.id.item_point;
      View itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_point1;
      View itemPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lav_avatar;
      TLikeAvatarView lavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lavAvatar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast and used
      // directly instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_interaction_bar;
      InteractionLinearLayout layoutInteractionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteractionBar == null) {
        break missingId;
      }

      id = R.id.layout_item_diary_section_operation;
      // This ConstraintLayout is a descendant found by id, separate from the root cast above.
      ConstraintLayout layoutItemDiarySectionOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDiarySectionOperation == null) {
        break missingId;
      }

      id = R.id.layout_tem_comment;
      LinearLayoutCompat layoutTemComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemComment == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.rv_template_comment;
      RecyclerView rvTemplateComment = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TMUIPingFangRegularTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_diary_time;
      TMUIPingFangMediumTextView tvDiaryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTime == null) {
        break missingId;
      }

      id = R.id.tv_diary_title;
      TMUIPingFangRegularTextView tvDiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TCustomPingFangRegularTextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_sending;
      TCustomPingFangRegularTextView tvSending = ViewBindings.findChildViewById(rootView, id);
      if (tvSending == null) {
        break missingId;
      }

      id = R.id.tv_sending_again;
      TCustomPingFangRegularTextView tvSendingAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingAgain == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // Last required view: if it is missing, every earlier lookup has already succeeded and the
      // exception names tv_tip.
      TMUIRoundButton tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast root is passed as rootView
      // and again, through layoutContainer, as the same object.
      return new DiaryItemLocaleDetailForPageBinding((ConstraintLayout) rootView, etComment,
          expandTextView, groupFail, itemLineBottom, itemLineBottom1, itemLineUp, itemPoint,
          itemPoint1, ivAvatar, ivComment, ivLike, lavAvatar, layoutContainer, layoutContent,
          layoutInteractionBar, layoutItemDiarySectionOperation, layoutTemComment, llComment,
          nineGridView, rvTemplateComment, tvCommentCount, tvDiaryTime, tvDiaryTitle, tvFailReason,
          tvSending, tvSendingAgain, tvTip);
    }
    // getResourceName converts the stored numeric id into its package:type/name string for the
    // message. Callers that want to handle this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
