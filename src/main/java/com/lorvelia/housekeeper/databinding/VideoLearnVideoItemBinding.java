/*
 * Wraps the video_learn_video_item layout: a LinearLayout root and ten required children, among
 * them a TAliVideoView, two RoundedImageViews and several PingFang text views. Inflate always ends
 * in bind, and bind can also be called alone on an existing tree. Bind checks each child in turn
 * before anything is built, so a binding object exists only when all ten were found. The instance
 * holds only final references to views owned by the tree and keeps no other state; it keeps the
 * views from being collected for as long as the binding itself is referenced.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.housekeeper.video.view.TAliVideoView;

public final class VideoLearnVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final LinearLayout llLearnVideoItem;

  @NonNull
  public final RoundedImageView rvLearnVideoAuthorAvatar;

  @NonNull
  public final RoundedImageView rvLearnVideoAuthorIdentity;

  @NonNull
  public final TCustomPingFangMediumTextView tvLearnVideoItemAuthor;

  @NonNull
  public final TCustomPingFangRegularTextView tvLearnVideoItemDescription;

  @NonNull
  public final TCustomPingFangMediumTextView tvVideoFollowBtn;

  @NonNull
  public final TCustomPingFangLightTextView tvVideoSingleItemCollectNum;

  @NonNull
  public final TCustomPingFangLightTextView tvVideoSingleItemPlayNum;

  @NonNull
  public final TAliVideoView vvLearnVideoItem;

  /**
   * Private, so instances come only from bind. The constructor does no checks of its own and
   * relies on bind having resolved every argument.
   */
  private VideoLearnVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consAll, @NonNull LinearLayout llLearnVideoItem,
      @NonNull RoundedImageView rvLearnVideoAuthorAvatar,
      @NonNull RoundedImageView rvLearnVideoAuthorIdentity,
      @NonNull TCustomPingFangMediumTextView tvLearnVideoItemAuthor,
      @NonNull TCustomPingFangRegularTextView tvLearnVideoItemDescription,
      @NonNull TCustomPingFangMediumTextView tvVideoFollowBtn,
      @NonNull TCustomPingFangLightTextView tvVideoSingleItemCollectNum,
      @NonNull TCustomPingFangLightTextView tvVideoSingleItemPlayNum,
      @NonNull TAliVideoView vvLearnVideoItem) {
    this.rootView = rootView;
    this.consAll = consAll;
    this.llLearnVideoItem = llLearnVideoItem;
    this.rvLearnVideoAuthorAvatar = rvLearnVideoAuthorAvatar;
    this.rvLearnVideoAuthorIdentity = rvLearnVideoAuthorIdentity;
    this.tvLearnVideoItemAuthor = tvLearnVideoItemAuthor;
    this.tvLearnVideoItemDescription = tvLearnVideoItemDescription;
    this.tvVideoFollowBtn = tvVideoFollowBtn;
    this.tvVideoSingleItemCollectNum = tvVideoSingleItemCollectNum;
    this.tvVideoSingleItemPlayNum = tvVideoSingleItemPlayNum;
    this.vvLearnVideoItem = vvLearnVideoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLearnVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLearnVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets layout params from the
    // parent while the decision to add it stays in the caller's flag.
    View root = inflater.inflate(R.layout.video_learn_video_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, since the flag
      // is not checked against the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLearnVideoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "consAll";
      // The same cons_all and ll_learn_video_item ids are also looked up by other bindings in this
      // package. Each lookup searches only the subtree under the rootView given here, so equal ids
      // in different layouts don't interfere.
      ConstraintLayout consAll = rootView.findViewById(R.id.cons_all);
      if (consAll == null) {
        break missingId;
      }

      missingId = "llLearnVideoItem";
      LinearLayout llLearnVideoItem = rootView.findViewById(R.id.ll_learn_video_item);
      if (llLearnVideoItem == null) {
        break missingId;
      }

      missingId = "rvLearnVideoAuthorAvatar";
      // Avatar and identity images are two separate ids. Both must be present even if one is
      // hidden at runtime, because bind treats every field as required.
      RoundedImageView rvLearnVideoAuthorAvatar = rootView.findViewById(R.id.rv_learn_video_author_avatar);
      if (rvLearnVideoAuthorAvatar == null) {
        break missingId;
      }

      missingId = "rvLearnVideoAuthorIdentity";
      RoundedImageView rvLearnVideoAuthorIdentity = rootView.findViewById(R.id.rv_learn_video_author_identity);
      if (rvLearnVideoAuthorIdentity == null) {
        break missingId;
      }

      missingId = "tvLearnVideoItemAuthor";
      TCustomPingFangMediumTextView tvLearnVideoItemAuthor = rootView.findViewById(R.id.tv_learn_video_item_author);
      if (tvLearnVideoItemAuthor == null) {
        break missingId;
      }

      missingId = "tvLearnVideoItemDescription";
      TCustomPingFangRegularTextView tvLearnVideoItemDescription = rootView.findViewById(R.id.tv_learn_video_item_description);
      if (tvLearnVideoItemDescription == null) {
        break missingId;
      }

      missingId = "tvVideoFollowBtn";
      // Found and typed as a text view, not as a button class, so click handling has to be
      // attached to this TCustomPingFangMediumTextView directly.
      TCustomPingFangMediumTextView tvVideoFollowBtn = rootView.findViewById(R.id.tv_video_follow_btn);
      if (tvVideoFollowBtn == null) {
        break missingId;
      }

      missingId = "tvVideoSingleItemCollectNum";
      TCustomPingFangLightTextView tvVideoSingleItemCollectNum = rootView.findViewById(R.id.tv_video_single_item_collect_num);
      if (tvVideoSingleItemCollectNum == null) {
        break missingId;
      }

      missingId = "tvVideoSingleItemPlayNum";
      TCustomPingFangLightTextView tvVideoSingleItemPlayNum = rootView.findViewById(R.id.tv_video_single_item_play_num);
      if (tvVideoSingleItemPlayNum == null) {
        break missingId;
      }

      missingId = "vvLearnVideoItem";
      // If the view with this id is not a TAliVideoView, the assignment throws ClassCastException,
      // because the break only handles null.
      TAliVideoView vvLearnVideoItem = rootView.findViewById(R.id.vv_learn_video_item);
      if (vvLearnVideoItem == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast comes last, so a
      // non-LinearLayout root fails here.
      return new VideoLearnVideoItemBinding((LinearLayout) rootView, consAll, llLearnVideoItem,
          rvLearnVideoAuthorAvatar, rvLearnVideoAuthorIdentity, tvLearnVideoItemAuthor,
          tvLearnVideoItemDescription, tvVideoFollowBtn, tvVideoSingleItemCollectNum,
          tvVideoSingleItemPlayNum, vvLearnVideoItem);
    }
    // Example: a layout without tv_video_single_item_play_num gives "Missing required view with
    // ID: tvVideoSingleItemPlayNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
