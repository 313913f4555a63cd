/*
 * Gives typed access to the ten views of the house_case_planb_recycler_item_case layout, whose
 * root has to be a ConstraintLayout. The inflate overloads build the tree from that layout and
 * finish in bind, which can also wrap a tree inflated elsewhere. bind checks the ids in a fixed
 * order and throws on the first absent one, so an instance exists only when all ten views were
 * found. getRoot returns the root for the caller to place, and the fields stay fixed to that tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class WelnoVikPlanbRecyclerItemCaseBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; held privately and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once bind has returned the binding.
   */
  @NonNull
  public final TMUIRoundButton btFlag3d;

  @NonNull
  public final AppCompatImageView ivCaseListAuthor;

  @NonNull
  public final ImageView ivCaseListCover;

  @NonNull
  public final TAnimateLikeView ivCaseListLikeAnim;

  @NonNull
  public final ImageView ivFlagContainVideo;

  @NonNull
  public final LinearLayout llCaseListInteractive;

  @NonNull
  public final TCustomPingFangRegularTextView tvCaseListAuthor;

  @NonNull
  public final TCustomPingFangRegularTextView tvCaseListLiked;

  @NonNull
  public final TCustomPingFangMediumTextView tvCaseListTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesc;

  /**
   * Reached only from bind, which passes views already checked for null.
   */
  private WelnoVikPlanbRecyclerItemCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btFlag3d, @NonNull AppCompatImageView ivCaseListAuthor,
      @NonNull ImageView ivCaseListCover, @NonNull TAnimateLikeView ivCaseListLikeAnim,
      @NonNull ImageView ivFlagContainVideo, @NonNull LinearLayout llCaseListInteractive,
      @NonNull TCustomPingFangRegularTextView tvCaseListAuthor,
      @NonNull TCustomPingFangRegularTextView tvCaseListLiked,
      @NonNull TCustomPingFangMediumTextView tvCaseListTitle,
      @NonNull TCustomPingFangMediumTextView tvDesc) {
    this.rootView = rootView;
    this.btFlag3d = btFlag3d;
    this.ivCaseListAuthor = ivCaseListAuthor;
    this.ivCaseListCover = ivCaseListCover;
    this.ivCaseListLikeAnim = ivCaseListLikeAnim;
    this.ivFlagContainVideo = ivFlagContainVideo;
    this.llCaseListInteractive = llCaseListInteractive;
    this.tvCaseListAuthor = tvCaseListAuthor;
    this.tvCaseListLiked = tvCaseListLiked;
    this.tvCaseListTitle = tvCaseListTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikPlanbRecyclerItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not resolved against a container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikPlanbRecyclerItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root can still get layout params from parent. It is
    // added only below, and only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.house_case_planb_recycler_item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikPlanbRecyclerItemCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Labeled block: success returns from inside it, and any break lands on the throw with id set
    // to the view that was not found.
    missingId: {
      id = R.id.bt_flag_3d;
      // The lookup searches the descendants of rootView. Its result is cast to TMUIRoundButton as
      // it is assigned, so a view of another class under bt_flag_3d throws a ClassCastException
      // rather than breaking out.
      TMUIRoundButton btFlag3d = ViewBindings.findChildViewById(rootView, id);
      if (btFlag3d == null) {
        break missingId;
      }

      id = R.id.iv_case_list_author;
      AppCompatImageView ivCaseListAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseListAuthor == null) {
        break missingId;
      }

      id = R.id.iv_case_list_cover;
      ImageView ivCaseListCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseListCover == null) {
        break missingId;
      }

      id = R.id.iv_case_list_like_anim;
      TAnimateLikeView ivCaseListLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseListLikeAnim == null) {
        break missingId;
      }

      id = R.id.iv_flag_contain_video;
      ImageView ivFlagContainVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagContainVideo == null) {
        break missingId;
      }

      id = R.id.ll_case_list_interactive;
      LinearLayout llCaseListInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llCaseListInteractive == null) {
        break missingId;
      }

      id = R.id.tv_case_list_author;
      TCustomPingFangRegularTextView tvCaseListAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseListAuthor == null) {
        break missingId;
      }

      id = R.id.tv_case_list_liked;
      TCustomPingFangRegularTextView tvCaseListLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseListLiked == null) {
        break missingId;
      }

      id = R.id.tv_case_list_title;
      TCustomPingFangMediumTextView tvCaseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseListTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangMediumTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast; the lookups above do not check the
      // root's type.
      return new WelnoVikPlanbRecyclerItemCaseBinding((ConstraintLayout) rootView, btFlag3d,
          ivCaseListAuthor, ivCaseListCover, ivCaseListLikeAnim, ivFlagContainVideo,
          llCaseListInteractive, tvCaseListAuthor, tvCaseListLiked, tvCaseListTitle, tvDesc);
    }
    // Example: if tv_desc is missing, all nine earlier lookups succeed, id ends as R.id.tv_desc,
    // and the message reports it by its full resource name of the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
