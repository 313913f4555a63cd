/*
 * Wraps the video_learn_video_wrap_content_item layout: a LinearLayout root, eight directly held
 * child views, and one nested VideoLearnPreviewBinding. Inflate builds the tree and always ends in
 * bind. Bind resolves the children by id in order and stops at the first absent one. It then finds
 * the preview view as a plain View and hands it to VideoLearnPreviewBinding.bind, so that layout's
 * own lookups run as part of this bind. Only after both levels succeed does the private
 * constructor store everything in final fields.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class VideoLearnVideoWrapContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TAnimateLikeView aniVideoCollect;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final TCustomPingFangLightTextView ivVideoCollect;

  @NonNull
  public final LinearLayout llLearnVideoItem;

  @NonNull
  public final RoundedImageView rvLearnVideoAuthorAvatar;

  @NonNull
  public final RoundedImageView rvLearnVideoAuthorIdentity;

  @NonNull
  public final TCustomPingFangRegularTextView tvLearnVideoItemAuthor;

  @NonNull
  public final TCustomPingFangRegularTextView tvLearnVideoItemDescription;

  /**
   * A nested binding object rather than a View. It is built by VideoLearnPreviewBinding.bind from
   * the view found at vv_learn_video_preview_item.
   */
  @NonNull
  public final VideoLearnPreviewBinding vvLearnVideoPreviewItem;

  /**
   * Receives the already built nested binding, not the raw preview view, so the nested bind has
   * finished before this constructor runs.
   */
  private VideoLearnVideoWrapContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TAnimateLikeView aniVideoCollect, @NonNull ConstraintLayout consAll,
      @NonNull TCustomPingFangLightTextView ivVideoCollect,
      @NonNull LinearLayout llLearnVideoItem, @NonNull RoundedImageView rvLearnVideoAuthorAvatar,
      @NonNull RoundedImageView rvLearnVideoAuthorIdentity,
      @NonNull TCustomPingFangRegularTextView tvLearnVideoItemAuthor,
      @NonNull TCustomPingFangRegularTextView tvLearnVideoItemDescription,
      @NonNull VideoLearnPreviewBinding vvLearnVideoPreviewItem) {
    this.rootView = rootView;
    this.aniVideoCollect = aniVideoCollect;
    this.consAll = consAll;
    this.ivVideoCollect = ivVideoCollect;
    this.llLearnVideoItem = llLearnVideoItem;
    this.rvLearnVideoAuthorAvatar = rvLearnVideoAuthorAvatar;
    this.rvLearnVideoAuthorIdentity = rvLearnVideoAuthorIdentity;
    this.tvLearnVideoItemAuthor = tvLearnVideoItemAuthor;
    this.tvLearnVideoItemDescription = tvLearnVideoItemDescription;
    this.vvLearnVideoPreviewItem = vvLearnVideoPreviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLearnVideoWrapContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLearnVideoWrapContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent is used only for layout params, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_learn_video_wrap_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLearnVideoWrapContentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "aniVideoCollect";
      // Checked first, so when this id is absent the message names aniVideoCollect, whatever else
      // is missing.
      TAnimateLikeView aniVideoCollect = rootView.findViewById(R.id.ani_video_collect);
      if (aniVideoCollect == null) {
        break missingId;
      }

      missingId = "consAll";
      ConstraintLayout consAll = rootView.findViewById(R.id.cons_all);
      if (consAll == null) {
        break missingId;
      }

      missingId = "ivVideoCollect";
      // Typed as a PingFang text view, so the layout must hold that class under iv_video_collect
      // or the assignment throws ClassCastException.
      TCustomPingFangLightTextView ivVideoCollect = rootView.findViewById(R.id.iv_video_collect);
      if (ivVideoCollect == null) {
        break missingId;
      }

      missingId = "llLearnVideoItem";
      LinearLayout llLearnVideoItem = rootView.findViewById(R.id.ll_learn_video_item);
      if (llLearnVideoItem == null) {
        break missingId;
      }

      missingId = "rvLearnVideoAuthorAvatar";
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
      TCustomPingFangRegularTextView tvLearnVideoItemAuthor = rootView.findViewById(R.id.tv_learn_video_item_author);
      if (tvLearnVideoItemAuthor == null) {
        break missingId;
      }

      missingId = "tvLearnVideoItemDescription";
      TCustomPingFangRegularTextView tvLearnVideoItemDescription = rootView.findViewById(R.id.tv_learn_video_item_description);
      if (tvLearnVideoItemDescription == null) {
        break missingId;
      }

      missingId = "vvLearnVideoPreviewItem";
      // Taken as a plain View because it is only passed to the nested bind. Its class is not
      // checked at this level.
      View vvLearnVideoPreviewItem = rootView.findViewById(R.id.vv_learn_video_preview_item);
      if (vvLearnVideoPreviewItem == null) {
        break missingId;
      }
      // Whatever the nested bind throws is not caught here. It leaves this method directly, and
      // the missing-view message below is not used for it.
      VideoLearnPreviewBinding binding__vvLearnVideoPreviewItem = VideoLearnPreviewBinding.bind(vvLearnVideoPreviewItem);

      // The root is cast to LinearLayout last, after the nested binding exists, so a wrongly typed
      // root fails only after all lookups have run.
      return new VideoLearnVideoWrapContentItemBinding((LinearLayout) rootView, aniVideoCollect,
          consAll, ivVideoCollect, llLearnVideoItem, rvLearnVideoAuthorAvatar,
          rvLearnVideoAuthorIdentity, tvLearnVideoItemAuthor, tvLearnVideoItemDescription,
          binding__vvLearnVideoPreviewItem);
    }
    // Reached only through a break above. Example: with ll_learn_video_item absent, the text ends
    // in llLearnVideoItem and the nested bind is never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
