/*
 * Wraps the video_learn_video_single_list_item layout: a LinearLayout root and six required
 * children, including a TSuperVideoView. Inflate builds the tree and always ends in bind, which
 * resolves each child by id in a fixed order. Bind stops at the first id that is absent and
 * reports its field name. Only when all six are found does it call the private constructor, which
 * stores them as final fields. Several ids match those in VideoLearnVideoItemBinding, but the view
 * types bound here differ, so each layout must hold the classes this binding expects.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;

public final class VideoLearnVideoSingleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final LinearLayout llLearnVideoItem;

  @NonNull
  public final RoundedImageView rvLearnVideoAuthorAvatar;

  @NonNull
  public final TCustomPingFangMediumTextView tvLearnVideoItemAuthor;

  /**
   * Typed as the Medium text view here, while VideoLearnVideoItemBinding binds the same id as the
   * Regular variant. Changing the view class in this layout means changing this field type too.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvLearnVideoItemDescription;

  @NonNull
  public final TSuperVideoView vvLearnVideoItem;

  /**
   * Takes exactly the six resolved children plus the root, in the order bind passes them, and does
   * no further checks.
   */
  private VideoLearnVideoSingleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consAll, @NonNull LinearLayout llLearnVideoItem,
      @NonNull RoundedImageView rvLearnVideoAuthorAvatar,
      @NonNull TCustomPingFangMediumTextView tvLearnVideoItemAuthor,
      @NonNull TCustomPingFangMediumTextView tvLearnVideoItemDescription,
      @NonNull TSuperVideoView vvLearnVideoItem) {
    this.rootView = rootView;
    this.consAll = consAll;
    this.llLearnVideoItem = llLearnVideoItem;
    this.rvLearnVideoAuthorAvatar = rvLearnVideoAuthorAvatar;
    this.tvLearnVideoItemAuthor = tvLearnVideoItemAuthor;
    this.tvLearnVideoItemDescription = tvLearnVideoItemDescription;
    this.vvLearnVideoItem = vvLearnVideoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLearnVideoSingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLearnVideoSingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only as a source of layout params. Attaching is left to
    // the flag check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.video_learn_video_single_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLearnVideoSingleListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "consAll";
      // Each lookup is guarded by null alone. A view with the right id but an unexpected class
      // throws ClassCastException on assignment instead of reaching the break.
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
      RoundedImageView rvLearnVideoAuthorAvatar = rootView.findViewById(R.id.rv_learn_video_author_avatar);
      if (rvLearnVideoAuthorAvatar == null) {
        break missingId;
      }

      missingId = "tvLearnVideoItemAuthor";
      TCustomPingFangMediumTextView tvLearnVideoItemAuthor = rootView.findViewById(R.id.tv_learn_video_item_author);
      if (tvLearnVideoItemAuthor == null) {
        break missingId;
      }

      missingId = "tvLearnVideoItemDescription";
      TCustomPingFangMediumTextView tvLearnVideoItemDescription = rootView.findViewById(R.id.tv_learn_video_item_description);
      if (tvLearnVideoItemDescription == null) {
        break missingId;
      }

      missingId = "vvLearnVideoItem";
      // Same id as in VideoLearnVideoItemBinding, but bound as TSuperVideoView here. The cast fails if
      // the layout holds a different class.
      TSuperVideoView vvLearnVideoItem = rootView.findViewById(R.id.vv_learn_video_item);
      if (vvLearnVideoItem == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six children were found, so a wrong
      // root type is reported as ClassCastException.
      return new VideoLearnVideoSingleListItemBinding((LinearLayout) rootView, consAll,
          llLearnVideoItem, rvLearnVideoAuthorAvatar, tvLearnVideoItemAuthor,
          tvLearnVideoItemDescription, vvLearnVideoItem);
    }
    // Example: a layout missing cons_all stops at the first check and throws with the message
    // ending in consAll; later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
